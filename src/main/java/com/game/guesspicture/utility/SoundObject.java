/*
 * Pairs a sound name with a long time value.
 */
package com.game.guesspicture.utility;

public class SoundObject {
	public String soundName;
	public long time;

	public SoundObject(String soundName, long time) {
		this.soundName = soundName;
		this.time = time;
	}
}
