/*
 * Draws one page of stage tiles for the stage-select screen in up to three fixed slots, and the
 * page slides sideways by changing x. Each Draw call first recomputes the shared
 * currentCanPlayIndex from Setting.levelNumCanUseInStageAry. It then draws each slot as unlocked
 * or locked, using textures and number drawing from the StageSelectScreen passed to setInScreen,
 * so setInScreen must be called before Draw. UpdateCurrentTouchDownIndex marks the pressed slot,
 * which Draw shrinks if that stage is unlocked.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.game.guesspicture.screens.StageSelectScreen;

public class StageScreenSlide{
	public final static int TOTAL_PASS_COUNT = 3;
	/**
	 * Slot rectangles stacked top to bottom with 10px gaps (530 - 320 = 210, height 200); Draw
	 * offsets only their x by the page's x, so pages move horizontally only.
	 */
	public static Rectangle[] singPassRectangle = { new Rectangle( 107.0f, 530.0f, 267.0f, 200.0f ), 
													new Rectangle( 107.0f, 320.0f, 267.0f, 200.0f ), 
													new Rectangle( 107.0f, 110.0f, 267.0f, 200.0f )};
	private static int[] offsetX = { 11, 36, 61 };
	private static int[] offsetY = { 13, 5, 13 };
	private static int[] selectOffsetX = { 13, 34, 54 };
	private static int[] selectOffsetY = { 16, 9, 16 };

	private final int starWidth = 25;
	private final int starHeight = 25;
	private float x, y;
	private float width, height;
	private float scaleX, scaleY;
	private float beginX, beginY;
	private float beginPositionX;
	private int beginIndex = 0;
	private int starsCount = 0;
	/**
	 * -1 means no slot is pressed; otherwise it holds a slot index that Draw compares with its
	 * loop index.
	 */
	private int currentTouchDownIndex = -1;
	private StageSelectScreen mStageSelectScreen;
	private float alpha;
			
	private TextureRegion bubbleTextureRegion; 
	private TextureRegion grayBubbleTextureRegion; 
	private TextureRegion lockTextureRegion; 
	private TextureRegion starTextureRegion;
	
	/**
	 * Draw skips indices at or beyond singPassRectangle.length, so with three rectangles only
	 * slots 0 to 2 are drawn.
	 */
	public int showNum = 4;
	
	/**
	 * Static and shared by every instance, and rewritten on each Draw; stage k (0-based) counts as
	 * playable when k < currentCanPlayIndex.
	 */
	public static int currentCanPlayIndex = 1;
	
	public StageScreenSlide( float x, float y, float width,
			  float height, int index ){
		this.x = x;
		this.y = y;
		// beginPositionX starts equal to x; SetParameter resets both together.
		beginPositionX = x;
		alpha = 1;
	}
	
	public void setInScreen( StageSelectScreen mStageSelectScreen )
	{
		this.mStageSelectScreen  = mStageSelectScreen;
	}
	
	public void SetParameter( float x, float y )
	{
		this.x = x;
		this.y = y;
		beginPositionX = x;
	}
	
	public void SetAlpha( float alpha )
	{
		this.alpha = alpha;
	}
	
	public float GetAlpha()
	{
		return this.alpha;
	}
	
	public void SetBeginIndex( int beginIndex )
	{
		this.beginIndex = beginIndex;
	}
	
	public void SetBubbleTextureRegion( TextureRegion bubbleTextureRegion, TextureRegion grayBubbleTextureRegion, 
										TextureRegion lockTextureRegion,
										TextureRegion starTextureRegion )
	{
	        this.bubbleTextureRegion = bubbleTextureRegion;
	        this.grayBubbleTextureRegion = grayBubbleTextureRegion;
	        this.lockTextureRegion = lockTextureRegion;
	        this.starTextureRegion = starTextureRegion;
	}
	
	public void UpdateCurrentTouchDownIndex( int currentTouchDownIndex )
	{
		this.currentTouchDownIndex = currentTouchDownIndex;
	}
	
	public int GetCurrentTouchDownIndex()
	{
		return this.currentTouchDownIndex;
	}
	
	public void SetBeginPositionX( float beginPositionX )
	{
		this.beginPositionX = beginPositionX;
	}
	
	public float  GetBeginPositionX( )
	{
		return this.beginPositionX;
	}
	
	public void SetX( float x )
	{
		this.x = x;
	}
	
	public float GetX()
	{
		return x;
	}
	
	public void Draw( SpriteBatch spriteBatch, NumberClass numberClass, int sceneIndex )
	{
		// The clamped value is stored, so GetAlpha after a Draw returns a value in [0, 1].
		if( this.alpha <= 0 )
		{
			this.alpha = 0;
		}
		if( alpha >= 1 )
		{
			alpha = 1;
		}

		
		// Counts leading stages with a nonzero level count: {5, 4, 0, 3} sets 1, then 2, then
		// breaks, giving 2, so stage 4 stays locked. If the first entry is 0, the previous value
		// is kept.
		for( int i = 0; i < Setting.levelNumCanUseInStageAry.length; i ++ )
    	{
			if( Setting.levelNumCanUseInStageAry[ i ] == 0 )
			{
				break;
			}
    		currentCanPlayIndex = i + 1;
    	}
		
		spriteBatch.setColor(1, 1, 1, alpha); 
		for( int i = 0; i < showNum; i ++ )
		{
			if( i >= singPassRectangle.length || i < 0 )
			{
				continue;
			}
			
			
			// A pressed, unlocked slot is drawn at 90% size around the same centre: 267x200
			// becomes 240.3x180, inset by 13.35 and 10.
			if( currentTouchDownIndex == i && beginIndex + i < currentCanPlayIndex )
			{
				width = singPassRectangle[i].width * 0.9f;
				height = singPassRectangle[i].height * 0.9f;
				beginX = x + singPassRectangle[i].x + singPassRectangle[i].width / 2 - width / 2; 
				beginY = singPassRectangle[i].y + singPassRectangle[i].height / 2 - height / 2;
				spriteBatch.draw( mStageSelectScreen.bgalbumTex, beginX, beginY, width, height );
			}
			else
			{
				spriteBatch.draw( mStageSelectScreen.bgalbumTex, x + singPassRectangle[i].x, singPassRectangle[i].y, singPassRectangle[i].width, singPassRectangle[i].height );
			}
		
			int len;
			if( beginIndex + i < currentCanPlayIndex )
			{
				// len spans the title texture, a 15px gap and the stage number; the title starts
				// at centre - len/2 and the number ends at centre + len/2, centring the pair
				// (len/2 truncates odd widths).
				len = mStageSelectScreen.numWords.getNumWidth( beginIndex + i + 1 ) + 15 + mStageSelectScreen.textalbumTex.getRegionWidth();
				spriteBatch.draw( mStageSelectScreen.textalbumTex, x + singPassRectangle[i].x + singPassRectangle[i].width / 2 - len / 2, 
													singPassRectangle[i].y + singPassRectangle[i].height - 60, mStageSelectScreen.textalbumTex.getRegionWidth(), 
													mStageSelectScreen.textalbumTex.getRegionHeight() );
				mStageSelectScreen.numWords.drawNum2( spriteBatch, beginIndex + i + 1, x + singPassRectangle[i].x + singPassRectangle[i].width / 2 + len / 2 - mStageSelectScreen.numWords.getNumWidth( beginIndex + i + 1 ), 
													singPassRectangle[i].y + singPassRectangle[i].height - 25 );

				// tmp counts the first three newLevelId entries for this stage that are not -1;
				// the number shown is the level count minus tmp, so 50 with two entries set shows
				// 48.
				int tmp = 0;
				for( int k = 0; k < 3; k ++ )
				{
					if( Setting.newLevelId[ beginIndex + i ][ k ] != -1 )
					{
						tmp ++;
					}
				}
				// The number starts at centre - len/2 and leve50Tex ends at centre + len/2, with
				// no gap between them.
				len = mStageSelectScreen.numWords.getNumWidth( Setting.levelNumCanUseInStageAry[ beginIndex + i ] - tmp ) + mStageSelectScreen.leve50Tex.getRegionWidth();
				spriteBatch.draw( mStageSelectScreen.leve50Tex, x + singPassRectangle[i].x + singPassRectangle[i].width / 2 + len / 2 - mStageSelectScreen.leve50Tex.getRegionWidth(), 
																	singPassRectangle[i].y + singPassRectangle[i].height / 2 - mStageSelectScreen.leve50Tex.getRegionHeight() / 2 - 10, mStageSelectScreen.leve50Tex.getRegionWidth(), 
																	mStageSelectScreen.leve50Tex.getRegionHeight() );
				mStageSelectScreen.numWords.drawNum2( spriteBatch, Setting.levelNumCanUseInStageAry[ beginIndex + i ] - tmp, x + singPassRectangle[i].x + singPassRectangle[i].width / 2 - len / 2, 
																	singPassRectangle[i].y + 120 );
			}
			else
			{
				// A locked stage shows the locked text centred in the slot, plus a badge at the
				// bottom-right corner that overhangs 23px to the right and 9px below.
				spriteBatch.draw( mStageSelectScreen.textlockedTex, x + singPassRectangle[i].x + singPassRectangle[i].width / 2 - mStageSelectScreen.textlockedTex.getRegionWidth() / 2, 
																	singPassRectangle[i].y + singPassRectangle[i].height / 2  - mStageSelectScreen.textlockedTex.getRegionHeight() / 2, mStageSelectScreen.textlockedTex.getRegionWidth(), 
																	mStageSelectScreen.textlockedTex.getRegionHeight() );
				spriteBatch.draw( mStageSelectScreen.lockedalbumTex, x + singPassRectangle[i].x + singPassRectangle[i].width - mStageSelectScreen.lockedalbumTex.getRegionWidth() + 23, singPassRectangle[i].y - 9, 
																	 mStageSelectScreen.lockedalbumTex.getRegionWidth(), mStageSelectScreen.lockedalbumTex.getRegionHeight() );
			}
		}
	
		spriteBatch.setColor( 1, 1, 1, 1 ); 
	}
}
