/*
 * Shows the in-game help panel, whose three buttons trigger hint actions on GameScreen, and
 * handles touches on it. The constructor places the buttons, and initTex copies the textures from
 * GameScreen; initTex must run before draw. Touches arrive as touchDown and then touchUp, and only
 * touchUp acts. Close sets GameScreen.isShowHelpLayer to false, and the other buttons call
 * showALetter, removeLetters and getMoreClick.
 */
package com.game.guesspicture.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.game.guesspicture.utility.MButton;
import com.game.guesspicture.utility.MusicName;
import com.game.guesspicture.utility.NumWords;
import com.game.guesspicture.utility.SoundObject;

public class HelpLayer{
	private GameScreen mGameScreen;
	private SpriteBatch batch;
	private NumWords numWords;
	private MButton closeBtn,showLetterBtn,removeLetterBtn,moreClickBtn;
	/**
	 * OX/OY pairs are the positions handed to each MButton. The remaining X/Y pairs place labels,
	 * coin icons and numbers. The CoinNum values are the figures drawn beside each button.
	 */
	public static final int helpBgX = 73,helpBgY = 205,closeBtnOX = 380,closeBtnOY = 565,
			            closeX = 359,closeY = 544,
			            helpTitleX = 162,helpTitleY = 537,btX = 100, 
			            showLetterBtnOX = 240,showLetterBtnOY = 373,
			            showLetterX = 133,showLetterY = 382,showLetterCoinNum = 40,showLetterBgY = 395,
			            showLetterCoinX = 288,showLetterCoinY = 338,
			            showLetterCoinNumX = 220,showLetterCoinNumY = 342,
			            removeLetterBtnOX = 240,removeLetterBtnOY = 270,
			            removeLetterX = 127,removeLetterY = 276,removeLetterCoinNum = 60,removeLetterBgY = 260,
			            removeLetterCoinX = 288,removeLetterCoinY = 235,
			            removeLetterCoinNumX = 220,removeLetterCoinNumY = 239,
			            moreClickBtnOX = 240,moreClickBtnOY = 476,
			            moreClickX = 138,moreClickY = 482,moreClickCoinNum = 40,
			            moreClickCoinX = 288,moreClickCoinY = 441,
			            moreClickCoinNumX = 220,moreClickCoinNumY = 445,
			            skipPuzzleBtnOX = 240,skipPuzzleBtnOY = 281,
			            skipPuzzleX = 119,skipPuzzleY = 290,skipPuzzleCoinNum = 250,skipPuzzleBgY = 235,
			            skipPuzzleCoinX = 288,skipPuzzleCoinY = 246,
			            skipPuzzleCoinNumX = 211,skipPuzzleCoinNumY = 250;
	private TextureRegion helpBgTex,closeBtTex,helpTitleTex,btBgTex,showLetterTex,removeLetterTex,skipPuzzleTex,
	                      morerevealsTex,coinTex;
	
	public HelpLayer(GameScreen mGameScreen,SpriteBatch batch,NumWords numWords){
		this.mGameScreen = mGameScreen;
		this.batch = batch;
		this.numWords = numWords;
		// The buttons are stacked 103 pixels apart. More reveals is at the top (y 476),
		// show-a-letter is in the middle (373) and remove-letters is at the bottom (270).
		closeBtn = new MButton(MButton.type_close,closeBtnOX,closeBtnOY);
		showLetterBtn = new MButton(MButton.type_showletter,showLetterBtnOX,showLetterBtnOY);
		removeLetterBtn = new MButton(MButton.type_removeletter,removeLetterBtnOX,removeLetterBtnOY);
		moreClickBtn = new MButton(MButton.type_moreClick,moreClickBtnOX,moreClickBtnOY);
	}

	public void initTex(){
		helpBgTex = mGameScreen.helpBgTex;
		closeBtTex = mGameScreen.closeBtTex;
		helpTitleTex = mGameScreen.helpTitleTex;
		btBgTex = mGameScreen.btBgTex;
		showLetterTex = mGameScreen.showLetterTex;
		removeLetterTex = mGameScreen.removeLetterTex;
		skipPuzzleTex = mGameScreen.skipPuzzleTex;
		coinTex = mGameScreen.coinTex;
		morerevealsTex = mGameScreen.morerevealsTex;
		closeBtn.setTexture(closeBtTex);
		showLetterBtn.setTexture(btBgTex);
		removeLetterBtn.setTexture(btBgTex);
		moreClickBtn.setTexture(btBgTex);
		// The close touch area is the texture's box centred on (380, 565), widened by 10 pixels on
		// every side. For example, a 30-pixel texture gives a 50-pixel square from x 355 to 405.
		closeBtn.setTouchRect(new Rectangle(closeBtnOX-closeBtTex.getRegionWidth()*0.5F-10,closeBtnOY-closeBtTex.getRegionHeight()*0.5F-10,closeBtTex.getRegionWidth()+20,closeBtTex.getRegionHeight()+20));
	}
	
	/**
	 * Each row draws its button background first and then its label, coin icon and number, so
	 * those sit on top of the button. The more-reveals label uses the SpriteBatch overload without
	 * a size, which draws the region at its own width and height.
	 */
	public void draw(){
		batch.draw(helpBgTex, helpBgX, helpBgY, helpBgTex.getRegionWidth(), helpBgTex.getRegionHeight());
		closeBtn.draw(batch);
		batch.draw(helpTitleTex, helpTitleX, helpTitleY,helpTitleTex.getRegionWidth(),helpTitleTex.getRegionHeight());
		showLetterBtn.draw(batch, 10, 10);
		batch.draw(showLetterTex, showLetterX, showLetterY,showLetterTex.getRegionWidth(),showLetterTex.getRegionHeight());
		batch.draw(coinTex, showLetterCoinX, showLetterCoinY, coinTex.getRegionWidth(), coinTex.getRegionHeight());
		numWords.drawNum(batch, showLetterCoinNum, showLetterCoinNumX, showLetterCoinNumY);
        removeLetterBtn.draw(batch, 10, 10);
        batch.draw(removeLetterTex, removeLetterX, removeLetterY,removeLetterTex.getRegionWidth(),removeLetterTex.getRegionHeight());
        batch.draw(coinTex, removeLetterCoinX, removeLetterCoinY, coinTex.getRegionWidth(), coinTex.getRegionHeight());
        numWords.drawNum(batch, removeLetterCoinNum, removeLetterCoinNumX, removeLetterCoinNumY);
		moreClickBtn.draw(batch, 10, 10);
		batch.draw(morerevealsTex,moreClickX,moreClickY);
		batch.draw(coinTex, moreClickCoinX, moreClickCoinY, coinTex.getRegionWidth(), coinTex.getRegionHeight());
		numWords.drawNum(batch, moreClickCoinNum, moreClickCoinNumX, moreClickCoinNumY);
	}
	
	/**
	 * Returns true for a press on any of the four buttons, checking close first. Only close queues
	 * the button sound here; the hint buttons take the press silently.
	 */
	public boolean touchDown(float x,float y){
		if(closeBtn.touchDown(x, y)){
			mGameScreen.mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			return true;
		}else if(showLetterBtn.touchDown(x, y)){			
			return true;
		}else if(removeLetterBtn.touchDown(x, y)){			
			return true;
		}else if(moreClickBtn.touchDown(x, y)){			
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * The hint buttons leave the panel open. Only close clears isShowHelpLayer.
	 */
	public boolean touchUp(float x,float y){
		if(closeBtn.touchUp(x, y)){
			mGameScreen.isShowHelpLayer = false;
			return true;
		}else if(showLetterBtn.touchUp(x, y)){
			mGameScreen.showALetter();
			return true;
		}else if(removeLetterBtn.touchUp(x, y)){
			mGameScreen.removeLetters();
			return true;
		}else if(moreClickBtn.touchUp(x, y)){			
			mGameScreen.getMoreClick();
			return true;
		}else{
			return false;
		}
	}
}
