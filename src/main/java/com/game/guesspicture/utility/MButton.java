/*
 * A tappable image button centred on (ox, oy); touchDown then touchUp reports a tap when both the
 * press and the release land inside touchRect. While pressed, draw(batch) enlarges the image to
 * 1.1 times its size. For type_sound, a tap also flips the global Setting.isSoundOn flag, and draw
 * picks downTexReg when sound is on and upTexReg when it is off, so its two textures show the
 * setting rather than the press. The one-argument constructor leaves ox and oy at 0, so those
 * buttons need their position and touchRect set by the caller.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MButton {
	public static final int type_back = 1;
	public static final int type_morefunction = 2;
	public static final int type_next = 3;
	public static final int type_showletter = 4;         
	public static final int type_removeletter = 5; 
	public static final int type_skipletter = 6;
	public static final int type_close = 7;
	public static final int type_coinbilling = 8;
	public static final int type_buy = 9;
	public static final int type_play = 10;         
	public static final int type_rate = 11; 
	public static final int type_moregame = 12;
	public static final int type_sound = 13;
	public static final int type_later = 14;
	public static final int type_shop = 15;
	public static final int type_moreClick = 16;    //点击更多按钮
	public static final int type_help = 17;    
	public int type;
	public boolean isTouchDown;
	public float ox;
	public float oy;
	public TextureRegion upTexReg;    //抬起时纹理
	public TextureRegion downTexReg;  //按下时纹理
	public Rectangle touchRect;
	
	public MButton(int type, float x, float y){
		this.type = type;
		isTouchDown = false;
		this.ox = x;
		this.oy = y;
	}
	
	public MButton(int type) {
		this.type = type;
		isTouchDown = false;
	}
	
	/**
	 * Pads the texture bounds by 5 px on each side, or 10 px for type_back. Widths are halved with
	 * integer division, so a 40 by 30 region at (100, 100) gives a rect at (75, 80) sized 50 by
	 * 40.
	 */
	public void setTexture(TextureRegion downTexReg, TextureRegion upTexReg){
		this.downTexReg = downTexReg;
		this.upTexReg = upTexReg;
		touchRect = new Rectangle(ox - upTexReg.getRegionWidth()/2 - 5, oy - upTexReg.getRegionHeight()/2- 5,
				upTexReg.getRegionWidth() + 10, upTexReg.getRegionHeight() + 10);
		if(type == MButton.type_back){
			touchRect.set(ox - upTexReg.getRegionWidth()/2 - 10, oy - upTexReg.getRegionHeight()/2- 10,
					upTexReg.getRegionWidth() + 20, upTexReg.getRegionHeight() + 20);
		}
	}
	
	public void setTexture(TextureRegion texReg){
		setTexture(null, texReg);
	}
	
	/**
	 * Keeps the given Rectangle itself, so later changes to it move the touch area.
	 */
	public void setTouchRect(Rectangle rectTouch){
		this.touchRect = rectTouch;
	}
	
	public boolean touchDown(float x, float y){
		if(touchRect.contains(x, y)){
			isTouchDown = true;
			return true;
		}
		
		return false;
	}
	
	/**
	 * Clears isTouchDown on every release, so a release outside cancels the press.
	 */
	public boolean touchUp(float x, float y){
		if(isTouchDown && touchRect.contains(x, y)){
			if(type == type_sound){
				if(Setting.isSoundOn){
					Setting.isSoundOn = false;
				} else {
					Setting.isSoundOn = true;
				}
			}
			isTouchDown = false;
			return true;
		}
		isTouchDown = false;
		return false;
	}
	
	public void draw(SpriteBatch batch){
		if(type == type_sound){
			if(Setting.isSoundOn){
				if(isTouchDown){
					batch.draw(downTexReg, ox-downTexReg.getRegionWidth()*1.1F/2, oy-downTexReg.getRegionHeight()*1.1F/2, downTexReg.getRegionWidth()*1.1F, downTexReg.getRegionHeight()*1.1F);
				} else {
					batch.draw(downTexReg, ox-downTexReg.getRegionWidth()/2.0F, oy-downTexReg.getRegionHeight()/2.0F, downTexReg.getRegionWidth(), downTexReg.getRegionHeight());
				}
			}  else {
				if(isTouchDown){
					batch.draw(upTexReg, ox-upTexReg.getRegionWidth()*1.1F/2, oy-upTexReg.getRegionHeight()*1.1F/2, upTexReg.getRegionWidth()*1.1F, upTexReg.getRegionHeight()*1.1F);
				} else {
					batch.draw(upTexReg, ox-upTexReg.getRegionWidth()/2.0F, oy-upTexReg.getRegionHeight()/2.0F, upTexReg.getRegionWidth(), upTexReg.getRegionHeight());
				}
			}
		} else {
			if(isTouchDown){
				batch.draw(upTexReg, ox-upTexReg.getRegionWidth()*1.1F/2, oy-upTexReg.getRegionHeight()*1.1F/2, upTexReg.getRegionWidth()*1.1F, upTexReg.getRegionHeight()*1.1F);
			} else {
				batch.draw(upTexReg, ox-upTexReg.getRegionWidth()/2.0F, oy-upTexReg.getRegionHeight()/2.0F, upTexReg.getRegionWidth(), upTexReg.getRegionHeight());
			}
		}
	}
	
	/**
	 * Draws upTexReg scaled by factor around the centre, whatever the press state.
	 */
	public void draw(SpriteBatch batch, float factor){		
		batch.draw(upTexReg, ox-upTexReg.getRegionWidth()*0.5f*factor, oy-upTexReg.getRegionHeight()*0.5f*factor, 
				upTexReg.getRegionWidth()*factor, upTexReg.getRegionHeight()*factor);
	}
	
	/**
	 * Unpressed, the image is drawn spanX and spanY px smaller than the region, so a 100 px width
	 * with spanX 10 gives 90. Pressed, it is drawn at full size.
	 */
	public void draw(SpriteBatch batch, int spanX, int spanY){
		if(isTouchDown){
			batch.draw(upTexReg, ox-upTexReg.getRegionWidth()/2.0F, oy-upTexReg.getRegionHeight()/2.0F, upTexReg.getRegionWidth(), upTexReg.getRegionHeight());
		} else {
			batch.draw(upTexReg, ox-(upTexReg.getRegionWidth()-spanX)/2.0F,  oy-(upTexReg.getRegionHeight()-spanY)/2.0F, upTexReg.getRegionWidth()-spanX,  upTexReg.getRegionHeight()-spanY);
		}
	}
}
