/*
 * Holds the game's saved state in static fields and moves it to and from one private
 * SharedPreferences file. getPreferences must run first, since load, save, saveBillingCoin and
 * loadBilling all use the preferences object it sets. load fills each field from its stored key or
 * a default. save writes the same keys back in the same text formats: int arrays as
 * comma-separated values, and two-level arrays with rows split by spaces or stored under one key
 * per row. saveBillingCoin and loadBilling touch only the coin count and purchase flag.
 */
package com.game.guesspicture.utility;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Random;

public class Setting {
	public static final String fileName = ".guesspicture";
	public static SharedPreferences mPreferences;
	public static boolean isPurchased; // 是否购买
	public static int coinNum;
	public static boolean isSoundOn; 	// 声音
	public static boolean isShowHelp; // 是否显示帮助
	public static boolean isAddCoin;
	/**
	 * Levels per stage; it sets the column count of levelMapPicId.
	 */
	public static final int LongSaveId = 50;
	/**
	 * Bit masks of used picture ids: picture id n sets bit n-1, as load does for stage 0.
	 */
	public static Long[] idAry = new Long[6];
	public static int ratePopLevel;
	public static final int TotalLevelNum = 300; 	// 关卡总数
	public static boolean hasPassAllLevel;
	public static int versionCode; 	// 版本号
	public static int stagePageId; // 第几页
	/**
	 * TotalLevelNum / 50 gives 6 stages.
	 */
	public static int[] levelNumCanUseInStageAry = new int[TotalLevelNum / 50]; // 每个舞台（50关算一页）目前可以玩多少关卡
	public static int[] lastLevelInPageAry = new int[TotalLevelNum / 50]; // 记录每个舞台最后一关是第几关
	public static Random rand = new Random(System.currentTimeMillis());
	/**
	 * Picture id per level of each stage, counted from 1; stages never saved load as all zeros.
	 */
	public static int[][] levelMapPicId = new int[TotalLevelNum / 50][LongSaveId];
	/**
	 * Level numbers of up to three newest unlocked levels per stage; -1 fills an empty slot.
	 */
	public static int[][] newLevelId = new int[6][3]; // 最新解锁的关卡
	public static long[][] newLevelIdState = new long[6][3]; // 最新解锁关卡的状态
	public static int[][] newLevelIdClickNum = new int[6][3]; // 最新解锁关卡的点击次数
	public static String[][] newLevelWordState = new String[6][3]; // 最新解锁的关卡用于扣词的状态
	
	public static void getPreferences(Activity mActivity) {
		mPreferences = mActivity.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
	}
	
	/**
	 * Parse loops run to the number of stored items, so each stored list must not hold more items
	 * than its array.
	 */
	public static void load() {
		isPurchased = mPreferences.getBoolean("isPurchased", false);
		coinNum = mPreferences.getInt("coinNum", 100);
		isSoundOn = mPreferences.getBoolean("isSoundOn", true);
		
		for (int i = 0; i < idAry.length; i++) {
			idAry[i] = mPreferences.getLong("idAry" + i, 0);
		}
		ratePopLevel = mPreferences.getInt("ratePopLevel", 9);
		hasPassAllLevel = mPreferences.getBoolean("hasPassAllLevel", false);
		versionCode = mPreferences.getInt("versionCode", 1);
		stagePageId = mPreferences.getInt("stagePageId", 0);
		
		// By default only stage 0 is open, with 3 playable levels, matching its default newest
		// levels 0,1,2.
		String[] strAry = mPreferences.getString("levelNumCanUseInStageAry", "3,0,0,0,0,0").split(",");
		for (int i = 0; i < strAry.length; i++) {
			levelNumCanUseInStageAry[i] = Integer.parseInt(strAry[i]);
		}
		
		String[] tAry = mPreferences.getString("lastLevelInPageAry", "0,0,0,0,0,0").split(",");
		for (int i = 0; i < tAry.length; i++) {
			lastLevelInPageAry[i] = Integer.parseInt(tAry[i]);
		}
		
		String levelMapPicIdStr = null;
		for (int i = 0; i < levelMapPicId.length; i++) {
			levelMapPicIdStr = mPreferences.getString("levelMapPicIdStr" + i, "-1");
			if (levelMapPicIdStr.equals("-1")) {
				// Only stage 0 gets pictures when nothing is saved; other unsaved stages stay all
				// zeros.
				if (i == 0) {
					// 第一个舞台随机取三张连续的图片，并在idAry[0]中记下对应的位
					int index = rand.nextInt(48);
						levelMapPicId[0][0] = index + 1;
						levelMapPicId[0][1] = index + 2;
						levelMapPicId[0][2] = index + 3;
						// nextInt(48) yields 0..47, so the ids run from 1..3 up to 48..50, within
						// 50 bits; for index 4 the ids are 5,6,7 and 16+32+64=112 is added to the
						// loaded mask.
						idAry[0] += (long)Math.pow(2, levelMapPicId[0][0] - 1);
						idAry[0] += (long)Math.pow(2, levelMapPicId[0][1] - 1);
						idAry[0] += (long)Math.pow(2, levelMapPicId[0][2] - 1);
					
				} else {
					for (int j = 0; j < levelMapPicId[i].length; j++) {
						levelMapPicId[i][j] = 0;
					}
				}
			} else {
				// A saved row must hold at least 50 comma-separated ids, one per level.
				String[] tempArr = levelMapPicIdStr.split(",");
				for (int j = 0; j < levelMapPicId[i].length; j++) {
					levelMapPicId[i][j] = Integer.parseInt(tempArr[j]);
				}
			}
			
		}
		
		String levelIdStr = mPreferences.getString("newLevelIdStr", "0,1,2 -1,-1,-1 -1,-1,-1 -1,-1,-1 -1,-1,-1 -1,-1,-1");
		// Spaces split stages and commas split the three slots, the same layout save builds for
		// newLevelIdStr.
		String[] tAry2 = levelIdStr.split(" ");
		for (int i = 0; i < tAry2.length; i++) {
			String[] tAry3 = tAry2[i].split(",");
			for (int j = 0; j < tAry3.length; j++) {
				newLevelId[i][j] = Integer.parseInt(tAry3[j]);
			}
			
		}
		
		String[] str = null;
		for (int i = 0; i < newLevelIdState.length; i++) {
			// Each stage has its own key holding three longs, defaulting to zeros.
			str = mPreferences.getString("newLevelIdState" + i, "0,0,0").split(",");
			for (int j = 0; j < newLevelIdState[i].length; j++) {
				newLevelIdState[i][j] = Long.valueOf(str[j]);
			}
		}
		
		String[] tAry4 = mPreferences.getString("newLevelIdClickNum", "-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1").split(",");
		for (int i = 0; i < newLevelIdClickNum.length; i++) {
			for (int j = 0; j < newLevelIdClickNum[i].length; j++) {
				// All 18 click counts share one flat list in row order, so stage i slot j is item
				// i*3+j; stage 2 slot 1 is item 7, and every default is -1.
				newLevelIdClickNum[i][j] = Integer.valueOf(tAry4[i * newLevelIdClickNum[i].length + j]);
			}
		}
		
		// 最新解锁关卡用于扣词的状态
		for (int i = 0; i < newLevelIdState.length; i++) {
			String newLevelWordStateStr = mPreferences.getString("newLevelWordState" + i, "0,0,0,0,0,0,0,0,0,0,0,0 0,0,0,0,0,0,0,0,0,0,0,0 0,0,0,0,0,0,0,0,0,0,0,0");
			// Kept as three unparsed strings per stage, one per slot, each defaulting to twelve
			// comma-separated zeros.
			newLevelWordState[i] = newLevelWordStateStr.split(" ");
		}
		
		isShowHelp = mPreferences.getBoolean("isShowHelp", true);
		isAddCoin = mPreferences.getBoolean("isAddCoin", true);
	}
	
	/**
	 * Writes every field that load reads, in matching formats, and commits synchronously, so the
	 * write is done when save returns.
	 */
	public static void save() {
		SharedPreferences.Editor editor = mPreferences.edit();
		
		editor.putInt("coinNum", coinNum);
		editor.putBoolean("isPurchased", isPurchased);
		editor.putBoolean("isSoundOn", isSoundOn);
		
		for (int i = 0; i < idAry.length; i++) {
			editor.putLong("idAry" + i, idAry[i]);
		}
		editor.putInt("ratePopLevel", ratePopLevel);
		editor.putBoolean("hasPassAllLevel", hasPassAllLevel);
		editor.putInt("versionCode", versionCode);
		
		editor.putInt("stagePageId", stagePageId);
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < levelNumCanUseInStageAry.length; i++) {
			sb.append(levelNumCanUseInStageAry[i]);
			if (i != levelNumCanUseInStageAry.length - 1) {
				sb.append(",");
			}
		}
		editor.putString("levelNumCanUseInStageAry", sb.toString());
		
		StringBuffer sb2 = new StringBuffer();
		for (int i = 0; i < lastLevelInPageAry.length; i++) {
			sb2.append(lastLevelInPageAry[i]);
			if (i != lastLevelInPageAry.length - 1) {
				sb2.append(",");
			}
		}
		editor.putString("lastLevelInPageAry", sb2.toString());
		
		StringBuffer sb3 = null;
		for (int i = 0; i < levelMapPicId.length; i++) {
			sb3 = new StringBuffer();
			for (int j = 0; j < levelMapPicId[i].length; j++) {
				sb3.append(levelMapPicId[i][j]);
				if (j != levelMapPicId[i].length - 1) {
					sb3.append(",");
				}
			}
			editor.putString("levelMapPicIdStr" + i, sb3.toString());
		}
		
		StringBuffer sb5 = new StringBuffer();
		for (int i = 0; i < newLevelId.length; i++) {
			for (int j = 0; j < newLevelId[i].length; j++) {
				sb5.append(newLevelId[i][j]);
				if (j != newLevelId[i].length - 1) {
					sb5.append(",");
				}
			}
			if (i != newLevelId.length - 1) {
				sb5.append(" ");
			}
		}
		editor.putString("newLevelIdStr", sb5.toString());
		
		StringBuffer sb6 = null;
		for (int i = 0; i < newLevelIdState.length; i++) {
			sb6 = new StringBuffer();
			for (int j = 0; j < newLevelIdState[i].length; j++) {
				sb6.append(newLevelIdState[i][j]);
				if (j != newLevelIdState[i].length - 1) {
					sb6.append(",");
				}
			}
			editor.putString("newLevelIdState" + i, sb6.toString());
		}
		
		StringBuffer sb7 = new StringBuffer();
		for (int i = 0; i < newLevelIdClickNum.length; i++) {
			for (int j = 0; j < newLevelIdClickNum[i].length; j++) {
				sb7.append(newLevelIdClickNum[i][j]);
				// A comma follows every item except the very last, giving the flat 18-item list
				// that load indexes as i*3+j.
				if (i == (newLevelIdClickNum.length - 1) && j == (newLevelIdClickNum[i].length - 1)) {
					continue;
				} else {
					sb7.append(",");
				}
				
			}
		}
		editor.putString("newLevelIdClickNum", sb7.toString());
		
		StringBuffer str = null;
		for (int i = 0; i < newLevelWordState.length; i++) {
			str = new StringBuffer();
			for (int j = 0; j < newLevelWordState[i].length; j++) {
				str.append(newLevelWordState[i][j]);
				if (j != newLevelWordState[i].length - 1) {
					// Joined with spaces so load's split(" ") yields the same three strings.
					str.append(" ");
				}
			}
			editor.putString("newLevelWordState" + i, str.toString());
		}
		
		// 是否显示帮助
		editor.putBoolean("isShowHelp", isShowHelp);
		// 是否加金币
		editor.putBoolean("isAddCoin", isAddCoin);
		
		editor.commit();
		
	}
	
	// 购买金币
	public static void saveBillingCoin(int coin) {
		// Adds bought coins and sets the purchase flag, writing only these two keys so other
		// stored values stay as they were.
		coinNum += coin;
		isPurchased = true;
		SharedPreferences.Editor e = mPreferences.edit();
		e.putInt("coinNum", coinNum);
		e.putBoolean("isPurchased", isPurchased);
		e.commit();
	}
	
	// 加载购买金币的数量
	public static void loadBilling() {
		// Uses the same defaults as load, so a fresh install reads 100 coins and not purchased.
		coinNum = mPreferences.getInt("coinNum", 100);
		isPurchased = mPreferences.getBoolean("isPurchased", false);
	}
}
