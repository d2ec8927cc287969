/*
 * Runs the in-game screen of a picture word puzzle on libGDX. The level picture sits under a grid
 * of cover tiles that the player spends reveals on, and letters move between twelve candidate
 * tiles and an answer row. render calls one update and one draw method for the play, win or
 * already-passed state, while touchDown records which control was pressed and touchUp performs its
 * action. Progress lives in static Setting arrays: per scene, used-picture bits and three
 * open-level slots with reveal bitmasks, reveal counts and letter layouts, plus the coin count. A
 * level is entered through initLevel, then initCoverBtn, then initNewLevelWordState.
 */
package com.game.guesspicture.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.flurry.android.FlurryAgent;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.CoverPicButton;
import com.game.guesspicture.utility.Level;
import com.game.guesspicture.utility.LevelMessage;
import com.game.guesspicture.utility.MButton;
import com.game.guesspicture.utility.MusicName;
import com.game.guesspicture.utility.NumWords;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.SoundObject;
import com.game.guesspicture.utility.WordRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Extends InputAdapter so the same object can be the input processor and the Screen whose render
 * runs each frame; touches no control claims fall through to the adapter default, which returns
 * false.
 */
public class GameScreen  extends InputAdapter implements Screen {
	//背景
	private Texture gameRunBgTex;
	/**
	 * Region taken one pixel in from the texture corner and stretched over the whole 480 by 800
	 * view with blending off.
	 */
	private TextureRegion gameRunBgTexReg;
	
	//游戏元素图集
	private TextureAtlas gameRunItemsAtlas;
	//正确，错误提示底色
	public TextureRegion correctbgTex;
	public TextureRegion letterbgTex;
	public TextureRegion inputTex;
	public TextureRegion inputhintTex;
	public TextureRegion buttonhintTex;//提示按钮
	public TextureRegion buttonnextTex;//下一关按钮
	private WordRect moreFunc;//帮助界面触发按钮
	public TextureRegion bookTex;//书标
	/**
	 * Seconds for the enlarged picture to grow from half size to full size in updatePopPic.
	 */
	public final float picPopTime=0.2f;//图片放大显示的时间
	/**
	 * Seconds for the enlarged picture to shrink from full size to nothing in updateRetractPic.
	 */
	public final float picRetractTime=0.3f;//图片缩小动画表现时间
	/**
	 * Length of the red-letter flash in drawAns after a wrong full answer; the colour toggles
	 * every tenth of a second, so there are ten phases.
	 */
	private final float ansWrongFlashTotalTime=1.0f;//答案错误时闪烁的时间
	
	public TextureRegion imagebgTex;//图片背景
	//钱币
	public TextureRegion coinTex;
	//正确按钮
	public TextureRegion correctTex;
	//textyouwon
	public TextureRegion youwonTex;
	//"."
	public TextureRegion pointTex;
	//左上角返回按钮
	public TextureRegion buttonbackTex;
	//导航器底色
	public TextureRegion helpBgTex;
	//关闭按钮
	public TextureRegion closeBtTex;
	//宣传标语
	public TextureRegion helpTitleTex;
	//购买按钮
	public TextureRegion btBgTex;
	//提升翻开字母
	public TextureRegion showLetterTex;
	//移除多余字母
	public TextureRegion removeLetterTex;
	//纯跳过此关
	public TextureRegion skipPuzzleTex;
	//得到更多金币的底
	public TextureRegion moreCoinBgTex;
	//选择购买物品按钮
	public TextureRegion buttonselectTex;
	//购买按钮
	public TextureRegion buttonbuyTex;
	//货币标志
	public TextureRegion dollarTex;
	//帮助阴影
	public TextureRegion helpShaderTex;
	public TextureRegion laterTex;//以后按钮
	//title
	public TextureRegion titleRateTex;
	public TextureRegion textRateTex;
	//评价按钮
	public TextureRegion rate2Tex;
	public TextureRegion levelTex;
	private TextureRegion textrevealsTex;
	public TextureRegion morerevealsTex;
	
	//覆盖图片材质
	private TextureRegion tex5rect13;
	private TextureRegion tex5rect14;
	private TextureRegion tex5rect22;
	private TextureRegion tex5rect23;
	private TextureRegion tex5rect24;
	private TextureRegion tex5rect32;
	private TextureRegion tex5rect33;
	private TextureRegion tex5rect34;
	private TextureRegion tex5rect42;
	private TextureRegion tex5rect43;
	private TextureRegion tex5rect52;
	private TextureRegion tex5rect53;
	private TextureRegion tex5rectnormal;
	private TextureRegion tex6rect22;
	private TextureRegion tex6rect23;
	private TextureRegion tex6rect24;
	private TextureRegion tex6rect25;
	private TextureRegion tex6rect32;
	private TextureRegion tex6rect33;
	private TextureRegion tex6rect34;
	private TextureRegion tex6rect35;
	private TextureRegion tex6rect43;
	private TextureRegion tex6rect44;
	private TextureRegion tex6rect53;
	private TextureRegion tex6rect54;
	private TextureRegion tex6rect63;
	private TextureRegion tex6rect64;
	private TextureRegion tex6rectnormal;
	private TextureRegion tex7rect23;
	private TextureRegion tex7rect24;
	private TextureRegion tex7rect25;
	private TextureRegion tex7rect33;
	private TextureRegion tex7rect34;
	private TextureRegion tex7rect35;
	private TextureRegion tex7rect36;
	private TextureRegion tex7rect43;
	private TextureRegion tex7rect44;
	private TextureRegion tex7rect45;
	private TextureRegion tex7rect46;
	private TextureRegion tex7rect53;
	private TextureRegion tex7rect54;
	private TextureRegion tex7rect63;
	private TextureRegion tex7rect64;
	private TextureRegion tex7rect65;
	private TextureRegion tex7rect73;
	private TextureRegion tex7rect74;
	private TextureRegion tex7rectnormal;
	
	/**
	 * Letter glyph regions indexed 0 for a through 25 for z; every wordIndex in the tile and slot
	 * arrays uses the same index, with -1 meaning empty.
	 */
	private TextureRegion[] wordsTexRegion = new TextureRegion[26];
	/**
	 * The width loops in updateTitle and in the win row index this array with a digit character
	 * minus '0'.
	 */
	private TextureRegion[] numTexRegion = new TextureRegion[10];//数字纹理
	/**
	 * Frames of a two by two picture grid: indices 0 and 1 form the upper row at y 506, and
	 * indices 2 and 3 the lower row at y 285.
	 */
	private Rectangle[] picTexRec = new Rectangle[4];
	public static final float defaultLimit=1500;
	/**
	 * Fixed count of candidate tiles; the saved letter layout holds one entry per tile.
	 */
	public static final int WordNum=12;
	/**
	 * Size of the answer slot array, so an answer can have at most ten letters.
	 */
	public static final int AnsWordNum=10;
	private WordRect []ansRec=new WordRect[AnsWordNum];
	private WordRect []wordsRec=new WordRect[WordNum];
	/**
	 * Answer slot size and gap; initLevel centres the answer row using these values.
	 */
	public static final int AnsWordRectWidth=50;
	public static final int AnsWordRectHeight=51;
	public static final int AnsWordRectXSpan=8;
	public static final int WordRectWidth=60;
	public static final int WordRectHeight=60;
	private static final int picture4Width=214;
	private static final int picture4Height=218;
	/**
	 * Square area, 360 on a side, where the level picture and its cover grid are drawn; y 333 is
	 * its bottom edge in the 480 by 800 camera space.
	 */
	public static final Rectangle bgRect=new Rectangle(60,265+68,360,360);
	private static final int picture4X=20;
	private static final int picture4XSpan=12;
	private static final int picture4Y=285;
	private static final int picture4YSpan=3;
	public static final int laterBtOX=170;
	public static final int laterBtOY=268;
	public static final int rateBtOX=310;
	public static final int rateBtOY=268;
	public static final int closeOX=380;
	public static final int closeOY=568;
	public static final int titleRateX=188;
	public static final int titleRateY=548;
	public static final int textRateX=90;
	public static final int textRateY=338;
	public static final int rateBgX=63+10;
	public static final int rateBgY=208;
	/**
	 * Bottom y of the answer slot row, 215.
	 */
	public static final int AnsRectYbottom=187+28;
	/**
	 * Candidate tiles sit 67 apart horizontally (60 wide plus a 7 gap), and the second row is 92
	 * above the first (32 plus 60).
	 */
	public static final int WordRectXSpan=7;
	public static final int WordRectYSpan=32;
	public static final int WordRectYbottom=26;
	public static final int WordRectXLeft=9;
	/**
	 * Fall distance at which drawWordsFall stops drawing the tiles and starts the win item pop.
	 */
	public static final int wordsFallTotalHeight=180;
	public static final int youwinOY=163;
	public static final int coinNumAndTexOY=163;
	/**
	 * Header baseline at y 756, shared by the level label, reveal count and coin count; the
	 * reveals label sits 4 lower, and the x positions are recomputed in updateTitle each frame.
	 */
	private final int levelY=756;
	private int textrevealsX=300;
	private final int textrevealsY=levelY-4;
	private int clickNumX=0;
	private final int clickNumY=levelY;
	private final int coinRightX=480-20;
	private final int coinY=levelY;
	private int coinX;
	private int levelX;
	public float clearCoverTime;
		
	 /**
	  * Fraction of the enlarged frame's width and height that the picture inside it covers, about
	  * 383.5 of 456 and 383.1 of 464.
	  */
	 private static final float wFactor=0.84112f;
	 private static final float hFactor=0.82569f;
	 /**
	  * Size of a picture inside one 214 by 218 grid frame and its inset from the frame's
	  * lower-left corner.
	  */
	 private static final int innerPicWidth=180;
	 private static final int innerPicHeight=180;
	 private static final int innerPicXSpan=17;
	 private static final int innerPicYSpan=27;
	 private BitmapFont copyrightBF;
	 private String copyrightStr;
	 private float copyrightWidth;
	 /**
	  * Credit line drawn centred at the bottom of every state and squeezed horizontally when too
	  * wide.
	  */
	 public static final String allCopyrightStr="Photos provided by Fotolia.com";
	/**
	 * The correct badge rises linearly from y 245 to y 290 over correctMoveTotalTime in
	 * drawCorrect.
	 */
	public static final int correctStartY=245;
	public static final int correctEndY=290;
	public static final float correctMoveTotalTime=0.35f;
	/**
	 * Duration of each of the first two pop phases in drawWinItemsPop; the next button pops over a
	 * third span, from 0.7 to 1.05 seconds.
	 */
	public static final float winItemsSinPopTime=0.35f;
	
	/**
	 * Snapshot of the open level's remaining reveal count, taken in win() before the slot is
	 * reset, so the header can keep showing it during the win state.
	 */
	private int winTitleClickNum;

	
	//------------------------------------------------------
	public NumWords numWords;
	private TextureRegion texreg1;
	private TextureRegion texreg2;
	private TextureRegion texreg3;
	private TextureRegion texreg4;
	private Vector3 touchDownVec;
	private Vector3 touchDragVec;
	private Vector3 touchUpVec;
	private int drawPicId;//要放大的那张图片是哪个
	private boolean isPopingPic;//正在动画放大图片
	private boolean isRetractingPic;//正在动画缩小图片
	private boolean isPopFinish;//图片放大动画结束
	private float picCurTime;   //动画时间进度
	private float picScale;  //图片放大缩小播放时的比例
	private boolean isAnsWrongFlash;
	private float ansWrongFlashCurTime;
	/**
	 * render switches on these states; initCoverBtn sets state_haspassed for a level that is not
	 * one of the scene's open levels.
	 */
	public static final int state_win=1;
	public static final int state_play=2;
	public static final int state_haspassed=3;
	public int state;
	public float correctCurTime;
	public WordGame mWordGame;
	public OrthographicCamera guiCam;
	public SpriteBatch batch;
	/**
	 * Coins shown in the win row. initLevel sets it to the answer length, and win() sets it to
	 * zero when the level earns nothing.
	 */
	public int coinNumByWin;
	public static final int nextBtOX=240;
	public static final int nextBtOY=117;
	/**
	 * Levels per scene for six scenes; win() walks this array to find the next scene that still
	 * has room.
	 */
	public static final int[] SceneMaxLevelNum={50,50,50,50,50,50};
	/**
	 * Seconds between two automatic reveals in coverBtnClear, chosen per scene.
	 */
	public float clearCoverSpan;
	private int removeLetterCount;//移除字母的次数
	//帮助层显示
	public boolean isShowHelpLayer;
	public static final int stage_one=3;
	public static final int stage_two=100;
	public static final int stage_three=300;
	//评价对话框
	public boolean isShowRate;
	/**
	 * Guards the coin sound so it plays only once per win.
	 */
	boolean hasPlayCoin;
	/**
	 * Set once coverBtnClear has built its shuffled list for the current win.
	 */
	public boolean hasGetCover;
	public BillingLayer mBillingLayer;
	public boolean isShowBillingLayer;
	private HelpLayer mHelpLayer;//帮助层
	/**
	 * Sized for the largest 7 by 7 grid; only the top-left coverBtnXYNum square is rebuilt and
	 * used for a level.
	 */
	public CoverPicButton [][]coverBtnAry=new CoverPicButton[7][7];//保存覆盖按钮数组对象用
	/**
	 * Flat indices (row times grid size plus column) of covers still to be revealed after a win,
	 * in shuffled order.
	 */
	public ArrayList<Integer> coverList=new ArrayList<Integer>();//外面开一块数组给打乱的数组用
	/**
	 * Covers not yet revealed; getMoreClick caps purchased reveals at this value.
	 */
	public int coverNumRemain;
	public int coverBtnXYNum=5;//覆盖按钮的行列值
	/**
	 * The starting reveals for a fresh open level and the reveals added by one purchase;
	 * initCoverParam sets both per scene.
	 */
	public int initClickEnable=7;//初始点击次数
	public int addClickNum;
	private boolean isShowClickNumFlash;//显示点击次数闪烁
	private float clickNumCurTime;
	private float clickNumScale;
	private float levelNumScale;
	private float coinNumScale;
	/**
	 * One-based; the open-level slots store levelNumShow-1.
	 */
	public int levelNumShow;//显示的关卡数
	public int pictureId;
	/**
	 * Which of the scene's three open-level slots the current level occupies, or -1 when the level
	 * is not open.
	 */
	public int curNewIndex=-1;
	public static final int orderLevels=3;
	private Random rand;
	private boolean isTextureLoaded;
	/**
	 * Frame of the enlarged picture; its width minus 30 is also the width to which the bottom
	 * credit line is squeezed.
	 */
	private Rectangle bigPicRec;
	
	//-------------------------------------------------
	public float wordsFallHeight;//字母下落高度
	public float wordsFallCurTime;//字母下落时间进度
	public boolean isDrawWordsFall=false;//是否绘制字母下落
	private Level level;
	private Texture levelPicTex;//关卡图片纹理
	/**
	 * 0 to 3 for a grid picture, 4 for the enlarged picture, and -1 for none.
	 */
	private int picTouchDownId;//图片触控点
	public boolean isPopingWinItems=false;//正在变大获胜物品
	public boolean isFinishWinItems=false;//完成获胜物品绘制
	public float winItemsCurTime=0;//获胜物品放大动画总时间
	private MButton backBtn;
	private MButton nextBtn;
	private MButton coinBtn;
	private MButton laterBtn;
	private MButton rateBtn;
	private MButton closeBtn;
	/**
	 * Per scene, the picture ids from 1 to 50 whose bit in Setting.idAry is still clear;
	 * getNextIdNew draws from this list and win() removes the drawn id.
	 */
	private ArrayList<ArrayList<Integer>> albumList=new ArrayList<ArrayList<Integer>>();
	/**
	 * One flash phase of the reveal counter; showClickNum runs six phases, 0.9 seconds in all.
	 */
	private final float clickNumFlashSpan=0.15f;
	/**
	 * Builds the screen with the shared camera and batch and the two overlay layers. Textures, the
	 * font and level data load later, so loadTextures, initFont and a level setup must all run
	 * before the first frame is drawn.
	 */
	public GameScreen(WordGame game){
		mWordGame=game;
		guiCam=game.guiCam;
		batch=game.batch;
		numWords=new NumWords();
		mHelpLayer=new HelpLayer(this, batch, numWords);
		mBillingLayer=new BillingLayer(this, batch, numWords);
		isTextureLoaded=false;
		
		//初始化矩形和向量
		initRectangleAndVector();
		initParams();
		backBtn=new MButton(MButton.type_back, 55,768);
		nextBtn=new MButton(MButton.type_next, nextBtOX,nextBtOY);
		coinBtn=new MButton(MButton.type_coinbilling);
		// The coin button gets only a touch area here, 108 by 165 from (372, 735) in the top-right
		// corner.
		coinBtn.setTouchRect(new Rectangle(372,735,108,165));
		laterBtn=new MButton(MButton.type_later, laterBtOX,laterBtOY);
		rateBtn=new MButton(MButton.type_rate, rateBtOX,rateBtOY);
		closeBtn=new MButton(MButton.type_close, closeOX,closeOY);
		// Seeded from the clock, so picture picks, tip slots and letter removals differ between
		// runs.
		rand=new Random(System.currentTimeMillis());//初始化随机数发生器
		// Runs after rand and albumList exist, and must run before any win(), because the picture
		// draws there read albumList.
		initStage();
	}
	//初始化每个场景中还未出现过的图片id
	public void initStage() {
		// Each Setting.idAry entry is a per-scene bitmask in which bit j-1 marks picture j as
		// used. The loop shifts the mask right fifty times and keeps the ids whose bit is clear; a
		// mask of binary 101 leaves 2, 4, 5 and the rest up to 50.
		for (int i = 0; i <Setting.idAry.length; i++) {
			ArrayList<Integer> list=new ArrayList<Integer>();
			long tmp=Setting.idAry[i];
			
			for (int j = 1; j <=50; j++) {
				if((tmp & 1L)==0){
					list.add(j);
				}
				tmp=tmp>>1;
			}
			// One list is added per scene in Setting.idAry order, so albumList.get(scene) lines up
			// with the scene index.
			albumList.add(list);
		}
	}
	
	/**
	 * Sets up geometry that is the same for every level; answer slot rectangles are only created
	 * empty here and are positioned per level in initLevel.
	 */
	public void initRectangleAndVector() {
		//所有图片背景
		picTexRec[0]=new Rectangle(picture4X, 506, picture4Width, picture4Height);
		// The second column starts one frame width plus the 12 gap to the right: 20 + 214 + 12 =
		// 246.
		picTexRec[1]=new Rectangle(picture4X + picture4Width + picture4XSpan, 506, picture4Width, picture4Height);
		picTexRec[2]=new Rectangle(picture4X,picture4Y, picture4Width, picture4Height);
		picTexRec[3]=new Rectangle(picture4X + picture4Width + picture4XSpan, picture4Y, picture4Width, picture4Height);
		//大图的背景
		bigPicRec=new Rectangle(12, 265, 456, 464);
		touchDownVec=new Vector3();//用于触控
		touchDragVec=new Vector3();
		touchUpVec=new Vector3();
		
		//answer数组
		for(int i=0;i<ansRec.length;i++ ){
			ansRec[i]=new WordRect(WordRect.type_ans, new Rectangle());
		}
		//单词数组，分两行
		for(int i=0;i<wordsRec.length;i++ ){
			// The first six tiles form the bottom row at x 9, 76, 143 and so on; tiles 6 to 11
			// repeat those x values on a row at y 118 (26 + 32 + 60).
			if (i<wordsRec.length/2) {
				wordsRec[i]=new WordRect(WordRect.type_words, new Rectangle(WordRectXLeft+i*(WordRectWidth+WordRectXSpan), WordRectYbottom, WordRectWidth, WordRectHeight));	
			}else{
				wordsRec[i]=new WordRect(WordRect.type_words, new Rectangle(WordRectXLeft+(i-wordsRec.length/2)*(WordRectWidth+WordRectXSpan), WordRectYbottom+WordRectYSpan+WordRectHeight, WordRectWidth, WordRectHeight));
			}
			wordsRec[i].setTouchRect();
		}
		// The help button takes the seventh column position, x 411, at y 71, between the two tile
		// rows.
		moreFunc = new WordRect(WordRect.type_moreFunc, new Rectangle(WordRectXLeft+6*(WordRectWidth+WordRectXSpan),71, WordRectWidth, WordRectHeight));
		moreFunc.setTouchRect();
	}
	//初始化加载关卡
	public void initLevel() {
		// Resets animation and overlay flags first, which also zeroes the shared answer-letter
		// counter that initNewLevelWordState later rebuilds.
		initParams();
		level=LevelMessage.getLevel(WordGame.curSceneId,pictureId);//从关卡文件取数据给level
		// A full win pays one coin per answer letter, so a six-letter answer pays 6.
		coinNumByWin=level.ans.length();									   //计算通关得到的金币数
		//计算答案第一个字母的起始X坐标
		int startX=(480-level.ans.length()*AnsWordRectWidth-(level.ans.length()-1)*AnsWordRectXSpan)/2;
		int i;
		//初始化 答案，单词数组
		for(i=0;i<level.ans.length();i++){
			// startX centres the row. Five letters give a row 5*50 + 4*8 = 282 wide, so it starts
			// at (480-282)/2 = 99, and each next slot is 58 further right.
			ansRec[i].rect.set(startX+i*(AnsWordRectWidth+AnsWordRectXSpan), AnsRectYbottom, AnsWordRectWidth, AnsWordRectHeight);
			// Only the first ans.length() slots are reset; the drawing and checking loops stop at
			// the same length, so slots left over from a longer answer are ignored.
			ansRec[i].isTouchDown=false;
			ansRec[i].linkIndex=-1;
			ansRec[i].wordIndex=-1;
			ansRec[i].isATipLetter=false;
			ansRec[i].setTouchRect();
		}
		for(i=0;i<level.words.length();i++){
			// Tile letters become alphabet indices through WordGame.words; the layout restored
			// afterwards may empty some of these tiles again.
			wordsRec[i].wordIndex=WordGame.words.indexOf(level.words.charAt(i));
			wordsRec[i].isTouchDown=false;
			wordsRec[i].linkIndex=-1;
		}
		// Replaces the previous level's picture texture with this level's.
		load4PicsTexture();
	}
	public void initFont(){
		// Created once and then reused; every draw method uses this font for credit lines, so it
		// must exist before rendering starts.
		if (copyrightBF==null){
			copyrightBF=new BitmapFont(Gdx.files.internal("copyright.fnt"), Gdx.files.internal("copyright.png"), false);
			copyrightBF.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
	}
	/**
	 * Called when a complete answer matches. It switches to the win view, credits coins only if
	 * the level is one of the scene's three open levels, and then advances progress. The won slot
	 * either takes the next unopened level of this scene or, when the scene is full, is cleared
	 * while a new level opens in the next scene that still has room.
	 */
	public void win(){
		state=state_win;
		// Asks the activity, through its handler, to show ads; onBack and the next button send the
		// matching hide message.
		mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.SHOW_ADS);
		isDrawWordsFall=true;
		// Open-level slots hold zero-based level numbers, hence levelNumShow-1; replaying a level
		// that is no longer open pays nothing.
		if (Setting.newLevelId[WordGame.curSceneId][0]==levelNumShow-1) {
			Setting.coinNum+=coinNumByWin;
		}else if (Setting.newLevelId[WordGame.curSceneId][1]==levelNumShow-1) {
			Setting.coinNum+=coinNumByWin;
		}else if (Setting.newLevelId[WordGame.curSceneId][2]==levelNumShow-1) {
			Setting.coinNum+=coinNumByWin;
		}else {
			coinNumByWin=0;
		}
		// Restarts the timer that coverBtnClear uses to reveal the remaining covers one at a time.
		clearCoverTime=0;
		//判断是否通关
		if (Setting.levelNumCanUseInStageAry[WordGame.curSceneId]>=SceneMaxLevelNum[WordGame.curSceneId]) {
			// Reached when the scene already has all its levels opened, so the won slot cannot
			// take another level from this scene.
			boolean isPassNew=false;
			//判断通过哪一个new
			if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][0]) {
				// The reveal count is kept for the header before the slot is wiped; -1 marks the
				// slot as empty, and the all-zero layout puts every tile back in the pool.
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][0];
				Setting.newLevelId[WordGame.curSceneId][0]=-1;
				Setting.newLevelIdState[WordGame.curSceneId][0]=0;
				Setting.newLevelWordState[WordGame.curSceneId][0]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][1]) {
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][1];
				Setting.newLevelId[WordGame.curSceneId][1]=-1;
				Setting.newLevelIdState[WordGame.curSceneId][1]=0;
				Setting.newLevelWordState[WordGame.curSceneId][1]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][2]) {
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][2];
				Setting.newLevelId[WordGame.curSceneId][2]=-1;
				Setting.newLevelIdState[WordGame.curSceneId][2]=0;
				Setting.newLevelWordState[WordGame.curSceneId][2]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}
			if (isPassNew) {
				//找到下一个未满的场景，判断是否所有关卡都通过了
				int nextSceneId=WordGame.curSceneId;
				// Starting from the current scene, skips every scene whose opened-level count has
				// reached 50; reaching the end of the array means every scene is full.
				while (nextSceneId<SceneMaxLevelNum.length&&Setting.levelNumCanUseInStageAry[nextSceneId]>=50) {
					nextSceneId++;
				}
				if(nextSceneId==SceneMaxLevelNum.length){
					if (!Setting.hasPassAllLevel) {
						Setting.hasPassAllLevel=true;

						// This analytics event is sent only on the first pass, when the flag
						// changes from false to true.
						FlurryAgent.onEvent("All Level Passed");
					}
				}else if (nextSceneId<Setting.newLevelId.length) {
					// Fills the first empty slot of that scene with its next level and gives it
					// that scene's starting reveal count: 7, 10 or 12, the same values
					// initCoverParam uses.
					for (int i = 0; i <orderLevels; i++) {
						if (Setting.newLevelId[nextSceneId][i]==-1) {
							// Overwrites the shared pictureId with the new level's picture; the
							// current level's texture is already loaded, so the win view still
							// draws the right picture.
							getNextIdNew(nextSceneId);
							// Records which picture the new level index shows, so onNextLevel can
							// load the level by index later.
							Setting.levelMapPicId[nextSceneId][Setting.levelNumCanUseInStageAry[nextSceneId]]=pictureId;
							Setting.newLevelId[nextSceneId][i]=Setting.levelNumCanUseInStageAry[nextSceneId];//增加new
							if (nextSceneId==0||nextSceneId==1) {
								Setting.newLevelIdClickNum[nextSceneId][i]=3+4;
							}else if (nextSceneId==2||nextSceneId==3) {
								Setting.newLevelIdClickNum[nextSceneId][i]=3+4+3;
							}else if (nextSceneId==4||nextSceneId==5) {
								Setting.newLevelIdClickNum[nextSceneId][i]=3+4+3+2;
							}
							Setting.levelNumCanUseInStageAry[nextSceneId]++;//当前关增加
							albumList.get(nextSceneId).remove(Integer.valueOf(pictureId));
							// Sets the picture's bit; adding works like a bitwise OR here because
							// the id was just drawn from the list of clear bits.
							Setting.idAry[nextSceneId]+=1L<<(pictureId-1);
							saveNewLevelWordState();
							Setting.save();
							break;
						}
					}
				}
			}
		}else {//当关数小于最大关数时
			// The scene still has unopened levels, so the slot just won is handed the next level
			// index directly.
			boolean isPassNew=false;
			//判断通过哪一个new
			if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][0]) {
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][0];
				// levelNumCanUseInStageAry is both the count of opened levels and the zero-based
				// index of the next one; 12 opened levels means the slot now holds 12, shown to
				// the player as level 13.
				Setting.newLevelId[WordGame.curSceneId][0]=Setting.levelNumCanUseInStageAry[WordGame.curSceneId];
				Setting.newLevelIdState[WordGame.curSceneId][0]=0;
				Setting.newLevelIdClickNum[WordGame.curSceneId][0]=initClickEnable;
				Setting.newLevelWordState[WordGame.curSceneId][0]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][1]) {
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][1];
				Setting.newLevelId[WordGame.curSceneId][1]=Setting.levelNumCanUseInStageAry[WordGame.curSceneId];
				Setting.newLevelIdState[WordGame.curSceneId][1]=0;
				Setting.newLevelIdClickNum[WordGame.curSceneId][1]=initClickEnable;
				Setting.newLevelWordState[WordGame.curSceneId][1]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][2]) {
				winTitleClickNum=Setting.newLevelIdClickNum[WordGame.curSceneId][2];
				Setting.newLevelId[WordGame.curSceneId][2]=Setting.levelNumCanUseInStageAry[WordGame.curSceneId];
				Setting.newLevelIdState[WordGame.curSceneId][2]=0;
				Setting.newLevelIdClickNum[WordGame.curSceneId][2]=initClickEnable;
				Setting.newLevelWordState[WordGame.curSceneId][2]="0,0,0,0,0,0,0,0,0,0,0,0";
				isPassNew=true;
			}
			//下次关
			if (isPassNew) {
				// Picks an unused picture for the new level, records it under the level index,
				// then counts the level as opened.
				getNextIdNew(WordGame.curSceneId);
				Setting.levelMapPicId[WordGame.curSceneId][Setting.levelNumCanUseInStageAry[WordGame.curSceneId]]=pictureId;
				Setting.levelNumCanUseInStageAry[WordGame.curSceneId]++;//当前关增加
				albumList.get(WordGame.curSceneId).remove(Integer.valueOf(pictureId));
		
				Setting.idAry[WordGame.curSceneId]+=1L<<(pictureId-1);
				Setting.save();
				//评价
				if (WordGame.curSceneId==0&&Setting.levelNumCanUseInStageAry[WordGame.curSceneId]==Setting.ratePopLevel) {
					// The rating prompt appears once the first scene's opened-level count equals
					// Setting.ratePopLevel; choosing "later" in touchUp raises that threshold.
					isShowRate=true;
				}
			}
		}
	}
	//从场景中未出现过的图片里随机取一个id
	public void getNextIdNew(int packId) {
		// Only the six scene indices are accepted, and any other packId leaves pictureId
		// unchanged; the list must not be empty, since nextInt needs a positive bound.
		if (packId>=0&&packId<6) {
			ArrayList<Integer> list=albumList.get(packId);
			int index=rand.nextInt(list.size());
			pictureId=list.get(index);
		}
	}
	//关卡跳转
	public void onNextLevel() {
		// After level 50 the player returns to scene selection on the page of the following scene:
		// scene 2 gives (2+1)/3 = 1, scenes 0 and 1 give page 0, and a result of 2 is held at 1.
		levelNumShow++;
		if (levelNumShow>50) {
			Setting.stagePageId=(WordGame.curSceneId+1)/orderLevels;
			if (Setting.stagePageId>=2) {
				Setting.stagePageId=1;
			}
			mWordGame.setStageSelectScreen();
		}else {
			// Otherwise the next level's picture comes from the map filled when that level was
			// opened, and the level is set up in the required order.
			pictureId=Setting.levelMapPicId[WordGame.curSceneId][levelNumShow-1];
			initLevel();
			initCoverBtn();
			initNewLevelWordState();
		}
	}
	//初始化参数
	public void initParams() {
		// Returns every animation flag and timer to its play-state start; callers load level data
		// afterwards, so the answer length is not yet known at this point.
		isPopingPic=false;
		isRetractingPic=false;
		isPopFinish=false;
		picCurTime=0;
		picScale=0;
		drawPicId=0;
		isAnsWrongFlash=false;
		ansWrongFlashCurTime=0;
		state=state_play;
		correctCurTime=0;
		wordsFallCurTime=0;
		wordsFallHeight=0;
		winItemsCurTime=0;
		isPopingWinItems=false;
		isFinishWinItems=false;
		// Shared static count of filled answer slots; it must be zero before a saved layout is
		// restored, because the restore only increments it.
		WordRect.ansWordsNum=0;
		// Temporary value; initLevel replaces it with the answer length.
		coinNumByWin=levelNumShow;
		removeLetterCount=0;
		isShowHelpLayer=false;
		isShowRate=false;
		hasPlayCoin=false;
		hasGetCover=false;
		isShowClickNumFlash=false;
		clickNumCurTime=0;
	}
	//初始化覆盖关卡时点击多少次
	public void initCoverParam() {
		// Difficulty grows with each pair of scenes: a 5, 6 or 7 square grid, 7, 10 or 12 starting
		// reveals, faster auto-reveal after a win, and 3, 5 or 6 reveals per purchase. Scene ids
		// outside 0 to 5 keep the previous values.
		switch (WordGame.curSceneId) {
		case 0:case 1:
			coverBtnXYNum=5;
			initClickEnable=3+4;
			clearCoverSpan=0.05f;
			addClickNum=3;
			break;
		case 2:case 3:
			coverBtnXYNum=6;
			initClickEnable=3+4+3;
			clearCoverSpan=0.04f;
			addClickNum=3+2;
			break;
		case 4:case 5:
			coverBtnXYNum=7;
			initClickEnable=3+4+3+2;
			clearCoverSpan=0.03f;
			addClickNum=3+2+1;
			break;

		default:
			break;
		}
		// Every cell starts covered, for example 36 for a 6 by 6 grid; initCoverBtn subtracts the
		// cells already revealed.
		coverNumRemain=coverBtnXYNum*coverBtnXYNum;
	}
	//初始化覆盖关卡图片按钮
	public void initCoverBtn() {
		initCoverParam();
		int i,j;
		// Drops texture references on all 49 slots, including those beyond the current grid size,
		// before the grid is rebuilt.
		for ( i = 0; i < coverBtnAry.length; i++) {
			for ( j = 0; j < coverBtnAry[i].length; j++) {
				if (coverBtnAry[i][j]!=null) {
					coverBtnAry[i][j].texReg=null;
				}
			}
		}
		// Cell size is 360 divided by the grid size, for example 72 for a 5 by 5 grid.
		float tmpWidth=bgRect.width*1.0f/coverBtnXYNum;
		float tmpHeight=bgRect.height*1.0f/coverBtnXYNum;

		for (i = 0; i < coverBtnXYNum; i++) {
			for( j = 0; j < coverBtnXYNum; j++) {
				// Button positions are cell centres, and row 0 is the top row because y counts
				// down from the top of the grid; for a 5 grid, cell (0,0) is centred at (96, 657).
				coverBtnAry[i][j]=new CoverPicButton(bgRect.x+(j+0.5f)*tmpWidth,bgRect.y+(coverBtnXYNum-i-0.5f)*tmpHeight);
				coverBtnAry[i][j].initParams();
				// setCoverBtnTex takes a one-based row and column.
				setCoverBtnTex(coverBtnXYNum, i+1, j+1);
				coverBtnAry[i][j].setTouchRect(tmpWidth, tmpHeight);
			}
		}
		//匹配是否加载new
		curNewIndex=-1;
		 // Matches the zero-based level number against the scene's three open slots; a level that
		 // matches none of them has already been won.
		 if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][0]) {
			 curNewIndex=0;
		 }else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][1]) {
			 curNewIndex=1;
		 }else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][2]) {
			 curNewIndex=2;
		 }
		 //加载new，更新覆盖按钮显示，重置点击次数，剩余几个未点击
		 if (curNewIndex!=-1) {
			 // Bit k of the saved state marks cell k = row*n + col as revealed; a 7 by 7 grid
			 // needs 49 bits, which fits in a long.
			 long tmp=Setting.newLevelIdState[WordGame.curSceneId][curNewIndex];
			 for (i = 0; i < coverBtnXYNum*coverBtnXYNum; i++) {
				if ((tmp&1L)==1L) {
					coverBtnAry[i/coverBtnXYNum][i%coverBtnXYNum].isCanDraw=false;
					coverBtnAry[i/coverBtnXYNum][i%coverBtnXYNum].isCanTouch=false;//保证同步
					coverNumRemain--;
				}
				tmp>>=1;
			}
			// -1 as the stored reveal count means none has been assigned yet, so the scene's
			// starting value is used.
			if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]==-1) {
				Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]=initClickEnable;
			}
		 }else {
			 // For a level that is not open, the picture is shown fully uncovered and the screen
			 // enters the already-passed view.
			 for (i = 0; i < coverBtnXYNum; i++) {
				 for (j = 0; j < coverBtnXYNum; j++) {
						coverBtnAry[i][j].isCanDraw=false;
						coverBtnAry[i][j].isCanTouch=false;
					}
			}
			coverNumRemain=0;
			state=state_haspassed;
		}
	}
	//设置覆盖图片材质
	public void setCoverBtnTex(int coverBtXYNum,int r, int c) {
		// Chooses the region for the cover at one-based row r and column c. A fixed set of cells
		// in each grid size gets its own atlas region, and all other cells share the plain one;
		// grid sizes other than 5, 6 and 7 leave texReg as it was.
		if (coverBtXYNum==5) {
			if ( r == 1 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect13;
			}else if ( r == 1 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect14;
			}else if ( r == 2 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect22;
			}else if ( r == 2 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect23;
			}else if ( r == 2 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect24;
			}else if ( r == 3 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect32;
			}else if ( r == 3 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect33;
			}else if ( r == 3 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect34;
			}else if ( r == 4 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect42;
			}else if ( r == 4 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect43;
			}else if ( r == 5 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect52;
			}else if ( r == 5 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex5rect53;
			}else {
				coverBtnAry[r-1][c-1].texReg=tex5rectnormal;
			}
		}else if( coverBtXYNum==6) {
			if ( r == 2 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect22;
			}else if ( r == 2 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect23;
			}else if ( r == 2 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect24;
			}else if ( r == 2 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect25;
			}else if ( r == 3 && c == 2 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect32;
			}else if ( r == 3 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect33;
			}else if ( r == 3 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect34;
			}else if ( r == 3 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect35;
			}else if ( r == 4 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect43;
			}else if ( r == 4 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect44;
			}else if ( r == 5 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect53;
			}else if ( r == 5 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect54;
			}else if ( r == 6 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect63;
			}else if ( r == 6 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex6rect64;
			}else {
				coverBtnAry[r-1][c-1].texReg=tex6rectnormal;
			}
		}else if( coverBtXYNum==7) {
			if ( r == 2 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect23;
			}else if ( r == 2 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect24;
			}else if ( r == 2 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect25;
			}else if ( r == 3 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect33;
			}else if ( r == 3 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect34;
			}else if ( r == 3 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect35;
			}else if ( r == 3 && c == 6 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect36;
			}else if ( r == 4 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect43;
			}else if ( r == 4 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect44;
			}else if ( r == 4 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect45;
			}else if ( r == 4 && c == 6 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect46;
			}else if ( r == 5 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect53;
			}else if ( r == 5 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect54;
			}else if ( r == 6 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect63;
			}else if ( r == 6 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect64;
			}else if ( r == 6 && c == 5 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect65;
			}else if ( r == 7 && c == 3 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect73;
			}else if ( r == 7 && c == 4 ) {
				coverBtnAry[r-1][c-1].texReg=tex7rect74;
			}else {
				coverBtnAry[r-1][c-1].texReg=tex7rectnormal;
			}
		}
	}
	@Override
	public void render(float delta) {
		// Each frame runs one state's update and then its draw; the overlay flags only change what
		// the draw adds on top.
		switch (state) {
		case state_win:
			updateWinState(delta);
			drawWinState(delta);
			break;
		case state_play:
			updatePlayState(delta);
			drawPlayState(delta);
			break;
		case state_haspassed:
			updateHasPassedWinState();
			drawHasPassedState();
			break;
		default:
			break;
		}
	}
	//更新已通关关卡的画面
	public void updateHasPassedWinState() {
		// Only the header needs recomputing in this view, because the coin count and its digit
		// width can change, for example after a purchase.
		updateTitle();
	}
	//更新获胜画面
	public void updateWinState(float delta) {
		// The picture zoom keeps animating while the win view plays, and after the title update
		// the covers are revealed one by one.
		if (!isPopingPic&&!isPopFinish) {
			if (isRetractingPic) { 
				updateRetractPic(delta);
			}
		}else {
			updatePopPic(delta);
		}
		updateTitle();
		coverBtnClear(delta);
	}
	//绘制已通关关卡的画面
	public void drawHasPassedState() {
		GLCommon gl = Gdx.gl;
		// The background is drawn in its own begin/end pair with blending off, as an opaque fill;
		// the batch is then restarted with blending on for everything else.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480,800);
		batch.end();
		batch.begin();
		batch.enableBlending();	
		// drawTitle receives zero and drawCorrect receives 100, so no timers advance: a delta of
		// 100 is past the badge's 0.35-second travel, so the badge is drawn at its end position at
		// once.
		drawTitle(0);
		//大尺寸图背景
		drawBgPicture(0);
		//通关标识
		drawCorrect(100);
		//答案
		drawHasPassAns();
		drawHasPassedWin();

		// Each overlay first dims the scene with a half-transparent shade; in this view the rating
		// dialog can be drawn above the billing layer.
		if (isShowBillingLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mBillingLayer.draw();
		}
		if (isShowRate) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			drawRate();
		}
		//底部版权文字
		copyrightStr=allCopyrightStr;
		// The credit line is scaled horizontally only, and only when it would be 426 or more wide
		// (456 - 30); its width is then taken as 426 when centring it.
		copyrightBF.setScale(1, 1);
		copyrightWidth=copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth>=bigPicRec.width-30) {
			copyrightBF.setScale((bigPicRec.width-30)*1.0f/copyrightWidth, 1);
			copyrightWidth=bigPicRec.width-30;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480-copyrightWidth)*0.5f, 20);
		copyrightBF.setColor(1, 1, 1, 1);
		batch.end();	
	
	}
	//绘制获胜画面
	public void drawWinState(float delta) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480,800);
		batch.end();
		batch.begin();
		batch.enableBlending();	
		// Same layering as the passed view, but the real frame delta is passed, so the badge, the
		// wrong-answer flash, the falling tiles and the win row all animate.
		drawTitle(delta);
		//大尺寸图背景
		drawBgPicture(delta);
		//通关标识
		drawCorrect(delta);
		//答案
		drawAns(delta);
		//字母往下落
		drawWordsFall(delta);
		//显示的金币item
		drawWinItemsPop(delta);
		if (isShowBillingLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mBillingLayer.draw();
		}
		if (isShowRate) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			drawRate();
		}
		//底部版权文字
		copyrightStr=allCopyrightStr;
		copyrightBF.setScale(1, 1);
		copyrightWidth=copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth>=bigPicRec.width-30) {
			copyrightBF.setScale((bigPicRec.width-30)*1.0f/copyrightWidth, 1);
			copyrightWidth=bigPicRec.width-30;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480-copyrightWidth)*0.5f, 20);
		copyrightBF.setColor(1, 1, 1, 1);
		batch.end();	

	}
	//更新游戏行为画面
	public void updatePlayState(float delta) {
		// Advances the pop while it is running or finished, otherwise the retract if one is
		// running; after the pop finishes, updatePopPic keeps holding the scale at 1.
		if (!isPopingPic&&!isPopFinish) {
			if (isRetractingPic) { 
				updateRetractPic(delta);
			}
		}else {
			updatePopPic(delta);
		}
		updateTitle();
	}
	//更新 数字标题
	public void updateTitle() {
		// Recomputes header scales and positions each frame. A number's width is the sum of its
		// digit region widths plus numWords.spanX between digits, and a width above its allowance
		// (50 for the level, 60 for coins, 30 for reveals) is scaled to fit; a 64-wide level
		// number gets 50/64 = 0.78.
		int tmp=0;
		String numStr=String.valueOf(levelNumShow);
		int i;
		for(i=0;i<numStr.length();i++){
			tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
			if (i!=0) {
				tmp+=numWords.spanX;
			}
		}
		if(tmp>50){
			levelNumScale=50.0f/tmp;
			tmp=50;
		}else {
			levelNumScale=1;
		}
		int levelTexW=levelTex.getRegionWidth()+tmp;
		levelX=115;
		tmp=0;
		
		//coinNum
		numStr=String.valueOf(Setting.coinNum);
		for (i = 0; i < numStr.length(); i++) {
			tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
			if (i!=0) {
			    tmp+=numWords.spanX;
			}	
		}
		if (tmp>60) {
			coinNumScale=60.0f/tmp;
			tmp=60;
		}else {
			coinNumScale=1;
		}
		// The coin count is right-aligned to x 460.
		coinX=coinRightX-tmp;
		//clickNum
		if (curNewIndex!=-1) {
			// During the win state the snapshot from win() is measured, because the live slot has
			// already been reset; a level that is not open shows zero.
			if (state==state_win) {
				tmp=numWords.getNumWidth(winTitleClickNum);
			}else {
				tmp=numWords.getNumWidth(Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]);
			}	
		}else {
			tmp=numWords.getNumWidth(0);
		}
		if (tmp>30) {
			clickNumScale=30.0f/tmp;
			tmp=30;
		}else {
			clickNumScale=1;
		}
		// The reveal count is right-aligned five pixels left of the reveals label at x 300.
		clickNumX=textrevealsX-tmp-5;
	}
	//绘制游戏行为画面
	public void drawPlayState(float delta) {
		//背景
		GLCommon gl = Gdx.gl;
		// In the play view the help and billing overlays exclude each other, help takes
		// precedence, and the rating dialog is not drawn.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480,800);
		batch.end();
		batch.begin();
		batch.enableBlending();
		//大尺寸图背景
		drawBgPicture(delta);
		//单词数组
		drawWords();
		//答案
		drawAns(delta);
		//标题
		drawTitle(delta);
		if (isShowHelpLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mHelpLayer.draw();
		}else if (isShowBillingLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mBillingLayer.draw();
		}
		//底部版权文字
		copyrightStr=allCopyrightStr;
		copyrightBF.setScale(1, 1);
		copyrightWidth=copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth>=bigPicRec.width-30) {
			copyrightBF.setScale((bigPicRec.width-30)*1.0f/copyrightWidth, 1);
			copyrightWidth=bigPicRec.width-30;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480-copyrightWidth)*0.5f, 20);
		copyrightBF.setColor(1, 1, 1, 1);
		batch.end();

	}
	/**
	 * Draws four framed thumbnails, each inner picture inset 17 across and 27 up inside its frame.
	 * While a picture is zoomed, it then draws one enlarged copy scaled about the centre of
	 * bigPicRec, with the inner picture raised 18 and sized by wFactor and hFactor, about 383
	 * square at scale 1.
	 */
	public void draw4pics() {
		for (int i = 0; i < 4; i++) {
			batch.draw(imagebgTex, picTexRec[i].x, picTexRec[i].y, picTexRec[i].width, picTexRec[i].height);
		}
		batch.draw(texreg1, picTexRec[0].x +innerPicXSpan, picTexRec[0].y+innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg2, picTexRec[1].x +innerPicXSpan, picTexRec[1].y+innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg3, picTexRec[2].x +innerPicXSpan, picTexRec[2].y+innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg4, picTexRec[3].x +innerPicXSpan, picTexRec[3].y+innerPicYSpan, innerPicWidth, innerPicHeight);
		//添加书标
		batch.draw(bookTex, picTexRec[3].x+picTexRec[3].width-bookTex.getRegionWidth()+2, 277, bookTex.getRegionWidth(), bookTex.getRegionHeight());
		
		// Drawn both during the pop and after it ends; the picture's credit line is added only
		// once the picture is at full size.
		if (isPopingPic||isPopFinish) {
			batch.draw(imagebgTex, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*picScale*0.5f, bigPicRec.y+bigPicRec.height/2-bigPicRec.height*picScale*0.5f, bigPicRec.width*picScale, bigPicRec.height*picScale);
			switch (drawPicId) {
			case 0:
				batch.draw(texreg1, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 1:
				batch.draw(texreg2, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 2:
				batch.draw(texreg3, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 3:
				batch.draw(texreg4, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			default:
				break;
			}
		}
		if (isPopFinish) {
			copyrightStr=level.copyright;
			copyrightBF.setScale(1, 1);
			copyrightWidth=copyrightBF.getBounds(copyrightStr).width;
			if (copyrightWidth>=bigPicRec.width-30) {
				copyrightBF.setScale((bigPicRec.width-30)*1.0f/copyrightWidth, 1);
				copyrightWidth=bigPicRec.width-30;
			}
			copyrightBF.draw(batch, copyrightStr, bigPicRec.x+bigPicRec.width-copyrightWidth-15, bigPicRec.y+57);
		}
		// The retract reuses the same centred geometry with the shrinking picScale.
		if (isRetractingPic) {
			batch.draw(imagebgTex, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*picScale*0.5f, bigPicRec.y+bigPicRec.height/2-bigPicRec.height*picScale*0.5f, bigPicRec.width*picScale, bigPicRec.height*picScale);
			switch (drawPicId) {
			case 0:
				batch.draw(texreg1, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 1:
				batch.draw(texreg2, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 2:
				batch.draw(texreg3, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			case 3:
				batch.draw(texreg4, bigPicRec.x+bigPicRec.width/2-bigPicRec.width*wFactor*picScale*0.5f, bigPicRec.y+bigPicRec.height/2+18-bigPicRec.height*hFactor*picScale*0.5f, bigPicRec.width*wFactor*picScale, bigPicRec.height*hFactor*picScale);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * The level picture is drawn once at full size, and each cover button then draws itself over
	 * its cell.
	 */
	public void drawBgPicture(float delta) {
		batch.draw(texreg1, bgRect.x, bgRect.y, bgRect.width, bgRect.height);
		int i,j;
		for ( i = 0; i < coverBtnXYNum; i++) {
			for ( j = 0; j < coverBtnXYNum; j++) {
				coverBtnAry[i][j].draw(batch,delta);
			}
		}
		//图片下方的版权文字
		copyrightStr=level.copyright;
		// The credit line goes just below the picture, left-aligned and at half opacity, squeezed
		// to 360 wide when longer.
		copyrightBF.setScale(1, 1);
		copyrightWidth=copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth>=bgRect.width) {
			copyrightBF.setScale(bgRect.width*1.0f/copyrightWidth, 1);
			copyrightWidth=bgRect.width;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, bgRect.x, bgRect.y-3);
		copyrightBF.setColor(1, 1, 1, 1);
	}
	//已经通关绘制
	public void drawHasPassAns() {
		// No slot contents are restored for a passed level, so the stored answer is drawn
		// directly, each character converted to a glyph index by subtracting 'a'.
		batch.draw(correctbgTex, 0, 187, correctbgTex.getRegionWidth(), correctbgTex.getRegionHeight());
		for (int i = 0; i < level.ans.length(); i++) {
			batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);
			numWords.drawWord(batch, level.ans.charAt(i)-'a', ansRec[i].rect.x+ansRec[i].rect.width/2, ansRec[i].rect.y+ansRec[i].rect.height/2);
		}
	}
	//绘制答案
	public void drawAns(float delta) {
		// Tip letters use the hint slot background; slot values outside 0 to 25, such as -1 for
		// empty, draw no glyph.
		if (state==state_win) {
			batch.draw(correctbgTex, 0, 187, correctbgTex.getRegionWidth(), correctbgTex.getRegionHeight());
		}
		if (!isAnsWrongFlash) {
			for (int i = 0; i < level.ans.length(); i++) {
				if (ansRec[i].isATipLetter) {
					batch.draw(inputhintTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);
				}else {
					batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);	
				}
				if (ansRec[i].wordIndex>=0&&ansRec[i].wordIndex<=25) {
					numWords.drawWord(batch, ansRec[i].wordIndex, ansRec[i].rect.x+ansRec[i].rect.width/2, ansRec[i].rect.y+ansRec[i].rect.height/2);
				}
			}
			
		}else {
			// The flash runs while the accumulated time stays within one second. An odd
			// (int)(t/0.1) draws the letters red, so t = 0.15 gives 1 and red; once the next frame
			// would pass one second, the flags reset and normal drawing resumes.
			if (ansWrongFlashCurTime+delta<=ansWrongFlashTotalTime) {
				ansWrongFlashCurTime+=delta;
				if (((int)(ansWrongFlashCurTime/0.1f) &1)==0) {
					for (int i = 0; i < level.ans.length(); i++) {
						batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);	
						if (ansRec[i].wordIndex>=0&&ansRec[i].wordIndex<=25) {
							numWords.drawWord(batch, ansRec[i].wordIndex, ansRec[i].rect.x+ansRec[i].rect.width/2, ansRec[i].rect.y+ansRec[i].rect.height/2);
						}
					}
				}else {
					for (int i = 0; i < level.ans.length(); i++) {
						batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);	
						if (ansRec[i].wordIndex>=0&&ansRec[i].wordIndex<=25) {
							batch.setColor(1, 0, 0, 1);
							numWords.drawWord(batch, ansRec[i].wordIndex, ansRec[i].rect.x+ansRec[i].rect.width/2, ansRec[i].rect.y+ansRec[i].rect.height/2);
							batch.setColor(1, 1, 1, 1);
						}
					}
				}
			}else {
				for (int i = 0; i < level.ans.length(); i++) {
					batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y, ansRec[i].rect.width, ansRec[i].rect.height);
					if (ansRec[i].wordIndex>=0&&ansRec[i].wordIndex<=25) {
						numWords.drawWord(batch, ansRec[i].wordIndex, ansRec[i].rect.x+ansRec[i].rect.width/2, ansRec[i].rect.y+ansRec[i].rect.height/2);
					}
				}
				isAnsWrongFlash=false;
				ansWrongFlashCurTime=0;
			}
		}
	}
	//绘制correct
	public void drawCorrect(float delta) {
		if (state==state_win||state==state_haspassed) {
			float tmpY;
			// The rise is linear: halfway through, at 0.175 s, the badge is at y 267.5.
			if (correctCurTime+delta<=correctMoveTotalTime) {
				correctCurTime+=delta;
				tmpY=correctStartY+(correctCurTime/correctMoveTotalTime)*(correctEndY-correctStartY);
			}else {
				tmpY=correctEndY;
			}
			// Integer division centres the badge horizontally.
			batch.draw(correctTex, (480-correctTex.getRegionWidth())/2, tmpY, correctTex.getRegionWidth(), correctTex.getRegionHeight());
		}
	}
	//绘制title
	public void drawTitle(float delta) {
		// Each number is drawn at the scale computed in updateTitle, and the scale is reset right
		// after, because numWords is shared with answer and tile drawing.
		backBtn.draw(batch);
		//绘制关卡数
		batch.draw(levelTex, levelX, levelY+1);
		numWords.setScale(levelNumScale);
		numWords.drawNum(batch, levelNumShow, levelX+levelTex.getRegionWidth()+5, levelY);
		numWords.setDefaultScale();

		//绘制金币数
		numWords.setScale(coinNumScale);
		numWords.drawNum(batch, Setting.coinNum, coinX, coinY);
		numWords.setDefaultScale();
		
		//绘制点击数
		numWords.setScale(clickNumScale);
		showClickNum(delta);
		numWords.setDefaultScale();
		
		//reveals
		batch.draw(textrevealsTex, textrevealsX, textrevealsY);		
	}
	public void drawWordsFall(float delta) {
		if (isDrawWordsFall) {
			// Tiles fall with constant acceleration, height = 750*t*t, so they pass 180 after
			// about 0.49 s; the next frame then hands over to the win item pop.
			if (wordsFallHeight<wordsFallTotalHeight) {
				wordsFallCurTime+=delta;
				wordsFallHeight=750*wordsFallCurTime*wordsFallCurTime;
				for (int i = 0; i < wordsRec.length; i++) {
					batch.draw(letterbgTex, wordsRec[i].rect.x, wordsRec[i].rect.y-wordsFallHeight, wordsRec[i].rect.width, wordsRec[i].rect.height);
					if (wordsRec[i].wordIndex>=0&&wordsRec[i].wordIndex<=25) {
						numWords.drawWord(batch, wordsRec[i].wordIndex, wordsRec[i].rect.x+wordsRec[i].rect.width/2, wordsRec[i].rect.y+wordsRec[i].rect.height/2-wordsFallHeight);
					}
				}
				batch.draw(buttonhintTex, moreFunc.rect.x, moreFunc.rect.y-wordsFallHeight, moreFunc.rect.width, moreFunc.rect.height);
			}else {
				isDrawWordsFall=false;
				isPopingWinItems=true;
				isFinishWinItems=false;
				winItemsCurTime=0;
			}
		}
	}
	public void drawHasPassedWin() {
		// Lays out the "you won" label, the coin amount and the coin icon as one centred row whose
		// width is label + digits + 65 + icon; the number starts 25 after the label, and the icon
		// is right-aligned to the row end.
		int tmp=0;
		String numStr=String.valueOf(coinNumByWin);
		for(int i=0;i<numStr.length();i++){
			tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
			if (i!=0) {
				tmp+=numWords.spanX;
			}
		}
		batch.draw(youwonTex, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f,youwinOY-youwonTex.getRegionHeight()*0.5f, youwonTex.getRegionWidth(),youwonTex.getRegionHeight());
		numWords.drawNum(batch, coinNumByWin, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f+youwonTex.getRegionWidth()+25,youwinOY-numTexRegion[0].getRegionHeight()*0.5f);
		batch.draw(coinTex, (480+youwonTex.getRegionWidth()+tmp+65+coinTex.getRegionWidth())*0.5f-coinTex.getRegionWidth(), coinNumAndTexOY-coinTex.getRegionHeight()*0.5f,coinTex.getRegionWidth(),coinTex.getRegionHeight());
		nextBtn.draw(batch);
	}
	//依次弹出“你赢了”、金币数和下一关按钮
	public void drawWinItemsPop(float delta) {
		// Three pop phases run on winItemsCurTime: up to 0.35 s the label grows, up to 0.7 s the
		// number and coin grow, and up to 1.05 s the next button grows. After that everything is
		// static, and isFinishWinItems lets touchUp accept the next button.
		if (isPopingWinItems||isFinishWinItems) {
			if (winItemsCurTime+delta<winItemsSinPopTime) {
				winItemsCurTime+=delta;
				// Scale is 1.155*sin(5.7266*t); it peaks at 1.155 near t = 0.274 and is about 1.05
				// at t = 0.35, giving a small overshoot before the item settles at full size.
				float sinCurTime=winItemsCurTime*5.7266f;
				float scale=1.155f*MathUtils.sin(sinCurTime);
				int tmp=0;
				String numStr=String.valueOf(coinNumByWin);
				for(int i=0;i<numStr.length();i++){
					tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
					if (i!=0) {
						tmp+=numWords.spanX;
					}
				}
				// The offset 0.5*width*(1-scale), and the matching y term, keep the label's centre
				// fixed on its final position while it scales.
				batch.draw(youwonTex, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f+0.5f*youwonTex.getRegionWidth()*(1-scale),youwinOY-youwonTex.getRegionHeight()*0.5f*scale, youwonTex.getRegionWidth()*scale,youwonTex.getRegionHeight()*scale);
			}else {			
				if (winItemsCurTime+delta<0.7f) {
					//先画文字
					int tmp=0;
					String numStr=String.valueOf(coinNumByWin);
					for(int i=0;i<numStr.length();i++){
						tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
						if (i!=0) {
							tmp+=numWords.spanX;
						}
					}
					batch.draw(youwonTex, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f,youwinOY-youwonTex.getRegionHeight()*0.5f, youwonTex.getRegionWidth(),youwonTex.getRegionHeight());
					
					//再画coin和number
					winItemsCurTime+=delta;
					// Time is measured from 0.35, so the second phase follows the same curve; the
					// number and coin offsets likewise keep their centres fixed.
					float cur=winItemsCurTime-winItemsSinPopTime;
					float sinCurTime=cur*5.7266f;
					float scale=1.155f*MathUtils.sin(sinCurTime);
					
					//number
					numWords.setScale(scale);
					numWords.drawNum(batch, coinNumByWin, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f+youwonTex.getRegionWidth()+25+tmp*0.5f*(1-scale),youwinOY-numTexRegion[0].getRegionHeight()*0.5f);
					numWords.setDefaultScale();

					//coin
					batch.draw(coinTex, (480+youwonTex.getRegionWidth()+tmp+65+coinTex.getRegionWidth())*0.5f-coinTex.getRegionWidth()*0.5f-coinTex.getRegionWidth()*scale*0.5f, coinNumAndTexOY-coinTex.getRegionHeight()*scale*0.5f,coinTex.getRegionWidth()*scale,coinTex.getRegionHeight()*scale);
					// The coin sound plays on the first frame of this phase only.
					if (!hasPlayCoin) {
						hasPlayCoin=true;
						mWordGame.mMusicUtil.playSoundThree(MusicName.coin);
					}
				}else {
					//next
					if (winItemsCurTime+delta<1.05f) {
						
						int tmp=0;
						String numStr=String.valueOf(coinNumByWin);
						for(int i=0;i<numStr.length();i++){
							tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
							if (i!=0) {
								tmp+=numWords.spanX;
							}
						}
						//youstr
						batch.draw(youwonTex, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f,youwinOY-youwonTex.getRegionHeight()*0.5f, youwonTex.getRegionWidth(),youwonTex.getRegionHeight());
						//number
						numWords.drawNum(batch, coinNumByWin, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f+youwonTex.getRegionWidth()+25,youwinOY-numTexRegion[0].getRegionHeight()*0.5f);

						//coin
						batch.draw(coinTex, (480+youwonTex.getRegionWidth()+tmp+65+coinTex.getRegionWidth())*0.5f-coinTex.getRegionWidth(), coinNumAndTexOY-coinTex.getRegionHeight()*0.5f,coinTex.getRegionWidth(),coinTex.getRegionHeight());

						
						//next
						winItemsCurTime+=delta;
						float cur=winItemsCurTime-0.7f;
						float sinCurTime=cur*5.7266f;
						float scale=1.155f*MathUtils.sin(sinCurTime);

						nextBtn.draw(batch,scale);
						
					}else {
						// Clamped so that later frames keep landing in this final branch.
						winItemsCurTime=1.05f;
						int tmp=0;
						String numStr=String.valueOf(coinNumByWin);
						for(int i=0;i<numStr.length();i++){
							tmp+=numTexRegion[numStr.charAt(i)-'0'].getRegionWidth();
							if (i!=0) {
								tmp+=numWords.spanX;
							}
						}
						batch.draw(youwonTex, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f,youwinOY-youwonTex.getRegionHeight()*0.5f, youwonTex.getRegionWidth(),youwonTex.getRegionHeight());
						numWords.drawNum(batch, coinNumByWin, (480-youwonTex.getRegionWidth()-tmp-65-coinTex.getRegionWidth())*0.5f+youwonTex.getRegionWidth()+25,youwinOY-numTexRegion[0].getRegionHeight()*0.5f);
						batch.draw(coinTex, (480+youwonTex.getRegionWidth()+tmp+65+coinTex.getRegionWidth())*0.5f-coinTex.getRegionWidth(), coinNumAndTexOY-coinTex.getRegionHeight()*0.5f,coinTex.getRegionWidth(),coinTex.getRegionHeight());
						nextBtn.draw(batch);
						isPopingWinItems=false;
						isFinishWinItems=true;
				    }
				}
			}
		}
	}
	//绘制评价对话框
	public void drawRate() {
		// Draws the rating dialog at fixed positions; its three buttons are the ones touchDown and
		// touchUp test while isShowRate is set.
		batch.draw(helpBgTex,rateBgX,rateBgY,helpBgTex.getRegionWidth(),helpBgTex.getRegionHeight());
		batch.draw(titleRateTex,titleRateX,titleRateY,titleRateTex.getRegionWidth(),titleRateTex.getRegionHeight());
		batch.draw(textRateTex,textRateX,textRateY,textRateTex.getRegionWidth(),textRateTex.getRegionHeight());
		laterBtn.draw(batch);
		rateBtn.draw(batch);
		
		closeBtn.draw(batch);
	}
	//绘制备选字母
	public void drawWords() {
		// Empty tiles are skipped entirely; a pressed tile is drawn 4 pixels larger on each side
		// as press feedback, and the help button does the same.
		for (int i = 0; i < wordsRec.length; i++) {
			if (wordsRec[i].wordIndex>=0&&wordsRec[i].wordIndex<=25) {
				if (wordsRec[i].isTouchDown) {
					batch.draw(letterbgTex, wordsRec[i].rect.x-4, wordsRec[i].rect.y-4, wordsRec[i].rect.width+8, wordsRec[i].rect.height+8);
				}else {
					batch.draw(letterbgTex, wordsRec[i].rect.x, wordsRec[i].rect.y, wordsRec[i].rect.width, wordsRec[i].rect.height);
				}
				//画出字母
				numWords.drawWord(batch, wordsRec[i].wordIndex, wordsRec[i].rect.x+wordsRec[i].rect.width/2, wordsRec[i].rect.y+wordsRec[i].rect.height/2);
			}
		}
		if (moreFunc.isTouchDown) {
			batch.draw(buttonhintTex, moreFunc.rect.x-4, moreFunc.rect.y-4, moreFunc.rect.width+8, moreFunc.rect.height+8);
		}else {
			batch.draw(buttonhintTex, moreFunc.rect.x, moreFunc.rect.y, moreFunc.rect.width, moreFunc.rect.height);
		}
	}
	//更新弹出图片
	public void updatePopPic(float delta) {
		 // Scale grows linearly from 0.5 to 1, for example 0.75 at 0.1 s; when the next step would
		 // pass the pop time it snaps to 1 and marks the pop finished.
		 if (picCurTime+delta<=picPopTime) {//放大
			 picCurTime+=delta;
			 picScale=0.5f+0.5f*picCurTime/picPopTime;
		}else {//结束
			picScale=1;
			isPopFinish=true;
			isPopingPic=false;
		}
	}
	//更新缩小图片
	public void updateRetractPic(float delta) {
		// Scale falls linearly from 1 to 0, for example 0.5 at 0.15 s; the caller must reset
		// picCurTime to 0 before a retract starts.
		if (picCurTime+delta<=picRetractTime) {
			picCurTime+=delta;
			picScale=1-picCurTime/picRetractTime;
		}else {
			picScale=0;
			isRetractingPic=false;
		}
	}
	//手指在屏幕第一次触碰事件
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Converts screen coordinates to camera space, then offers the press to one group of
		// controls chosen by the state and the topmost overlay. The first control that claims the
		// press wins; claims only record the press, and the action happens in touchUp.
		touchDownVec.set(screenX, screenY, 0);
		guiCam.unproject(touchDownVec);
		// In the passed view only back, coin and next respond, unless the billing layer is open.
		if (state==state_haspassed) {
			if (isShowBillingLayer) {
				if (mBillingLayer.touchDown(touchDownVec.x, touchDownVec.y)) {
					return true;
				}
			}else {
				if (backBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					// Each claimed button press queues a click sound stamped with the current time
					// rather than playing it directly.
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
				if (coinBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
				if (nextBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
			}
		}else {
			// Overlays take presses first, in the order help, billing, rate. With no overlay open,
			// cover tiles are tested before candidate tiles and answer slots, so a point inside
			// more than one is taken by the earlier group.
			if (isShowHelpLayer) {
				if (mHelpLayer.touchDown(touchDownVec.x, touchDownVec.y)) {
					return true;
				}
			}else if (isShowBillingLayer) {
				if (mBillingLayer.touchDown(touchDownVec.x, touchDownVec.y)) {
					return true;
				}
			}else if (isShowRate) {
				if (closeBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
				if (laterBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
				if (rateBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}

			}else {
				//覆盖按钮点击
				if (coverBtnTouchDown()) {
					return true;
				}
				//wordrec点击
				if (wordRectTouchDown()) {
					return true;
				}
				//ansrec点击
				if (ansRectTouchDown()) {
					return true;
				}
				if (backBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
				return true;
				}
				// The next button takes presses only after the win items have fully popped.
				if (isFinishWinItems) {
					if (nextBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
						mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
						return true;
					}
				}
				if (coinBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
					return true;
				}
			}
		}
		// Presses that nothing claims return the adapter default.
		return super.touchDown(screenX, screenY, pointer, button);
	}
	//手指在屏幕抬起事件
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchUpVec.set(screenX, screenY, 0);
		guiCam.unproject(touchUpVec);
		// Follows the same routing as touchDown; each control's touchUp decides whether this
		// release completes a press on that control.
		if (state==state_haspassed) {
			if (isShowBillingLayer) {
				if (mBillingLayer.touchUp(touchUpVec.x, touchUpVec.y)) {
					return true;
				}
			}else {
				if (backBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					onBack();
					return true;
				}
				// The coin button opens the billing layer.
				if (coinBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
						isShowBillingLayer=true;
						return true;
				}
				// Hides the ad before the next level loads.
				if (nextBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_ADS);
					onNextLevel();
					return true;
				}
			}			
		}else {
			if (isShowHelpLayer) {
				if (mHelpLayer.touchUp(touchUpVec.x, touchUpVec.y)) {
					return true;
				}
			}else if (isShowBillingLayer) {
				if (mBillingLayer.touchUp(touchUpVec.x, touchUpVec.y)) {
					return true;
				}
			}else if (isShowRate) {
				if (closeBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					isShowRate=false;
					return true;
				}
				if (laterBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					// "Later" postpones the prompt by 20 opened levels, but only while the
					// threshold is below 26.
					if (Setting.ratePopLevel<26) {
						Setting.ratePopLevel+=20;
					}
					isShowRate=false;
					return true;	
				}
				if (rateBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					isShowRate=false;
					// Rate asks the activity, through its handler, to open the market page.
					mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.GOTO_MARKET);
					return true;
				}
			}else {
				
				// With no reveals left, a release on a cover starts the red flash of the reveal
				// counter instead of revealing the cover.
				if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]==0) {
					if (touchCoverBtn()) {
						isShowClickNumFlash=true;
						clickNumCurTime=0;
						return true;
					}
				}
				//覆盖按钮放击中
				if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]>=1) {
					// With reveals left, a release on a cover reveals it and spends one reveal.
					if (coverBtnTouchUp()) {
						mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
						return true;
					}
				}
				//wordrec点击
				if (wordRectTouchUp()) {
					return true;
				}
				//ansrec点击
				if (ansRectTouchUp()) {
					return true;
				}
				if (backBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
					onBack();
					return true;
				}
				if (isFinishWinItems) {
					if (nextBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
						mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_ADS);
						onNextLevel();
						return true;
					}
				}
				if (coinBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
						isShowBillingLayer=true;
						return true;
				}
			}
		}
		return super.touchUp(screenX, screenY, pointer, button);
	}
	//手指在屏幕拖动事件
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Only converts the drag point; no control reacts to dragging.
		touchDragVec.set(screenX, screenY, 0);
		guiCam.unproject(touchDragVec);
		return super.touchDragged(screenX, screenY, pointer);
	}
	//ansRec触碰
	public boolean ansRectTouchDown() {
		// Presses on answer slots are ignored during the wrong-answer flash and outside the play
		// state.
		if (state==state_play) {
			for (int i = 0; i < level.ans.length(); i++) {
				if (ansRec[i].touchRect.contains(touchDownVec.x, touchDownVec.y)&&!isAnsWrongFlash) {
					ansRec[i].isTouchDown=true;
					return true;
				}
			}	
		}
	 	return false;
	}
	//ansRec抬起，把字母退回备选区
	public boolean ansRectTouchUp() {
		if (state == state_play) {
			for (int i = 0; i < level.ans.length(); i++) {
				// A filled slot that was pressed and is released on gives its letter back to the
				// candidate tile it came from, found through linkIndex, and loses any tip mark.
				// Every slot the loop passes over has its press flag cleared.
				if (ansRec[i].touchRect.contains(touchUpVec.x, touchUpVec.y)&&ansRec[i].isTouchDown&&ansRec[i].wordIndex!=-1&&!isAnsWrongFlash) {
					wordsRec[ansRec[i].linkIndex].wordIndex=ansRec[i].wordIndex;
					wordsRec[ansRec[i].linkIndex].linkIndex=-1;
					ansRec[i].wordIndex=-1;
					ansRec[i].linkIndex=-1;
					ansRec[i].isTouchDown=false;
					ansRec[i].isATipLetter=false;
					WordRect.ansWordsNum--;
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.letterDown,System.currentTimeMillis()));
					return true;
				}else {
					ansRec[i].isTouchDown=false;
				}
			}
		}else {
			// Outside play, pending presses on slots are simply dropped.
			for (int i = 0; i < level.ans.length(); i++) {
				ansRec[i].isTouchDown=false;
			}
		}
		return false;
	}
	//wordRec触碰
	public boolean wordRectTouchDown() {
		if (state==state_play) {
			// Tiles are matched by touch rectangle even when empty; the release check in
			// wordRectTouchUp ignores empty tiles.
			for (int i = 0; i < wordsRec.length; i++) {
				if (wordsRec[i].touchRect.contains(touchDownVec.x, touchDownVec.y)) {
					wordsRec[i].isTouchDown=true;
					return true;
				}
			}
			if (moreFunc.touchRect.contains(touchDownVec.x, touchDownVec.y)) {
				moreFunc.isTouchDown=true;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System.currentTimeMillis()));
				return true;
			}
		}
		return false;
	}
	//wordRec抬起，把字母填入答案
	public boolean wordRectTouchUp() {
		if (state == state_play) {
			int i,j;
			for (i = 0; i < wordsRec.length; i++) {
				// A pressed, non-empty tile moves its letter into the first empty answer slot from
				// the left, and the two records point at each other through linkIndex. When that
				// fills the last slot, the answer is checked: a wrong one starts the flash, a
				// right one calls win(). If no slot is empty, the loop goes on to the next tile.
				if (wordsRec[i].touchRect.contains(touchUpVec.x, touchUpVec.y)&&wordsRec[i].isTouchDown&&wordsRec[i].wordIndex!=-1) {
					wordsRec[i].isTouchDown=false;
					for ( j = 0; j < level.ans.length(); j++) {
						if (ansRec[j].wordIndex==-1){//找到一格

							ansRec[j].wordIndex=wordsRec[i].wordIndex;
							ansRec[j].linkIndex=i;
							wordsRec[i].wordIndex=-1;
							wordsRec[i].linkIndex=j;
							WordRect.ansWordsNum++;
							if (WordRect.ansWordsNum==level.ans.length()) {
								if (!judgeAns()) {//答案不正确
									isAnsWrongFlash = true;
									ansWrongFlashCurTime = 0;
									mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.ansWrong,System.currentTimeMillis()));
								}else {//正确
									win();
									mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.ansRight,System.currentTimeMillis()));
								}
							}else {
								mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.letterUp,System.currentTimeMillis()));
							}
							return true;
						}
					}
				}else {
					wordsRec[i].isTouchDown=false;
				}
			}
			// The help button opens the help layer only on a release over it after a press on it.
			if (moreFunc.isTouchDown &&moreFunc.touchRect.contains(touchUpVec.x, touchUpVec.y)) {
				moreFunc.isTouchDown=false;
				 isShowHelpLayer = true;
				 return true;
			}
			moreFunc.isTouchDown=false;
		}else {
			for(int i=0;i<wordsRec.length;i++ ){
				wordsRec[i].isTouchDown=false;
			}
		}
		return false;
	}
	//判断答案是否正确
	public boolean judgeAns() {
		// Compares each slot's alphabet index with the answer character; this requires every slot
		// to be filled, which holds when the shared fill counter equals the answer length.
		for (int i = 0; i < level.ans.length(); i++) {
			if (level.ans.charAt(i)!="abcdefghijklmnopqrstuvwxyz".charAt(ansRec[i].wordIndex)) {
				return false;
			}
		}
		return true;
	}
	//显示一个字母
	public void showALetter() {
		int index;
		ArrayList<Integer> wrongAnsIndexList=new ArrayList<Integer>();
		// Costs HelpLayer.showLetterCoinNum coins, and without enough coins the billing layer
		// opens instead. It picks a random slot whose letter is not correct, marks it as a tip,
		// and moves the correct letter there from the candidate pool or, failing that, from an
		// answer slot where it sits wrongly.
		isShowHelpLayer = false;
		if (Setting.coinNum>=HelpLayer.showLetterCoinNum) {
			Setting.coinNum-=HelpLayer.showLetterCoinNum;
			if (isAnsWrongFlash) {
				isAnsWrongFlash=false;
				ansWrongFlashCurTime=0;
			}
			for (int i = 0; i < level.ans.length(); i++) {
				// Empty slots, with value -1, also count as wrong, so the list covers every
				// unsolved position.
				if (ansRec[i].wordIndex!=level.ans.charAt(i)-'a') {
					wrongAnsIndexList.add(i);
				}
			}
			index=rand.nextInt(wrongAnsIndexList.size());//随机取一个未答对的位置
			index=wrongAnsIndexList.get(index);
			ansRec[index].isATipLetter=true;
			
			//找到对应字母在字母数组的位置
			int t;
			for (t = 0; t < wordsRec.length; t++) {
				if (wordsRec[t].wordIndex==level.ans.charAt(index)-'a') {
					break;
				}
			}
			int wordInWordsRecIndex;
			// When no tile in the pool still shows the letter, it must be in a slot where it does
			// not belong, and that slot's linkIndex gives the tile it came from.
			if (t==wordsRec.length) {//没找到,证明在ansRec中
				for (t = 0; t < level.ans.length(); t++) {
					if (ansRec[t].wordIndex==level.ans.charAt(index)-'a'&&ansRec[t].wordIndex!=level.ans.charAt(t)-'a') {
						break;
					}
				}
				wordInWordsRecIndex = ansRec[t].linkIndex;
			}else{
				wordInWordsRecIndex = t;
			}

			// Four cases keep links and the fill counter consistent. Slot empty and letter in the
			// pool: +1. Slot empty and letter in another slot: that slot empties, count unchanged.
			// Slot filled and letter in the pool: the old letter returns to its tile, count
			// unchanged. Slot filled and letter in another slot: the old letter returns and the
			// other slot empties, -1.
			if (ansRec[index].wordIndex==-1) {//该正确答案位置为空
				if (wordsRec[wordInWordsRecIndex].wordIndex!=-1) {//另一个位置不为空
					wordsRec[wordInWordsRecIndex].wordIndex=-1;
					wordsRec[wordInWordsRecIndex].linkIndex=index;
					ansRec[index].wordIndex=level.ans.charAt(index)-'a';
					ansRec[index].linkIndex=wordInWordsRecIndex;
					WordRect.ansWordsNum++;
				}else {//另一个位置为空
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].wordIndex=-1;
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].linkIndex=-1;
					wordsRec[wordInWordsRecIndex].linkIndex=index;
					ansRec[index].wordIndex=level.ans.charAt(index)-'a';
					ansRec[index].linkIndex=wordInWordsRecIndex;
				}
			}else {//该正确答案位置不为空
				wordsRec[ansRec[index].linkIndex].wordIndex=ansRec[index].wordIndex;
				wordsRec[ansRec[index].linkIndex].linkIndex=-1;
				if (wordsRec[wordInWordsRecIndex].wordIndex!=-1) {//另一个位置不为空
					wordsRec[wordInWordsRecIndex].wordIndex=-1;
					wordsRec[wordInWordsRecIndex].linkIndex=index;
					ansRec[index].wordIndex=level.ans.charAt(index)-'a';
					ansRec[index].linkIndex=wordInWordsRecIndex;
				}else {//另一个位置为空
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].wordIndex=-1;
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].linkIndex=-1;
					wordsRec[wordInWordsRecIndex].linkIndex=index;
					ansRec[index].wordIndex=level.ans.charAt(index)-'a';
					ansRec[index].linkIndex=wordInWordsRecIndex;
					WordRect.ansWordsNum--;
				}

			}
			// Same completion check as in wordRectTouchUp, since a tip can complete the answer.
			if (WordRect.ansWordsNum==level.ans.length()) {//填充完成
				if (!judgeAns()) {
					isAnsWrongFlash = true;
					ansWrongFlashCurTime = 0;
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.ansWrong,System.currentTimeMillis()));
				}else {
					win();
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.ansRight,System.currentTimeMillis()));
				}
			}else{
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.buyItem,System.currentTimeMillis()));
			}
		}else {
			isShowBillingLayer=true;
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
		}
	}
	//得到已经移除过几次字母，0 1 2
	public int getRemoveLetterCount() {
		// Infers how many removals were bought from the tiles that are both empty and unlinked. A
		// five-letter answer has seven extra tiles: 3 removed tiles gives 1, 7 gives 2, and any
		// other count gives 0.
		int removeCounter = 0;
		for(int i = 0;i < wordsRec.length; i++) {
			if (wordsRec[i].wordIndex == -1 && wordsRec[i].linkIndex == -1) {
				removeCounter++;
			}
		}
		return (removeCounter==((12-level.ans.length())/2)?1:((removeCounter==12-level.ans.length())?2:0));
	}
	//移除字母
	public void removeLetters() {
		// Each purchase removes part of the extra letters: the first removes half of them rounded
		// down and the second removes the rest, so 3 then 4 for a five-letter answer. After two
		// purchases only a sound plays.
		ArrayList<Integer> originalAnsList = new ArrayList<Integer>();
		ArrayList<Integer> wordsNumList = new ArrayList<Integer>();
		ArrayList<Integer> ansNumList = new ArrayList<Integer>();
		int i;
		int removeWordsNum = 0;
		isShowHelpLayer = false;
		removeLetterCount=getRemoveLetterCount();//已移除几次，0 1 2
		if (removeLetterCount > 1){
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
		}else {
			if ( Setting.coinNum >= HelpLayer.removeLetterCoinNum) {
				if (isAnsWrongFlash) {
					isAnsWrongFlash = false;
					ansWrongFlashCurTime = 0;
				}
				Setting.coinNum-=HelpLayer.removeLetterCoinNum;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.buyItem, System.currentTimeMillis()));
				// Builds a multiset of the needed letters, then lets each placed answer letter and
				// each pool letter consume one copy; letters left without a copy are extras,
				// recorded as answer slot indices or tile indices.
				for (i = 0; i < level.ans.length(); i++) {
					originalAnsList.add(level.ans.charAt(i)-'a');
				}
				for (i = 0; i < level.ans.length(); i++) {
					if (ansRec[i].wordIndex!=-1) {
						if (originalAnsList.contains(ansRec[i].wordIndex)) {
							originalAnsList.remove((Integer)ansRec[i].wordIndex);
						}else{
							ansNumList.add(i);
						}
					}
				}
				for (i = 0; i < wordsRec.length; i++) {
					if (wordsRec[i].wordIndex!=-1) {
						if (originalAnsList.contains(wordsRec[i].wordIndex)) {
							originalAnsList.remove((Integer)wordsRec[i].wordIndex);
						}else{
							wordsNumList.add(i);
						}
					}
				}
				removeLetterCount ++;
				if (removeLetterCount == 1) {
					removeWordsNum = (12 - level.ans.length())/2;
				}else if (removeLetterCount == 2) {
					removeWordsNum = 12 - level.ans.length() - (12 - level.ans.length())/2;
				}
				int index;
				// Random extras are cleared from the pool. If the pool holds too few, all pool
				// extras go and the remainder is taken from extras sitting in answer slots, which
				// frees those slots and lowers the fill counter.
				if (wordsNumList.size() >= removeWordsNum) {
					for (i = 0; i < removeWordsNum; i++) {
						index=rand.nextInt(wordsNumList.size());
						wordsRec[wordsNumList.get(index)].wordIndex = -1;
						wordsNumList.remove(index);
					}
				}else {
					removeWordsNum = removeWordsNum - wordsNumList.size();
					for (i = 0; i < wordsNumList.size(); i++) {
						wordsRec[wordsNumList.get(i)].wordIndex = -1;
					}
					for (i = 0; i < removeWordsNum; i++) {
						index=rand.nextInt(ansNumList.size());
						// Clearing the tile's link leaves it empty and unlinked, which is how
						// getRemoveLetterCount and the saved layout recognise a removed tile.
						wordsRec[ansRec[ansNumList.get(index)].linkIndex].linkIndex = -1;
						ansRec[ansNumList.get(index)].wordIndex = -1;
						ansRec[ansNumList.get(index)].linkIndex = -1;
						ansNumList.remove(index);
						WordRect.ansWordsNum--;
					}
				}
			}else {
				isShowBillingLayer=true;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			}
		}
	}
	//按取消键
	public void onBack() {
		// Closes the topmost overlay first, in the order billing, help, rate; with none open it
		// leaves for the level list. The letter layout is saved only while playing.
		if (isShowBillingLayer) {
			isShowBillingLayer=false;
		}else if (isShowHelpLayer) {
			isShowHelpLayer=false;
			
		}else if (isShowRate) {
			isShowRate=false;
		}else {		
			mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_ADS);
			// Remembers the list page holding this level, at 20 levels per page, so level 45 gives
			// page 2.
			Setting.lastLevelInPageAry[WordGame.curSceneId]=(levelNumShow-1)/20;
			mWordGame.setPassSelectScreen(WordGame.curSceneId);
			if (state==state_play) {
				saveNewLevelWordState();
			}
			Setting.save();
		}	
	}
	@Override
	public void resize(int width, int height) {
	}
	@Override
	public void show() {
	}
	@Override
	public void hide() {
		
	}
	@Override
	public void pause() {
		
	}
	@Override
	public void resume() {
		
	}
	@Override
	public void dispose() {
		
	}
	//资源释放
	public void disposeRes() {
		// Drops references, frees the font and the level picture texture, and empties the picture
		// lists; the atlas and background come from the asset manager and are not freed here.
		mWordGame=null;
		guiCam=null;
		batch=null;
		if (copyrightBF!=null) {
			copyrightBF.dispose();
			copyrightBF=null;
		}
		if (levelPicTex!=null) {
			levelPicTex.dispose();
		}
		if (coverList!=null) {
			coverList.clear();
		}
		if (albumList!=null) {
			for (int i = 0; i < albumList.size(); i++) {
				albumList.get(i).clear();
			}
			albumList.clear();
		}
	}
	//加载游戏里的图片
	public void loadTextures() {
		// Runs only once. All regions come from the shared atlas loaded by the asset manager, and
		// at the end the buttons, the number drawer and both overlay layers receive their regions,
		// so this must run before any draw.
		if (!isTextureLoaded) {
			gameRunBgTex=mWordGame.mAssetManager.get("game_run_bg.jpg",Texture.class);
			gameRunBgTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// The background region starts one pixel in from the texture corner.
			gameRunBgTexReg=new TextureRegion(gameRunBgTex, 1, 1, 480,800);
			gameRunItemsAtlas = mWordGame.mAssetManager.get("gameelements.atlas", TextureAtlas.class);
			imagebgTex=new TextureRegion(gameRunItemsAtlas.findRegion("imagebg"));
			correctbgTex=new TextureRegion(gameRunItemsAtlas.findRegion("correctbg"));
			letterbgTex=new TextureRegion(gameRunItemsAtlas.findRegion("letterbg"));
			buttonhintTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonhint"));
			inputTex=new TextureRegion(gameRunItemsAtlas.findRegion("input"));
			buttonnextTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonnext"));
			buttonbackTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonback"));
			bookTex=new TextureRegion(gameRunItemsAtlas.findRegion("book"));
			coinTex=new TextureRegion(gameRunItemsAtlas.findRegion("coin"));
			correctTex=new TextureRegion(gameRunItemsAtlas.findRegion("correct"));
			youwonTex=new TextureRegion(gameRunItemsAtlas.findRegion("textyouwon"));
			pointTex=new TextureRegion(gameRunItemsAtlas.findRegion("point"));
			//a-z
			wordsTexRegion[0]=new TextureRegion(gameRunItemsAtlas.findRegion("a"));
			wordsTexRegion[1]=new TextureRegion(gameRunItemsAtlas.findRegion("b"));
			wordsTexRegion[2]=new TextureRegion(gameRunItemsAtlas.findRegion("c"));
			wordsTexRegion[3]=new TextureRegion(gameRunItemsAtlas.findRegion("d"));
			wordsTexRegion[4]=new TextureRegion(gameRunItemsAtlas.findRegion("e"));
			wordsTexRegion[5]=new TextureRegion(gameRunItemsAtlas.findRegion("f"));
			wordsTexRegion[6]=new TextureRegion(gameRunItemsAtlas.findRegion("g"));
			wordsTexRegion[7]=new TextureRegion(gameRunItemsAtlas.findRegion("h"));
			wordsTexRegion[8]=new TextureRegion(gameRunItemsAtlas.findRegion("i"));
			wordsTexRegion[9]=new TextureRegion(gameRunItemsAtlas.findRegion("j"));
			wordsTexRegion[10]=new TextureRegion(gameRunItemsAtlas.findRegion("k"));
			wordsTexRegion[11]=new TextureRegion(gameRunItemsAtlas.findRegion("l"));
			wordsTexRegion[12]=new TextureRegion(gameRunItemsAtlas.findRegion("m"));
			wordsTexRegion[13]=new TextureRegion(gameRunItemsAtlas.findRegion("n"));
			wordsTexRegion[14]=new TextureRegion(gameRunItemsAtlas.findRegion("o"));
			wordsTexRegion[15]=new TextureRegion(gameRunItemsAtlas.findRegion("p"));
			wordsTexRegion[16]=new TextureRegion(gameRunItemsAtlas.findRegion("q"));
			wordsTexRegion[17]=new TextureRegion(gameRunItemsAtlas.findRegion("r"));
			wordsTexRegion[18]=new TextureRegion(gameRunItemsAtlas.findRegion("s"));
			wordsTexRegion[19]=new TextureRegion(gameRunItemsAtlas.findRegion("t"));
			wordsTexRegion[20]=new TextureRegion(gameRunItemsAtlas.findRegion("u"));
			wordsTexRegion[21]=new TextureRegion(gameRunItemsAtlas.findRegion("v"));
			wordsTexRegion[22]=new TextureRegion(gameRunItemsAtlas.findRegion("w"));
			wordsTexRegion[23]=new TextureRegion(gameRunItemsAtlas.findRegion("x"));
			wordsTexRegion[24]=new TextureRegion(gameRunItemsAtlas.findRegion("y"));
			wordsTexRegion[25]=new TextureRegion(gameRunItemsAtlas.findRegion("z"));
			//0-9
			numTexRegion[0]=new TextureRegion(gameRunItemsAtlas.findRegion("0"));
			numTexRegion[1]=new TextureRegion(gameRunItemsAtlas.findRegion("1"));
			numTexRegion[2]=new TextureRegion(gameRunItemsAtlas.findRegion("2"));
			numTexRegion[3]=new TextureRegion(gameRunItemsAtlas.findRegion("3"));
			numTexRegion[4]=new TextureRegion(gameRunItemsAtlas.findRegion("4"));
			numTexRegion[5]=new TextureRegion(gameRunItemsAtlas.findRegion("5"));
			numTexRegion[6]=new TextureRegion(gameRunItemsAtlas.findRegion("6"));
			numTexRegion[7]=new TextureRegion(gameRunItemsAtlas.findRegion("7"));
			numTexRegion[8]=new TextureRegion(gameRunItemsAtlas.findRegion("8"));
			numTexRegion[9]=new TextureRegion(gameRunItemsAtlas.findRegion("9"));
			
			levelTex=new TextureRegion(gameRunItemsAtlas.findRegion("level"));
			helpShaderTex=new TextureRegion(gameRunItemsAtlas.findRegion("helpshader"));
			inputhintTex=new TextureRegion(gameRunItemsAtlas.findRegion("inputhint"));
			titleRateTex=new TextureRegion(gameRunItemsAtlas.findRegion("titlerate"));
			textRateTex=new TextureRegion(gameRunItemsAtlas.findRegion("textrate"));
			rate2Tex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonrate2"));
			laterTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonlater"));
			helpBgTex=new TextureRegion(gameRunItemsAtlas.findRegion("bghelper"));
			closeBtTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonclosed"));
			helpTitleTex=new TextureRegion(gameRunItemsAtlas.findRegion("titlehelper"));
			btBgTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonhelper"));
			showLetterTex=new TextureRegion(gameRunItemsAtlas.findRegion("textshowaletter"));
			removeLetterTex=new TextureRegion(gameRunItemsAtlas.findRegion("textremoveletters"));
			skipPuzzleTex=new TextureRegion(gameRunItemsAtlas.findRegion("textskip"));
			moreCoinBgTex=new TextureRegion(gameRunItemsAtlas.findRegion("bggetmorecoins"));
			buttonselectTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonselect"));
			buttonbuyTex=new TextureRegion(gameRunItemsAtlas.findRegion("buttonbuy"));
			dollarTex=new TextureRegion(gameRunItemsAtlas.findRegion("dollar"));
			tex5rect13=new TextureRegion(gameRunItemsAtlas.findRegion("5rect13"));
			tex5rect14=new TextureRegion(gameRunItemsAtlas.findRegion("5rect14"));
			tex5rect22=new TextureRegion(gameRunItemsAtlas.findRegion("5rect22"));
			tex5rect23=new TextureRegion(gameRunItemsAtlas.findRegion("5rect23"));
			tex5rect24=new TextureRegion(gameRunItemsAtlas.findRegion("5rect24"));
			tex5rect32=new TextureRegion(gameRunItemsAtlas.findRegion("5rect32"));
			tex5rect33=new TextureRegion(gameRunItemsAtlas.findRegion("5rect33"));
			tex5rect34=new TextureRegion(gameRunItemsAtlas.findRegion("5rect34"));
			tex5rect42=new TextureRegion(gameRunItemsAtlas.findRegion("5rect42"));
			tex5rect43=new TextureRegion(gameRunItemsAtlas.findRegion("5rect43"));
			tex5rect52=new TextureRegion(gameRunItemsAtlas.findRegion("5rect52"));
			tex5rect53=new TextureRegion(gameRunItemsAtlas.findRegion("5rect53"));
			tex5rectnormal=new TextureRegion(gameRunItemsAtlas.findRegion("5rectnoraml"));
			tex6rect22=new TextureRegion(gameRunItemsAtlas.findRegion("6rect22"));
			tex6rect23=new TextureRegion(gameRunItemsAtlas.findRegion("6rect23"));
			tex6rect24=new TextureRegion(gameRunItemsAtlas.findRegion("6rect24"));
			tex6rect25=new TextureRegion(gameRunItemsAtlas.findRegion("6rect25"));
			tex6rect32=new TextureRegion(gameRunItemsAtlas.findRegion("6rect32"));
			tex6rect33=new TextureRegion(gameRunItemsAtlas.findRegion("6rect33"));
			tex6rect34=new TextureRegion(gameRunItemsAtlas.findRegion("6rect34"));
			tex6rect35=new TextureRegion(gameRunItemsAtlas.findRegion("6rect35"));
			tex6rect43=new TextureRegion(gameRunItemsAtlas.findRegion("6rect43"));
			tex6rect44=new TextureRegion(gameRunItemsAtlas.findRegion("6rect44"));
			tex6rect53=new TextureRegion(gameRunItemsAtlas.findRegion("6rect53"));
			tex6rect54=new TextureRegion(gameRunItemsAtlas.findRegion("6rect54"));
			tex6rect63=new TextureRegion(gameRunItemsAtlas.findRegion("6rect63"));
			tex6rect64=new TextureRegion(gameRunItemsAtlas.findRegion("6rect64"));
			tex6rectnormal=new TextureRegion(gameRunItemsAtlas.findRegion("6rectnormal"));
			tex7rect23=new TextureRegion(gameRunItemsAtlas.findRegion("7rect23"));
			tex7rect24=new TextureRegion(gameRunItemsAtlas.findRegion("7rect24"));
			tex7rect25=new TextureRegion(gameRunItemsAtlas.findRegion("7rect25"));
			tex7rect33=new TextureRegion(gameRunItemsAtlas.findRegion("7rect33"));
			tex7rect34=new TextureRegion(gameRunItemsAtlas.findRegion("7rect34"));
			tex7rect35=new TextureRegion(gameRunItemsAtlas.findRegion("7rect35"));
			tex7rect36=new TextureRegion(gameRunItemsAtlas.findRegion("7rect36"));
			tex7rect43=new TextureRegion(gameRunItemsAtlas.findRegion("7rect43"));
			tex7rect44=new TextureRegion(gameRunItemsAtlas.findRegion("7rect44"));
			tex7rect45=new TextureRegion(gameRunItemsAtlas.findRegion("7rect45"));
			tex7rect46=new TextureRegion(gameRunItemsAtlas.findRegion("7rect46"));
			tex7rect53=new TextureRegion(gameRunItemsAtlas.findRegion("7rect53"));
			tex7rect54=new TextureRegion(gameRunItemsAtlas.findRegion("7rect54"));
			tex7rect63=new TextureRegion(gameRunItemsAtlas.findRegion("7rect63"));
			tex7rect64=new TextureRegion(gameRunItemsAtlas.findRegion("7rect64"));
			tex7rect65=new TextureRegion(gameRunItemsAtlas.findRegion("7rect65"));
			tex7rect73=new TextureRegion(gameRunItemsAtlas.findRegion("7rect73"));
			tex7rect74=new TextureRegion(gameRunItemsAtlas.findRegion("7rect74"));
			tex7rectnormal=new TextureRegion(gameRunItemsAtlas.findRegion("7rectnormal"));
			textrevealsTex=new TextureRegion(gameRunItemsAtlas.findRegion("textreveals"));
			morerevealsTex=new TextureRegion(gameRunItemsAtlas.findRegion("morereveals"));
			isTextureLoaded=true;
			backBtn.setTexture(buttonbackTex);
			nextBtn.setTexture(buttonnextTex);
			laterBtn.setTexture(laterTex);
			rateBtn.setTexture(rate2Tex);
			closeBtn.setTexture(closeBtTex);
			// The close button's touch area is its region plus 10 pixels on every side, centred on
			// (380, 568).
			closeBtn.setTouchRect(new Rectangle(closeOX-closeBtTex.getRegionWidth()*0.5f-10, closeOY-closeBtTex.getRegionHeight()*0.5f-10, closeBtTex.getRegionWidth()+20, closeBtTex.getRegionHeight()+20));
			numWords.setTextureRegion(numTexRegion, wordsTexRegion,pointTex);
			mHelpLayer.initTex();
			mBillingLayer.initTex();
		}
	}
	//加载关卡图片
	public void load4PicsTexture() {
		// Frees the previous picture, then loads the file named packId_id_answer.jpg; the 360 by
		// 360 region at (1, 1) matches the size of bgRect.
		dispose4PicsTexture();
		String path = ""+level.packId+"_"+level.id+"_"+level.ans+".jpg";
		levelPicTex=new Texture(Gdx.files.internal(path));
		levelPicTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texreg1=new TextureRegion(levelPicTex, 1, 1, 360, 360);
	}
	public void dispose4PicsTexture() {
		if (levelPicTex!=null) {
			levelPicTex.dispose();
			levelPicTex=null;
		}
	}
	//4张图片点击down
	public boolean pictureTouchDown() {
		// Records which picture was pressed: 0 to 3 for a thumbnail when nothing is zoomed, or 4
		// for the enlarged picture once its pop has finished. Presses during an animation are
		// ignored.
		picTouchDownId=-1;
		if (isPopingPic||isRetractingPic) {
			return false;
		}
		if (!isPopFinish) {
			for (int i = 0; i < picTexRec.length; i++) {
				if (picTexRec[i].contains(touchDownVec.x, touchDownVec.y)) {
					picTouchDownId=i;
					return true;
				}
			}
		}else {
			if (bigPicRec.contains(touchDownVec.x, touchDownVec.y)) {
				picTouchDownId=4;
				return true;
			}
		}
		return false;
	}
	//4张图片 点击up
	public boolean pictureTouchUp() {//点击用up好,不用down
		// Completes a tap only when the release lands on the picture that was pressed: tapping the
		// enlarged picture starts its retract, and tapping a thumbnail starts its pop from time
		// zero.
		if (isPopingPic||isRetractingPic) {
			return false;
		}
		if (isPopFinish) {
			if (bigPicRec.contains(touchUpVec.x, touchUpVec.y)&&picTouchDownId==4) {
				picCurTime=0;
				isPopFinish=false;
				isRetractingPic=true;
				return true;
			}
		}else {
			if (picTouchDownId>=0&&picTouchDownId<picTexRec.length&&picTexRec[picTouchDownId].contains(touchUpVec.x, touchUpVec.y)) {
				drawPicId=picTouchDownId;
				isPopingPic=true;
				isPopFinish=false;
				isRetractingPic=false;
				picCurTime=0;
				return true;
			}
		}
		return false;
	}
	//通关后按随机顺序逐个揭开剩余的覆盖按钮
	public void coverBtnClear(float delta) {	
		// On the first call after a win, collects every cover that is still touchable as index
		// row*n + col and shuffles the list; then, each time clearCoverSpan passes, it reveals the
		// head with a click sound. With 25 covers and a 0.05 s span, the grid clears in about 1.25
		// s.
		if (!hasGetCover) {
			hasGetCover=true;
			int i,j;
			coverList.clear();
			for (i = 0; i < coverBtnXYNum; i++) {
				for (j = 0; j < coverBtnXYNum; j++) {
					if (coverBtnAry[i][j].isCanTouch) {
						coverList.add(coverBtnXYNum*i+j);
					}
				}
				}
			if (coverList.size()!=0) {
				Collections.shuffle(coverList);
			}
			
		}
		if (coverList.size()!=0) {
			clearCoverTime+=delta;
			if (clearCoverTime>=clearCoverSpan) {
				clearCoverTime=0;
				int index=coverList.get(0);
				// The Integer cast makes remove match by value rather than by position; the
				// indices are distinct, so the head entry is the one removed.
				coverList.remove((Integer)index);
				coverBtnAry[index/(coverBtnXYNum)][index%(coverBtnXYNum)].show();
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			}
		}
		
	}
	//覆盖按钮触碰
	public boolean coverBtnTouchDown() {
		// Only in play; the first cover in row-major order that claims the press ends the search.
		if (state==state_play) {
			int i,j;
			for (i = 0; i < coverBtnXYNum; i++) {
				for (j = 0; j < coverBtnXYNum; j++) {
					if (coverBtnAry[i][j].touchDown(touchDownVec.x, touchDownVec.y)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	//判断抬起位置是否落在某个覆盖按钮上
	public boolean touchCoverBtn() {//点击用up好
		// Used only when no reveals are left, to report whether the release landed on a cover.
		if (state==state_play) {
			int i,j;
			for (i = 0; i < coverBtnXYNum; i++) {
				for (j = 0; j < coverBtnXYNum; j++) {
					if (coverBtnAry[i][j].touchUpInCover(touchUpVec.x, touchUpVec.y)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	//覆盖按钮抬起，揭开并记录状态
	public boolean coverBtnTouchUp() {//点击用up好
		// When a cover accepts the release, one reveal is spent and bit row*n + col is added to
		// the open slot's saved state; in a 5 grid, row 1 column 2 adds bit 7.
		if (state==state_play) {
			int i,j;
			for (i = 0; i < coverBtnXYNum; i++) {
				for (j = 0; j < coverBtnXYNum; j++) {
					if (coverBtnAry[i][j].touchUp(touchUpVec.x, touchUpVec.y)) {
						coverNumRemain--;
						Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]--;
						if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][0]) {
							Setting.newLevelIdState[WordGame.curSceneId][0]+=1L<<(i*coverBtnXYNum+j);
						}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][1]) {
							Setting.newLevelIdState[WordGame.curSceneId][1]+=1L<<(i*coverBtnXYNum+j);
						}else if (levelNumShow-1==Setting.newLevelId[WordGame.curSceneId][2]) {
							Setting.newLevelIdState[WordGame.curSceneId][2]+=1L<<(i*coverBtnXYNum+j);
						}
						return true;
					}
				}
			}
		}
		return false;
	}
	//购买更多点击次数
	public void getMoreClick() {
		// Buys addClickNum reveals only while the count is below the number of covers still
		// hidden, and caps the result there: 2 reveals with 4 covers left, plus 3, gives 5, stored
		// as 4. Otherwise it plays a button sound, or opens billing when coins are short.
		isShowHelpLayer = false;
		if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]<coverNumRemain) {
			if (Setting.coinNum>=HelpLayer.moreClickCoinNum) {
				Setting.coinNum-=HelpLayer.moreClickCoinNum;
				Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]+=addClickNum;
				if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]>=coverNumRemain) {
					Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex]=coverNumRemain;
				}
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.buyItem,System.currentTimeMillis()));
			}else {
				isShowBillingLayer=true;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
			}
		}else {
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
		}
	}
	//初始化新关卡的单词状态
	public void initNewLevelWordState() {
		// Restores an open level's saved layout, one comma-separated entry per candidate tile: -1
		// is a removed tile, 0 is a tile still in the pool, and a positive value is the one-based
		// answer slot holding the tile's letter. It must run after initLevel has reset the slots
		// and zeroed the fill counter, because it only increments that counter.
		if (curNewIndex!=-1) {
			int i;
			String[] tmp=Setting.newLevelWordState[WordGame.curSceneId][curNewIndex].split(",");
			for (int j = 0; j < tmp.length; j++) {
				i=Integer.valueOf(tmp[j]);
				if (i==-1) {//已被移除
					wordsRec[j].wordIndex=-1;
					wordsRec[j].linkIndex=-1;
				}else if(i!=0){
					// Values up to the answer length are plain placements. Larger values carry the
					// slot number times a hundred (times ten in older saves) and mark a tip letter.
					if (i<=level.ans.length()) {//words
						wordsRec[j].wordIndex=-1;
						wordsRec[j].linkIndex=i-1;
						// A plain placement takes its letter from the tile's own character in
						// level.words.
						ansRec[i-1].wordIndex=level.words.charAt(j)-'a';
						ansRec[i-1].linkIndex=j;
						WordRect.ansWordsNum++;
					}else{//tip
						// A tip entry of 300 (or 30) turns into slot number 3, which is answer index 2.
						// The tip letter is taken from the answer, not from the candidate pool.
						i/=i<100?10:100;
						wordsRec[j].wordIndex=-1;
						wordsRec[j].linkIndex=i-1;
						ansRec[i-1].wordIndex=level.ans.charAt(i-1)-'a';
						ansRec[i-1].linkIndex=j;
						ansRec[i-1].isATipLetter=true;
						WordRect.ansWordsNum++;
					}
				}
			}
		}
	}
	//保存新关卡的单词状态
	public void saveNewLevelWordState() {
		// Writes the inverse of initNewLevelWordState: 0 for a tile that still holds its letter,
		// -1 for a removed tile, the one-based slot number for a placed letter, or that number
		// times 100 when the slot is a tip. Tile 4 placed in slot 1 writes 1, and a tip in slot 2
		// writes 200; nothing is written outside play or for a level that is not open.
		if (curNewIndex!=-1&&state==state_play) {
			StringBuffer tmpBuffer=new StringBuffer();
			for (int i = 0; i < level.words.length(); i++) {
				if (wordsRec[i].wordIndex==-1) {
					if (wordsRec[i].linkIndex==-1) {
						tmpBuffer.append(-1);
					}else {
						if (ansRec[wordsRec[i].linkIndex].isATipLetter) {//如果显示过字母
							tmpBuffer.append((wordsRec[i].linkIndex+1)*100);
						}else {
							tmpBuffer.append(wordsRec[i].linkIndex+1);
						}	
					}
				}else {
					tmpBuffer.append(0);
				}
				if (i!=level.words.length()-1) {
					tmpBuffer.append(",");
				}
			}
			Setting.newLevelWordState[WordGame.curSceneId][curNewIndex]=tmpBuffer.toString();
		}
	}
	//绘制点击次数
	public void showClickNum(float delta) {
		// Draws the reveal counter at the position set by updateTitle. After a release on a cover
		// with no reveals left, it flashes for six 0.15 s phases, red in the even phases starting
		// with the first, and then returns to normal drawing.
		if (isShowClickNumFlash) {
			if (clickNumCurTime+delta<=clickNumFlashSpan*6) {
				clickNumCurTime+=delta;
				if (((int)(clickNumCurTime/clickNumFlashSpan) &1)==0) {
					batch.setColor(1, 0, 0, 1);
					if (curNewIndex!=-1) {
						if (state==state_win) {
							numWords.drawNum(batch, winTitleClickNum, clickNumX, clickNumY);
						}else {
							numWords.drawNum(batch, Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex], clickNumX, clickNumY);
						}
					}else {
						numWords.drawNum(batch, 0, clickNumX, clickNumY);
					}
					batch.setColor(1, 1, 1, 1);
				}else {
					if (curNewIndex!=-1) {
						if (state==state_win) {
							numWords.drawNum(batch, winTitleClickNum, clickNumX, clickNumY);
						}else {
							numWords.drawNum(batch, Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex], clickNumX, clickNumY);
						}
					}else {
						numWords.drawNum(batch, 0, clickNumX, clickNumY);
					}
				}
			}else {
				if (curNewIndex!=-1) {
					if (state==state_win) {
						numWords.drawNum(batch, winTitleClickNum, clickNumX, clickNumY);
					}else {
						numWords.drawNum(batch, Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex], clickNumX, clickNumY);
					}
				}else {
					numWords.drawNum(batch, 0, clickNumX, clickNumY);
				}	
				isShowClickNumFlash=false;
			}
		}else {
			if (curNewIndex!=-1) {
				if (state==state_win) {
					numWords.drawNum(batch, winTitleClickNum, clickNumX, clickNumY);
				}else {
					numWords.drawNum(batch, Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex], clickNumX, clickNumY);
				}
			}else {
				numWords.drawNum(batch, 0, clickNumX, clickNumY);
			}	
		}	
	}
}
