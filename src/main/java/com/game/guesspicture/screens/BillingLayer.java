/*
 * Draws a six-row coin-purchase panel and handles touches on it. The constructor builds one touch
 * button per row plus close and buy buttons. initTex copies textures from GameScreen and must run
 * before draw, and it also sizes the close button's touch area. Each touch passes through
 * touchDown, which only queues the button sound, and then touchUp, which acts. On touchUp a row
 * stores its index in selectId, buy sends the selected row's purchase message to the activity
 * handler, and close clears the billing flags on four screens.
 */
package com.game.guesspicture.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.MButton;
import com.game.guesspicture.utility.MusicName;
import com.game.guesspicture.utility.NumWords;
import com.game.guesspicture.utility.SoundObject;

public class BillingLayer {
	private GameScreen mGameScreen;
	private SpriteBatch batch;
	private NumWords numWords;
	/**
	 * Row count. drawDollar reads WordActivity.SKU_NUM and SKU_PRICE at indexes 0 to 5, so both
	 * arrays need at least this many entries.
	 */
	public static final int TotalBillItemNum=6;
	private MButton coinRectBtn[]=new MButton[TotalBillItemNum];
	/**
	 * selectId is the chosen row, or -1 while no row is chosen. heightSpan trims 2 pixels from the
	 * top and bottom of each row's touch area, which leaves a 4-pixel gap between neighbouring
	 * rows.
	 */
	private int selectId,heightSpan=2;
	private MButton closeBtn,buyBtn;
	private static final int dollarX = 303,dollarY = 278,dollarNumX = 321,dollarNumY = 275,
			                dollarSpanY = 50,dollarNumSpanY = 50,
			                coinRectBtnX = 45,coinRectBtnY = 267,coinRectBtnWidth = 380,coinRectBtnHeight = 50,
			                coinNumRightX = 210,coinNumY = 275,coinNumSpanY = 50,
			                moreCoinBgX = 37,moreCoinBgY = 187,selectX = 62,selectY = 268,selectSpanY = 50,
			                closeOX = 412,closeOY = 595,buyOX = 240,buyOY = 225;
	
	public BillingLayer(GameScreen mGameScreen,SpriteBatch batch,NumWords numWords){
		this.mGameScreen = mGameScreen;
		this.batch = batch;
		this.numWords = numWords;
		for(int i=0;i<coinRectBtn.length;i++){
			coinRectBtn[i] = new MButton(MButton.type_coinbilling);
			// Row i covers y from 267 + i*50 + 2 to that value plus 46. For row 1 that is 319 to
			// 365, which lines up with the highlight drawn at 268 + 1*50 = 318.
			coinRectBtn[i].setTouchRect(new Rectangle(coinRectBtnX,coinRectBtnY+i*coinRectBtnHeight+heightSpan,
					coinRectBtnWidth,coinRectBtnHeight-heightSpan*2));
		}
		selectId = -1;
		closeBtn = new MButton(MButton.type_close,closeOX,closeOY);
		buyBtn = new MButton(MButton.type_buy,buyOX,buyOY);
	}
	
	private TextureRegion moreCoinBgTex,closeTex,buttonselectTex,buttonbuyTex,dollarTex;
	/**
	 * This must run after GameScreen has its textures, because the close touch area is sized from
	 * closeTex. It is the texture's box centred on (412, 595) and grown by 10 pixels on each side,
	 * so a 40-pixel-wide texture gives x from 382 to 442.
	 */
	public void initTex(){
		moreCoinBgTex = mGameScreen.moreCoinBgTex;
		closeTex = mGameScreen.closeBtTex;
		buttonselectTex = mGameScreen.buttonselectTex;
		buttonbuyTex = mGameScreen.buttonbuyTex;
		dollarTex = mGameScreen.dollarTex;
		closeBtn.setTexture(closeTex);
		buyBtn.setTexture(buttonbuyTex);
		closeBtn.setTouchRect(new Rectangle(closeOX-closeTex.getRegionWidth()*0.5F-10,closeOY-closeTex.getRegionHeight()*0.5F-10,closeTex.getRegionWidth()+20,closeTex.getRegionHeight()+20));
	}
	
	public void draw(){
		batch.draw(moreCoinBgTex, moreCoinBgX, moreCoinBgY, moreCoinBgTex.getRegionWidth(), moreCoinBgTex.getRegionHeight());
		closeBtn.draw(batch);
		buyBtn.draw(batch);
		// The range check means the initial -1 draws no highlight.
		if(selectId>=0&&selectId<=5)
		batch.draw(buttonselectTex, selectX, selectId*selectSpanY+selectY, buttonselectTex.getRegionWidth(), buttonselectTex.getRegionHeight());
		drawDollar();
	}
	
	/**
	 * Each coin amount is right-aligned by starting it at 210 minus its drawn width. The prices
	 * are drawn beside a dollar icon with the number span set to 0. The default span is restored
	 * afterwards because the NumWords instance is passed in rather than owned here.
	 */
	public void drawDollar(){
		for(int i=0;i<TotalBillItemNum;i++){
			numWords.drawNum(batch, WordActivity.SKU_NUM[i], coinNumRightX-numWords.getNumWidth(WordActivity.SKU_NUM[i]), i*coinNumSpanY+coinNumY);
		}
		numWords.setNumSpanX(0);
		for(int i=0;i<TotalBillItemNum;i++){
			batch.draw(dollarTex, dollarX, i*dollarSpanY+dollarY, dollarTex.getRegionWidth(), dollarTex.getRegionHeight());
			numWords.drawNum(batch, WordActivity.SKU_PRICE[i], dollarNumX, i*dollarNumSpanY+dollarNumY);
		}
		numWords.setDefaultSpanX();
	}
	
	/**
	 * Close is checked first, then buy, then each row, and the first hit wins. Every hit queues
	 * the button sound and returns true, and nothing else changes until touchUp.
	 */
	public boolean touchDown(float x, float y){
		if(closeBtn.touchDown(x, y)){
			mGameScreen.mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			return true;
		}else if(buyBtn.touchDown(x, y)){
			mGameScreen.mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			return true;
		}else{
			for(int i=0;i<coinRectBtn.length;i++){
				if(coinRectBtn[i].touchDown(x, y)){
					mGameScreen.mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * If no valid row is selected, buy still consumes the release but sends nothing. Releasing on
	 * a row moves the highlight to that row.
	 */
	public boolean touchUp(float x, float y){
		if(closeBtn.touchUp(x, y)){
			mGameScreen.isShowBillingLayer = false;
			mGameScreen.mWordGame.mMainScreen.isShowBillLayer = false;
			mGameScreen.mWordGame.mStageSelectScreen.isShowBillingLayer = false;
			mGameScreen.mWordGame.mPassSelectScreen.isShowBillingLayer = false;
			return true;
		}else if(buyBtn.touchUp(x, y)){			
			if(selectId>=0&&selectId<=5){
            // Row index i maps to message COIN_ID_0 + i on the activity handler.
            switch(selectId){
              case 0:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_0);break;//buy coin1
              case 1:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_1);break;//buy coin2
              case 2:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_2);break;//buy coin3
              case 3:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_3);break;//buy coin4
              case 4:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_4);break;//buy coin5
              case 5:mGameScreen.mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.COIN_ID_5);break;//buy coin6
              }
			}
			return true;
		}else{
			for(int i=0;i<coinRectBtn.length;i++){
				if(coinRectBtn[i].touchUp(x, y)){
					selectId = i;
					return true;
				}
			}
		    return false;
		}
	}
}
