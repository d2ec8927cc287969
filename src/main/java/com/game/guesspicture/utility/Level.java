package com.game.guesspicture.utility;

public class Level {
	public int packId;            //组别
	public int id;                //id
	public String ans;    //答案
	public String words;  //各答案所对应的字符串
	public String copyright;
	
	/**
	 * Expects at least five fields in this order; non-numeric pack or id throws
	 * NumberFormatException.
	 */
	public Level(String[] levelInfo){
		packId = Integer.parseInt(levelInfo[0]);
		id = Integer.parseInt(levelInfo[1]);
		ans = levelInfo[2];
		words = levelInfo[3];
		copyright = levelInfo[4];
	}	
}
