/*
 * Constant file names of Ogg sound effects, string keys of the kind MusicUtil passes to the asset
 * manager.
 */
package com.game.guesspicture.utility;

public class MusicName {
	public static final String ansRight = "right.ogg";
	public static final String ansWrong = "wrong.ogg";
	public static final String button = "click2.ogg";
	public static final String buyItem = "buy_item.ogg";
	public static final String letterUp = "letterup.ogg";
	public static final String letterDown = "letterdown.ogg";
	public static final String coin = "coin2.ogg";
}
