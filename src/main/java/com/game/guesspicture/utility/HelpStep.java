/*
 * Picks the touch rectangle for help step id, which starts at 1. Ids 1 to 4 take the coverBtnAry
 * tile at the row and column in stepXY[id]; ids 5 to 7 take wordsRec[stepIndex[id - 4]], so id 6
 * gives wordsRec[9]. Larger ids leave rect unchanged.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.math.Rectangle;
import com.game.guesspicture.screens.HelpScreen;

public class HelpStep {
	public static final int picTotalStep = 4;
	public static final int wordsTotalStep = 3;
	private HelpScreen mHelpScreen;
	public int id;
	public Rectangle rect;
	
	//小图块坐标
	public static final int[][] stepXY = {
		{0, 0},{1, 2},{1, 3},{2, 2}, {2, 3}
	};
	
	public static final int[] stepIndex = {
		0, 6, 9, 11
	};
	
	public HelpStep(HelpScreen helpScreen){
		mHelpScreen = helpScreen;
		id = 1;
	}
	
	
	public void setRect(){
		if(id <= picTotalStep){
			rect = mHelpScreen.coverBtnAry[stepXY[id][0]][stepXY[id][1]].touchRect;
		} else if(id <= picTotalStep + wordsTotalStep){
			rect = mHelpScreen.wordsRec[stepIndex[id-picTotalStep]].touchRect;
		}
	}
}
