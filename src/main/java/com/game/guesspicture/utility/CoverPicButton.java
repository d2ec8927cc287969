/*
 * A touchable picture tile centred on (ox, oy). A press and release inside touchRect, or a call to
 * show(), starts a 0.3 s animation that grows the image toward 1.7 times its size while fading it
 * out. After that it stops drawing and ignores touches until initParams runs. setTouchRect must
 * run before any touch or draw call, since both read touchRect.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class CoverPicButton {	
	public static final float expandTotalFactor = 1.7f;  //图片第一次放大比例
	public static final float AnimTotalTime = 0.3f;     //播放动画总时间（秒）
	public TextureRegion texReg; 
	public boolean isCanDraw;      //是否可以绘制
	public boolean isCanTouch;     //是否可以接受按下事件
	public boolean isShowAnim;     //是否绘制动画
	public boolean isTouchDown;   //是否被按下	
	/**
	 * setTouchRect sizes this and centres it on (ox, oy); draw also uses its width and height as
	 * the image size.
	 */
	public Rectangle touchRect;
	
	public float animCurTime;      //动画已经过的时刻
	public float scale, alph;
	
	public float ox;
	public float oy;
	
	public CoverPicButton(float x, float y){
		this.ox = x;
		this.oy = y;
		isTouchDown = false;
		isShowAnim = false;
		isCanDraw = true;  
		isCanTouch = true;
	}
	
	public void initParams(){
		isTouchDown = false;
		isShowAnim = false;
		isCanDraw = true;  
		isCanTouch = true;	
		animCurTime = 0.0f;
	}
	
	public void setTextureRegion(TextureRegion tr){
		this.texReg = tr;
	}
	
	public void setTouchRect(float width, float height){
		touchRect = new Rectangle(ox-width*0.5f, oy-height*0.5f, width, height);			
	}
	
	public boolean touchDown(float x, float y){
		if(isCanTouch && touchRect.contains(x, y)){
			isTouchDown = true;
			return true;
		}
		return false;
	}
	
	/**
	 * A release counts as a tap only when the press also began inside; a tap disables further
	 * touches, so the animation plays once.
	 */
	public boolean touchUp(float x, float y){
		if(isCanTouch && isTouchDown && touchRect.contains(x, y)){
			isShowAnim = true;
			animCurTime = 0.0f;
			isTouchDown = false;
			isCanTouch = false;
			return true;
		}
		isTouchDown = false;
		return false;
	}
	
	public void draw(SpriteBatch batch, float deltaTime){
		if(isCanDraw){
			if(isShowAnim){
				if((animCurTime+deltaTime) <= AnimTotalTime){
					animCurTime += deltaTime;
					
					// Scale and alpha change linearly; at 0.15 s, scale is 0.5 * 0.7 + 1 = 1.35
					// and alph is 0.5.
					scale = animCurTime/AnimTotalTime * (expandTotalFactor - 1) + 1;
					alph = 1.0f - animCurTime/AnimTotalTime;
					
					batch.setColor(1.0F, 1.0F, 1.0F, alph);
					batch.draw(texReg, ox-touchRect.width*scale*0.5f, oy-touchRect.height*scale*0.5f, touchRect.width*scale, touchRect.height*scale);
					batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
				} else {
					// The frame that would pass 0.3 s draws nothing, and the tile stays hidden
					// until initParams.
					isCanTouch = false;
					isCanDraw = false;
					isShowAnim = false;
					animCurTime = 0.0f;
					scale = 1.0f;
					alph = 1.0f;
				}
			} else {
				batch.draw(texReg, ox-touchRect.width*0.5f, oy-touchRect.height*0.5f, touchRect.width, touchRect.height);
			}
		}
	}
	
	public void show(){
		isShowAnim = true;
		animCurTime = 0.0f;
		isTouchDown = false;
		isCanTouch = false;
	}
	
	/**
	 * Runs the same test as touchUp but leaves every flag unchanged.
	 */
	public boolean touchUpInCover(float x, float y){
		if(isCanTouch && isTouchDown && touchRect.contains(x, y)){
			return true;
		}
		return false;
	}
}
