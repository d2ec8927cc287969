/*
 * Holds one touchable box: its drawn rectangle, its category (one of three type constants), and
 * per-box touch and tip flags. setTouchRect derives a larger hit area from rect.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.math.Rectangle;

public class WordRect {
	public final static int type_words = 0;
	public final static int type_ans = 1;
	public final static int type_moreFunc = 2;
	/**
	 * Shared by all instances; initStatic resets it to zero.
	 */
	public static int ansWordsNum = 0;
	public Rectangle rect;
	public Rectangle touchRect;
	public boolean isTouchDown;
	public boolean isATipLetter;
	public int type;
	public int wordIndex;
	public int linkIndex;
	
	public WordRect(int type, Rectangle rect){
		this.rect = rect;
		this.type = type;
		// -1 means no word index is assigned yet.
		wordIndex = -1;
		isTouchDown = false;
		isATipLetter = false;
	}
	
	public static void initStatic(){
		ansWordsNum = 0;
	}
	
	/**
	 * Needs rect set first; any other type value leaves touchRect unchanged. The area copies
	 * rect's values, grown 3px per side horizontally and 15px vertically: 40x40 at (100,200) gives
	 * 46x70 at (97,185).
	 */
	public void setTouchRect(){
		if(type == WordRect.type_words){
			touchRect = new Rectangle(rect.x - 3, rect.y - 15, rect.width + 6, rect.height + 30);
		}
		else if(this.type == WordRect.type_ans){
			touchRect = new Rectangle(rect.x - 3, rect.y - 15, rect.width + 6, rect.height + 30);
		}
		else if(this.type == WordRect.type_moreFunc){
			touchRect = new Rectangle(rect.x - 3, rect.y - 15, rect.width + 6, rect.height + 30);
		}
	}

}
