/*
 * Draws numbers and lowercase words from glyph texture arrays: digits index numTexRegions by their
 * offset from '0', letters index wordsTexRegions by their offset from 'a', and '.' uses the point
 * region. setTextureRegion must run first, since it supplies the arrays and resets scaleX to 1 and
 * spanX, the gap between glyphs, to 2. Only widths are scaled; heights stay at region size.
 * getNumWidth and getWordWidth match the draw layouts, so callers can centre text.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NumWords {
	private TextureRegion[] numTexRegions;
	private TextureRegion[] wordsTexRegions;
	private TextureRegion pointTexRegions;
	public int spanX;
	private float scaleX, scaleY;
	
	public void setTextureRegion(TextureRegion[] numTexReg, TextureRegion[] wordsTexReg, TextureRegion pointTexReg){
		this.numTexRegions = numTexReg;
		this.wordsTexRegions = wordsTexReg;
		this.pointTexRegions = pointTexReg;
		scaleX = 1.0f;
		scaleY = 1.0f;
		spanX = 2;
	}
	
	public void setNumSpanX(int spanX){
		this.spanX = spanX;
	}
	
	public void setScale(int scaleDestX, int scaleOriX){
		// Uses float division, so setScale(150, 100) gives 1.5 and a zero scaleOriX gives an
		// infinite scale.
		scaleX = 1.0f * scaleDestX / scaleOriX;
	}
	
	public void setScale(float xScale){
		scaleX = xScale;
	}
	
	public void setDefaultScale(){
		scaleX = 1.0f;
	}
	
	public void setDefaultSpanX(){
		spanX = 2;
	}
	
	/**
     * 绘制左边
     * @param batch
     * @param num
     * @param ox
     * @param oy
     */
    public void drawNum(SpriteBatch batch, int num, float ox, float oy){
    	// (ox, oy) is the bottom-left of the first digit. Digit i sits after the scaled widths of
    	// the earlier digits plus spanX * scaleX * i, so "12" with widths 10 and 12, spanX 2 and
    	// scale 1 puts the 2 at ox + 12.
    	float lastWidth = 0;
    	String numStr = String.valueOf(num);
    	for(int i=0; i<numStr.length(); i++){
    		TextureRegion texReg = numTexRegions[numStr.charAt(i)-'0'];
    		ox += lastWidth;
    		if(i != 0){
    			batch.draw(texReg, ox+spanX*scaleX*i, oy, texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		} else {
    			batch.draw(texReg, ox, oy, texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		}
			lastWidth = texReg.getRegionWidth()*scaleX;
    	}
    }
    
  //绘制时间
    public void drawNum(SpriteBatch batch, float time, float ox, float oy){
    	float lastWidth = 0;
    	// A float such as 3f becomes "3.0", which draws a digit, the point glyph, then a digit.
    	String numStr = String.valueOf(time);
    	TextureRegion texReg;
    	for(int i=0; i<numStr.length(); i++){
    		if(numStr.charAt(i) == '.'){
    			texReg = pointTexRegions;
    		} else {
    			texReg = numTexRegions[numStr.charAt(i)-'0'];
    		}
    		ox += lastWidth;
    		if(i != 0){
    			batch.draw(texReg, ox+spanX*scaleX*i, oy, texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		} else {
    			batch.draw(texReg, ox, oy, texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		}
			lastWidth = texReg.getRegionWidth()*scaleX;
    	}
    }
    
    //绘制时间
    public void drawNum2(SpriteBatch batch, int time, float ox, float oy){
    	// Uses the same layout as drawNum, but oy is the top edge: each glyph is drawn one region
    	// height below it.
    	float lastWidth = 0;
    	String numStr = String.valueOf(time);
    	TextureRegion texReg;
    	for(int i=0; i<numStr.length(); i++){
    		if(numStr.charAt(i) == '.'){
    			texReg = pointTexRegions;
    		} else {
    			texReg = numTexRegions[numStr.charAt(i)-'0'];
    		}
    		ox += lastWidth;
    		if(i != 0){
    			batch.draw(texReg, ox+spanX*scaleX*i, oy-texReg.getRegionHeight(), texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		} else {
    			batch.draw(texReg, ox, oy-texReg.getRegionHeight(), texReg.getRegionWidth()*scaleX, texReg.getRegionHeight());
    		}
			lastWidth = texReg.getRegionWidth()*scaleX;
    	}
    }
    
	/**
	 * 绘制字符
	 * @param batch
	 * @param index
	 * @param ox，水平中心位置
	 * @param oy， 垂直中心位置，相对于绘制基线
	 */
	public void drawWord(SpriteBatch batch, int index, float ox, float oy){
		// Centres glyph index on (ox, oy). The halved sizes use integer division, so a 15 px wide
		// glyph starts 7 px left of ox.
		batch.draw(wordsTexRegions[index], 
				ox - wordsTexRegions[index].getRegionWidth()/2, oy - wordsTexRegions[index].getRegionHeight()/2, 
				wordsTexRegions[index].getRegionWidth(), wordsTexRegions[index].getRegionHeight()
				);
	}
	
	/**
	 * Uses single spacing between glyphs, scaled by scaleX as drawNum draws them.
	 */
	public int getNumWidth(float num){
		int numWidth = 0;
		String numStr = String.valueOf(num);
		for(int i=0; i<numStr.length(); i++){
			if(numStr.charAt(i) == '.'){
				numWidth += pointTexRegions.getRegionWidth();
			} else {
				numWidth += numTexRegions[numStr.charAt(i)-'0'].getRegionWidth();
			}
			
			if(i != 0){
				numWidth += spanX;
			}
		}
		return (int) (numWidth * scaleX);
	} 
	
	/**
	 * Returns digit widths plus spanX between neighbours, scaled and truncated, so "12" with
	 * widths 10 and 12 and spanX 2 gives 24.
	 */
	public int getNumWidth(int num){
		int numWidth = 0;
		String numStr = String.valueOf(num);
		for(int i=0; i<numStr.length(); i++){
				numWidth += numTexRegions[numStr.charAt(i)-'0'].getRegionWidth();
			if(i != 0){
				numWidth += spanX;
			}
		}
		return (int) (numWidth * scaleX);
	} 
	
	/**
	 * 绘制单词
	 * @param batch
	 * @param str
	 * @param ox 水平中心位置
	 * @param oy 垂直中心位置
	 */
	public void drawWords(SpriteBatch batch, String str, float ox, float oy){
		float lastWidth = 0;
		// Shifts ox left by half the word width to centre the word. Each character must be a
		// letter whose offset from 'a' falls inside wordsTexRegions.
		ox = ox - getWordWidth(str)/2;
		for(int i=0; i<str.length(); ++i){
			TextureRegion texReg = wordsTexRegions[str.charAt(i)-'a'];
			ox += lastWidth;
			// Only the width is scaled, so the vertical offset is half the unscaled height.
			batch.draw(texReg, ox, oy-wordsTexRegions[str.charAt(i)-'a'].getRegionHeight()/2f,  wordsTexRegions[str.charAt(i)-'a'].getRegionWidth() * scaleX,  
					wordsTexRegions[str.charAt(i)-'a'].getRegionHeight());
			// The step to the next letter includes the gap, matching getWordWidth.
			lastWidth = (texReg.getRegionWidth() + spanX) * scaleX ;
		}
	}
	
	/**
	 * Adds a scaled gap after every letter, then removes the last one; e.g. two 10 px letters,
	 * spanX 2, scale 1 give 22.
	 */
	public float getWordWidth(String str){
		float width = 0;
		for(int i=0; i<str.length(); ++i){
			width += wordsTexRegions[str.charAt(i)-'a'].getRegionWidth() * scaleX;
			width += spanX * scaleX;
		}
		// An empty string returns -spanX * scaleX, which is -2 at the default settings.
		return width - spanX * scaleX;
	}
}
