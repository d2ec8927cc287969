/*
 * Draws one page of up to twenty level cells for a stage, showing each cell as a locked tile, a
 * newly unlocked tile, or a photo frame with the level's thumbnail. The owner places the page with
 * SetParameter or SetX, sets its first level with SetBeginIndex, fades it with SetAlpha and marks
 * a pressed cell with UpdateCurrentTouchDownIndex, then calls Draw. Draw reads unlock counts,
 * newest-level ids and picture ids from the static Setting arrays. It takes textures from
 * mPassSelectScreen, which must be assigned before Draw runs. The page's x shifts every cell
 * sideways, while cell y positions come straight from the fixed layout table.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.game.guesspicture.screens.PassSelectScreen;
import com.game.guesspicture.screens.WordGame;

public class PassScreenSlide {
	
	private float x, y;
	private TextureRegion bubbleTextureRegion;
	private TextureRegion grayBubbleTextureRegion; 	// 灰色气泡
	private TextureRegion lockTextureRegion;
	private TextureRegion starTextureRegion;
	private float scaleX, scaleY;
	private float width, height;
	private float alpha;
	private float beginX, beginY;
	private final int starWidth = 25, starHeight = 25;
	Level level;
	private int beginIndex = 0;
	private int starsCount = 0;
	private static int[] offsetX = { 11, 36, 61 };
	private static int[] offsetY = { 13, 5, 13 };
	private static int[] selectOffsetX = { 13, 34, 54 };
	private static int[] selectOffsetY = { 16, 9, 16 };
	/**
	 * Page-relative cell index (0 to 19) drawn pressed; -1 means no cell is pressed, since no loop
	 * index in Draw equals it.
	 */
	private int currentTouchDownIndex = -1;
	/**
	 * SetParameter resets this to the new x but SetX does not, so after SetX it still holds the
	 * earlier resting position.
	 */
	private float beginPositionX;
	/**
	 * Shared by all instances; every Draw overwrites it with the playable count of the stage being
	 * drawn.
	 */
	public static int currentCanPlayIndex = 1; // 目前可以玩的关卡数量
	public static final int TOTAL_PASS_COUNT = 20; // 一页最多显示多少个图案
	public PassSelectScreen mPassSelectScreen;
	/**
	 * Draw skips cells at or past the layout table's length, so raising this above 20 draws
	 * nothing extra.
	 */
	public int showNum = TOTAL_PASS_COUNT; // 总共要显示的图案数量
	
	/**
	 * Four columns by five rows of 100x100 cells, 116 units apart; index runs left to right with y
	 * dropping from 574 to 110 by row, so index 5 is the second cell of the second row at
	 * (132,458).
	 */
	public static Rectangle[] singPassRectangle = new Rectangle[]{
		new Rectangle(16,574,100,100),new Rectangle(132,574,100,100),new Rectangle(248,574,100,100),new Rectangle(364,574,100,100),
		new Rectangle(16,458,100,100),new Rectangle(132,458,100,100),new Rectangle(248,458,100,100),new Rectangle(364,458,100,100),
		new Rectangle(16,342,100,100),new Rectangle(132,342,100,100),new Rectangle(248,342,100,100),new Rectangle(364,342,100,100),
		new Rectangle(16,226,100,100),new Rectangle(132,226,100,100),new Rectangle(248,226,100,100),new Rectangle(364,226,100,100),
		new Rectangle(16,110,100,100),new Rectangle(132,110,100,100),new Rectangle(248,110,100,100),new Rectangle(364,110,100,100)}; // 每个图案的区域大小位置
	
	public PassScreenSlide(float x, float y, float width, float height, int index) {
		this.x = x;
		this.y = y;
		beginPositionX = x;
		alpha = 1;
	}
	
	public void SetParameter(float x, float y) {
		this.x = x;
		this.y = y;
		beginPositionX = x;
	}
	
	// 设置slide alpha值
	public void SetAlpha(float a) {
		alpha = a;
	}
	
	public float GetAlpha() {
		return alpha;
	}
	
	// 设置当前第一张图案的id
	public void SetBeginIndex(int b) {
		beginIndex = b;
	}

	public void SetBubbleTextureRegion(
			TextureRegion bubbleTextureRegion,
			TextureRegion grayBubbleTextureRegion,
			TextureRegion lockTextureRegion,
			TextureRegion starTextureRegion) {
		this.bubbleTextureRegion = bubbleTextureRegion;
		this.grayBubbleTextureRegion = grayBubbleTextureRegion;
		this.lockTextureRegion = lockTextureRegion;
		this.starTextureRegion = starTextureRegion;
	}
	
	/**
	 * Callers pass a page-relative cell index, not a level number, because Draw compares it with
	 * the loop index i.
	 */
	public void UpdateCurrentTouchDownIndex(int index) {
		currentTouchDownIndex = index;
	}
	
	public int GetCurrentTouchDownIndex() {
		return currentTouchDownIndex;
	}
	
	public void SetBeginPositionX(float b) {
		beginPositionX = b;
	}
	
	public float GetBeginPositionX() {
		return beginPositionX;
	}
	
	public void SetX(float x) {
		this.x = x;
	}
	
	public float GetX() {
		return x;
	}
	
	/**
	 * Clamps alpha into 0..1 and tints the batch with it so all cells fade together, then
	 * classifies each cell by its level number beginIndex+i.
	 */
	public void Draw(SpriteBatch spriteBatch, NumberClass numberClass, int stageIndex) {
		if (alpha <= 0)	alpha = 0;
		if (alpha >= 1)	alpha = 1;
		
		currentCanPlayIndex = Setting.levelNumCanUseInStageAry[stageIndex];
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		for (int i = 0; i < showNum; i ++) {
			if (i >= (singPassRectangle.length)) {
				continue;
			} 
			if (i < 0) {
				continue;
			}
			// Levels below the playable count are open; with beginIndex 0 and a count of 3, cells
			// 0 to 2 draw open and cells 3 to 19 locked.
			if (beginIndex + i < currentCanPlayIndex) {
				if (currentTouchDownIndex == i) {
					// 按下的图案缩小到90%并居中
					width = singPassRectangle[i].width * 0.9f;
					height = singPassRectangle[i].height * 0.9f;
					// For the cell at (16,574) the size becomes 90, so beginX = x+16+50-45 = x+21
					// and beginY = 574+50-45 = 579, a 5-unit inset on every side.
					beginX = x + singPassRectangle[i].x + singPassRectangle[i].width / 2 - width / 2;
					beginY = singPassRectangle[i].y + singPassRectangle[i].height / 2 - height / 2;
					// Checks the stage's three newest-level slots in turn; a match draws only the
					// new tile with no thumbnail, and a slot holding -1 matches no level.
					if (Setting.newLevelId[stageIndex][0] == (beginIndex + i)) { // 最新解锁的关卡背景
						spriteBatch.draw(mPassSelectScreen.newTex, beginX, beginY, width, height);
					} else if (Setting.newLevelId[stageIndex][1] == (beginIndex + i)) {
						spriteBatch.draw(mPassSelectScreen.newTex, beginX, beginY, width, height);
					} else if (Setting.newLevelId[stageIndex][2] == (beginIndex + i)) {
						spriteBatch.draw(mPassSelectScreen.newTex, beginX, beginY, width, height);
					} else if (beginIndex + i < currentCanPlayIndex) {
						spriteBatch.draw(mPassSelectScreen.bgphotoTex, beginX, beginY, width, height);
						// Picture ids start at 1, hence the -1 when indexing littlePicAry; the row
						// is chosen by WordGame.curSceneId, and the thumbnail sits at offset
						// (10,15), 31 narrower and 30 shorter than the frame.
						spriteBatch.draw(mPassSelectScreen.littlePicAry[Setting.levelMapPicId[WordGame.curSceneId][beginIndex + i] - 1], // 每关对应的图片id
								beginX + 10, beginY + 15, width - 31, height - 30);
					}				
				} else {
					// Unpressed cells use the layout rectangle at full size, shifted only by the
					// page x.
					if (Setting.newLevelId[stageIndex][0] == (beginIndex + i)) { // 最新解锁的关卡背景
						spriteBatch.draw(mPassSelectScreen.newTex, x + singPassRectangle[i].x, singPassRectangle[i].y, 
								singPassRectangle[i].width, singPassRectangle[i].height);
					} else if (Setting.newLevelId[stageIndex][1] == (beginIndex + i)) {
						spriteBatch.draw(mPassSelectScreen.newTex, x + singPassRectangle[i].x, singPassRectangle[i].y, 
								singPassRectangle[i].width, singPassRectangle[i].height);
					} else if (Setting.newLevelId[stageIndex][2] == (beginIndex + i)) {
						spriteBatch.draw(mPassSelectScreen.newTex, x + singPassRectangle[i].x, singPassRectangle[i].y, 
								singPassRectangle[i].width, singPassRectangle[i].height);
					} else if (beginIndex + i < currentCanPlayIndex) {
						spriteBatch.draw(mPassSelectScreen.bgphotoTex, x + singPassRectangle[i].x, singPassRectangle[i].y, 
								singPassRectangle[i].width, singPassRectangle[i].height);
						spriteBatch.draw(mPassSelectScreen.littlePicAry[Setting.levelMapPicId[WordGame.curSceneId][beginIndex + i] - 1], 
								x + singPassRectangle[i].x + 10, singPassRectangle[i].y + 15, singPassRectangle[i].width - 31, singPassRectangle[i].height - 30);
					}	
				}
			} else {
				spriteBatch.draw(mPassSelectScreen.lockedlevelTex, // 锁定的关卡
						x + singPassRectangle[i].x,
						singPassRectangle[i].y,
						singPassRectangle[i].width,
						singPassRectangle[i].height);
			}
		}
		
		// Restores an opaque white tint so later draws on the same batch are not faded by this
		// slide's alpha.
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}
}
