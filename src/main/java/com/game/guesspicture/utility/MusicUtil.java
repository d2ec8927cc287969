/*
 * Plays sound effects and music held in the game's asset manager, gated by the global
 * Setting.isSoundOn flag. playSound serves a queue of timed requests, one per call: it skips stale
 * ones, spaces plays by 50 ms and stops the oldest of the last three sounds when a fourth starts.
 * playSoundSecond and playSoundThree play at once and share last_time with it. After dispose the
 * lists and game are null, so no play method may be called.
 */
package com.game.guesspicture.utility;

import android.os.SystemClock;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.game.guesspicture.screens.WordGame;

import java.util.LinkedList;

public class MusicUtil {
	public static final int DELAY_TIME = 500; //0.5秒
	
	/**
	 * 防止声音爆掉
	 */
	public static final int SPAN_TIME = 50;   //相邻音乐播放必须间隔50毫秒
	public static final int MAX_SOUND_NUM = 3;
	public LinkedList<SoundObject> soundObjList;//缓存未播放的音乐
	public LinkedList<String> soundNameList;    //正在播放的音乐名称
	public long last_time;
	
	public WordGame mWordGame;
	public MusicUtil(WordGame wordGame){
		mWordGame = wordGame;
		last_time = 0L;
		soundObjList = new LinkedList<SoundObject>();
		soundNameList = new LinkedList<String>();
	}
	
	public void playSound(){
		if(Setting.isSoundOn){
			SoundObject soundObj = null;
			if(soundObjList.size()>0){
				soundObj = soundObjList.getFirst();
			}
			
			while(soundObj != null){
				// Request times are compared with System.currentTimeMillis, while last_time uses
				// SystemClock.uptimeMillis; a request older than 500 ms is dropped.
				if((System.currentTimeMillis() - soundObj.time) < DELAY_TIME){//具有时效性
					break;
				} else {
					soundObjList.removeFirst();
					if(soundObjList.size() > 0){
						soundObj = soundObjList.getFirst();
					} else {
						soundObj = null;
					}
				}
			}
			if(soundObj != null){
				if(mWordGame.mAssetManager.isLoaded(soundObj.soundName) 
						&& (SystemClock.uptimeMillis()-last_time) > SPAN_TIME){
					last_time = SystemClock.uptimeMillis();
					soundNameList.add(soundObj.soundName);
					// A fourth recent name stops every instance of the oldest name's Sound before
					// the new one plays.
					if(soundNameList.size() > MAX_SOUND_NUM){
						mWordGame.mAssetManager.get(soundNameList.getFirst(), Sound.class).stop();
						soundNameList.removeFirst();
					}
					mWordGame.mAssetManager.get(soundObj.soundName, Sound.class).play(1.0f);
				} 
				// The head request is removed even when it could not play, because it was unloaded
				// or came too soon after the last sound.
				soundObjList.removeFirst();
			}
		} else {
			soundObjList.clear();
		}
	}
	
	/**
	 * 不受开关影响
	 * @param soundName
	 */
	public void playSoundSecond(String soundName){
		if(mWordGame.mAssetManager.isLoaded(soundName) 
				&& (SystemClock.uptimeMillis()-last_time) > 20){
			mWordGame.mAssetManager.get(soundName, Sound.class).play(1.0f);
			last_time = SystemClock.uptimeMillis();
		}
	}
	
	public void playSoundThree(String soundName){
		if(Setting.isSoundOn 
				&& mWordGame.mAssetManager.isLoaded(soundName)){
			mWordGame.mAssetManager.get(soundName, Sound.class).play(1.0f);
			last_time = SystemClock.uptimeMillis();
		}
	}
	
	public void playMusic(String musicName){
		if(Setting.isSoundOn){
			if(musicName != null && mWordGame.mAssetManager.isLoaded(musicName) ){
				Music mp = mWordGame.mAssetManager.get(musicName, Music.class);
				mp.setVolume(1.0f);
				mp.play();
			} 
		}
	}
	
	public void dispose(){
		if(soundObjList != null) soundObjList.clear();
		soundObjList = null;
		if(soundNameList != null) soundNameList.clear();
		soundNameList = null;
		mWordGame = null;
	}
}
