package com.game.guesspicture.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.CoverPicButton;
import com.game.guesspicture.utility.HelpStep;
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

public class HelpScreen extends InputAdapter implements Screen {
	public static final int stage_one = 3;
	public static final int stage_two = 100;
	public static final int stage_three = 300;

	/**
	 * Also sets the length of wordsRec, which initRectangleAndVector splits into two rows of six;
	 * initLevel writes one button per letter of level.words, so that string can be at most 12
	 * long.
	 */
	public static final int WordNum = 12; // 选择字母按钮最多个数
	/**
	 * Sizes ansRec; initLevel, drawAns and the touch handlers index ansRec by answer position, so
	 * a help answer can have at most this many letters.
	 */
	public static final int AnsWordNum = 10; // 答案框最多个数

	public static final float maxSize = 1500;
	public static final int SceneMaxLevelNum[] = { 50, 50, 50, 50, 50, 50 };
	public static final int orderLevels = 3;

	/**
	 * state picks the update/draw pair that render runs: initParams resets it to state_play and
	 * win switches to state_win, while the touch handlers for letters, answer boxes and cover
	 * tiles ignore input outside state_play.
	 */
	public static final int state_win = 1; // 正常赢
	public static final int state_play = 2; // 正常玩游戏
	public static final int state_haspassed = 3; // 赢已经通过的关卡

	/**
	 * Layout of the rating dialog drawn by drawRate: the background, title and text regions are
	 * drawn with their lower-left corners at these points, the close, later and rate buttons are
	 * built from these coordinates, and the close button's enlarged touch area in loadTextures is
	 * centred on closeOX, closeOY.
	 */
	public static final int closeOX = 380;
	public static final int closeOY = 568;
	public static final int rateBgX = 73;
	public static final int rateBgY = 208;
	public static final int titleRateX = 188;
	public static final int titleRateY = 548;
	public static final int textRateX = 90;
	public static final int textRateY = 338;
	public static final int rateBtOX = 310;
	public static final int rateBtOY = 268;
	public static final int laterBtOX = 170;
	public static final int laterBtOY = 268;

	/**
	 * Letter buttons are 60x60 with a 7 px gap starting at x 9, so a row of six runs from 9 to 9 +
	 * 6 * 60 + 5 * 7 = 404, and the second row starts at 26 + 32 + 60 = 118. Answer boxes are
	 * 50x51 with an 8 px gap, on the row at y 215.
	 */
	public static final int WordRectXLeft = 9;
	public static final int WordRectXSpan = 7;
	public static final int AnsWordRectXSpan = 8;
	public static final int WordRectYbottom = 26;
	public static final int WordRectYSpan = 32;
	public static final int AnsRectYbottom = 215;
	public static final int WordRectWidth = 60;
	public static final int WordRectHeight = 60;
	public static final int AnsWordRectWidth = 50;
	public static final int AnsWordRectHeight = 51;

	/**
	 * Position handed to nextBtn, which the win screens draw and which answers taps only once
	 * isFinishWinItems is set.
	 */
	public static final int nextBtOX = 240;
	public static final int nextBtOY = 117;

	/**
	 * Vertical centres of the reward row: drawHasPassedWin and drawWinItemsPop subtract half of
	 * each region's height from these values, so the youwon text, the number and the coin all
	 * centre on y 163.
	 */
	public static final int coinNumAndTexOY = 163;
	public static final int youwinOY = 163;

	/**
	 * Footer line drawn at 50% alpha at y 20 by all three full-screen draw methods; when it is
	 * wider than bigPicRec.width - 30 = 426 it is squeezed horizontally to that width, and then
	 * centred.
	 */
	public static final String allCopyrightStr = "Photos provided by Fotolia.com";

	// 4张小图
	private static final int picture4X = 20;
	/**
	 * Four thumbnail frames of 214x218: the columns start at x 20 and 20 + 214 + 12 = 246, the
	 * rows at y 506 (written directly in initRectangleAndVector) and 285.
	 */
	private static final int picture4Y = 285;
	private static final int picture4Width = 214;
	private static final int picture4Height = 218;
	private static final int picture4XSpan = 12;
	private static final int picture4YSpan = 3;
	// 实际图片
	private static final int innerPicWidth = 180;
	/**
	 * The image sits 17 px in and 27 px up inside each frame. wFactor and hFactor apply the same
	 * image-to-frame ratio to the enlarged view, so the big picture inside bigPicRec is about 456
	 * * 0.84112 = 383.5 by 464 * 0.82569 = 383.1.
	 */
	private static final int innerPicHeight = 180;
	private static final int innerPicXSpan = 17;
	private static final int innerPicYSpan = 27;
	private static final float wFactor = 0.84112f; // innerPicWidth/
													// picture4Width
	private static final float hFactor = 0.82569f; // innerPicHeight/
													// picture4Height
	public final float picPopTime = 0.2f;
	public final float picRetractTime = 0.3f;

	// 正确答案提示
	public static final int correctStartY = 245;
	/**
	 * drawCorrect moves the banner linearly from y 245 to 290 over 0.35 s; halfway, at 0.175 s, it
	 * is at 245 + 0.5 * 45 = 267.5.
	 */
	public static final int correctEndY = 290;
	public static final float correctMoveTotalTime = 0.35f;
	// 答案错误闪烁
	private final float ansWrongFlashTotalTime = 1.0f;
	private float ansWrongFlashCurTime; // 错误闪烁已运行时间

	/**
	 * Shared game object: it supplies the camera, sprite batch, asset manager, sound queue and
	 * activity handler, and it performs the screen switches.
	 */
	public WordGame mWordGame;
	public OrthographicCamera guiCam;
	public SpriteBatch batch;
	/**
	 * Area 12,265 456x464 that the enlarged picture grows into. While the picture is fully shown,
	 * it is also the tap target that closes it, and its width minus 30 bounds the width of the
	 * footer text.
	 */
	private Rectangle bigPicRec; // 点开小图后显示的大的图片

	public TextureRegion skipPuzzleTex;
	public TextureRegion dollarTex;
	public TextureRegion titleRateTex;
	public TextureRegion textRateTex;

	/**
	 * Drawn over a half-transparent shade in every state whenever isShowBillingLayer is set; the
	 * purchase methods set that flag when coins run short.
	 */
	public BillingLayer mBillingLayer;
	public boolean isShowBillingLayer;
	public TextureRegion buttonselectTex;
	public TextureRegion morerevealsTex;
	public TextureRegion buttonbuyTex;
	public TextureRegion removeLetterTex;
	public TextureRegion moreCoinBgTex;

	/**
	 * Level number whose digit widths updateTitle measures; initParams also copies it into
	 * coinNumByWin, which initLevel then replaces with the answer length.
	 */
	public int levelNumShow;
	private int levelX;
	/**
	 * The reveals label is drawn at this x; updateTitle right-aligns the remaining-click number so
	 * that it ends 5 px to the left of the label.
	 */
	private int textrevealsX = 300;
	private final int textrevealsY = 752;
	private int clickNumX = 0;
	private final int clickNumY = 756;
	private float clickNumScale; // 点击数字过宽后的缩放比

	// 金币数量信息层
	private int coinX; // left x
	private final int coinY = 756;
	private float coinNumScale; // 金币数字信息太宽后的缩放比
	private final int coinRightX = 460; // right x

	private float picScale; // 放大效果的缩放比
	private float picCurTime; // 图片放大缩小效果运行时间
	/**
	 * The shown transitions keep isPopingPic, isRetractingPic and isPopFinish mutually exclusive:
	 * releasing on a thumbnail starts popping, updatePopPic turns popping into finished, releasing
	 * on the big picture turns finished into retracting, and updateRetractPic clears retracting.
	 */
	private boolean isPopingPic; // 是否正在展示动画
	private boolean isRetractingPic; // 是否正在缩小动画
	private boolean isPopFinish; // 动画展示完毕，显示大图
	private int drawPicId; // 放大的小图id
	/**
	 * 0 to 3 for a thumbnail in picTexRec order, 4 for the enlarged picture, -1 when the press hit
	 * neither; pictureTouchUp acts only when the release lands on the same target.
	 */
	private int picTouchDownId; // 点在哪个图上

	public float wordsFallCurTime; // 字母落下动画实际运行时间
	/**
	 * Set by win; drawWordsFall clears it once the buttons have dropped wordsFallTotalHeight, and
	 * then starts the reward pop-in.
	 */
	public boolean isDrawWordsFall; // 是否正在画动画
	public float wordsFallHeight; // 字母框实际下落的高度

	// 赢了以后窗口中东西弹出动画
	public float winItemsCurTime;
	/**
	 * The reward pop-in runs in three phases of winItemsSinPopTime each: the youwon text, then the
	 * number with the coin, then the next button. isFinishWinItems marks the settled state.
	 */
	public boolean isPopingWinItems;
	public boolean isFinishWinItems;
	public static final float winItemsSinPopTime = 0.35f; // 每个元素弹出时间

	private float levelNumScale; // 关卡数字过长的缩放值
	private float copyrightWidth; // 图片来源宽
	/**
	 * drawWordsFall uses height = 750 * t * t, so the fall ends once t reaches about sqrt(180 /
	 * 750) = 0.49 s.
	 */
	public static final int wordsFallTotalHeight = 180;

	private int winTitleClickNum;

	// 其他图片
	public TextureRegion circleTex; // 点击手指圆形引导
	public TextureRegion finger1Tex; // 手指1
	public TextureRegion finger2Tex; // 手指2
	private TextureAtlas gameRunItemsAtlas;

	public TextureRegion imagebgTex; // 图片边框
	public TextureRegion correctbgTex; // 文字提示条
	public TextureRegion letterbgTex; // 字母背景
	public TextureRegion buttonhintTex; // 提示
	public TextureRegion inputTex; // 输入背景框
	public TextureRegion inputhintTex; // 提示字母的输入背景框
	public TextureRegion laterTex; // 稍后按钮显示
	public TextureRegion rate2Tex; // 评价按钮
	public TextureRegion btBgTex;
	public TextureRegion closeBtTex;
	public TextureRegion buttonbackTex; // 后退
	public TextureRegion buttonnextTex;
	public TextureRegion helpShaderTex;
	public TextureRegion bookTex;
	public TextureRegion coinTex; // 金币
	public TextureRegion correctTex; // 正确提示文字图片
	public TextureRegion levelTex;
	public TextureRegion youwonTex;
	public TextureRegion pointTex;
	public TextureRegion showLetterTex;
	public TextureRegion helpBgTex;
	public TextureRegion helpTitleTex;
	/**
	 * Letter glyphs indexed by letter minus 'a' (0 for a, 25 for z), which is the same index that
	 * wordIndex holds on buttons and answer boxes.
	 */
	private TextureRegion[] wordsTexRegion = new TextureRegion[26];
	/**
	 * Digit glyphs indexed by the digit character minus '0'; updateTitle and the reward drawing
	 * add up their widths to lay out numbers.
	 */
	private TextureRegion[] numTexRegion = new TextureRegion[10];
	private TextureRegion textrevealsTex;

	/**
	 * During play the help layer takes priority over the billing layer: drawPlayState checks this
	 * flag first and draws only one of the two.
	 */
	public boolean isShowHelpLayer; // 是否显示帮助界面
	private HelpLayer mHelpLayer;

	// 五排
	private TextureRegion tex5rect13;
	/**
	 * Cover tile regions loaded from the atlas. setCoverBtnTex gives the listed row/column cells
	 * of a 5-, 6- or 7-wide grid their own region, and every other cell gets the normal one.
	 */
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
	// 六排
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
	// 七排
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

	// 图片背景纹理
	// 0左上角 1右上角 2左下角 3右下角
	private Rectangle[] picTexRec = new Rectangle[4];
	public static final Rectangle bgRect = new Rectangle(60, 333, 360, 360);
	/**
	 * texreg1 is a 360x360 region of the current level texture, set in load4PicsTexture; it is the
	 * picture drawn under the cover grid.
	 */
	private TextureRegion texreg1;
	private TextureRegion texreg2;
	private TextureRegion texreg3;
	private TextureRegion texreg4;
	/**
	 * Full background texture from the asset manager; gameRunBgTexReg is a 480x800 region of it
	 * starting at 1,1, drawn with blending off.
	 */
	private Texture gameRunBgTex; // 游戏界面背景纹理大图
	private TextureRegion gameRunBgTexReg; // 背景纹理区域

	/**
	 * Owned by this screen: load4PicsTexture disposes the previous texture before creating the
	 * next one, so only one level texture is held at a time.
	 */
	private Texture levelPicTex; // 关卡游戏界面图片纹理
	private Level level;

	public NumWords numWords; // 数字、字母显示类
	/**
	 * Set by getNextIdNew from a random entry in albumList.
	 */
	public int pictureId; // 图片id

	public int state;
	/**
	 * While set, drawAns runs the red flash, and ansRectTouchDown and ansRectTouchUp ignore the
	 * answer boxes; the purchase methods clear it before they change letters.
	 */
	private boolean isAnsWrongFlash;
	// 赢了，正确答案移动时间控制
	public float correctCurTime;

	/**
	 * Reused for every event: each handler overwrites its vector with the screen point and
	 * unprojects it into camera space.
	 */
	private Vector3 touchDownVec;
	private Vector3 touchDragVec;
	private Vector3 touchUpVec;

	/**
	 * ansRec and wordsRec are cross-linked. When a letter moves into a box, the button gets
	 * wordIndex -1 and its linkIndex is set to the box, and the box gets the letter and takes the
	 * button index as its linkIndex. A box with wordIndex -1 is empty; a button with both
	 * wordIndex and linkIndex at -1 has been removed.
	 */
	private WordRect[] ansRec = new WordRect[AnsWordNum]; // 答案框
	public WordRect[] wordsRec = new WordRect[WordNum]; // 字母按钮
	/**
	 * Hint button at 411,63; releasing on it during play opens the help layer.
	 */
	private WordRect moreFunc; // 提示按钮

	private final int levelY = 756;

	// 坐标原点默认是left，bottom

	public boolean isShowRate;

	/**
	 * Lets the coin sound play once per win; initParams clears it.
	 */
	boolean hasPlayCoin; // 金币音效是否已播放
	public int coinNumByWin; // 赢了以后显示的获得金币数量

	/**
	 * Chooses where onBack goes: the main screen when set, the stage select screen otherwise.
	 */
	public boolean isBackToMain; // 是否是从主界面过来

	private MButton backBtn; // 游戏界面返回按钮
	private MButton nextBtn; // 游戏界面下一个按钮
	private MButton coinBtn;

	private MButton laterBtn;
	private MButton rateBtn;
	private MButton closeBtn;

	/**
	 * Starts at coverBtnXYNum squared (25) and drops by one for each tile that coverBtnTouchUp
	 * accepts; getMoreClick caps the saved click count at this value.
	 */
	public int coverNumRemain;

	/**
	 * initClickEnable is the number of reveals left, shown by drawTitle. It starts at 4, and
	 * touchUp lowers it by one for each revealed tile. addClickNum is the number one purchase
	 * adds, and coverBtnXYNum is the side length of the grid.
	 */
	public int initClickEnable;
	public int addClickNum;
	public int coverBtnXYNum;
	/**
	 * Sized for the largest grid, 7x7; only the top-left coverBtnXYNum by coverBtnXYNum block is
	 * built and drawn.
	 */
	public CoverPicButton[][] coverBtnAry = new CoverPicButton[7][7];
	/**
	 * Holds cells flattened as row * coverBtnXYNum + column. coverBtnClear builds and shuffles it
	 * once after a win, then reveals the head entry every clearCoverSpan.
	 */
	public ArrayList<Integer> coverList = new ArrayList<Integer>(); // 盖住块的下标记录
	public float clearCoverTime; // 不断累积改变交替清除盖住块
	/**
	 * At 0.05 s per tile, a full list of 25 cells empties in about 25 * 0.05 = 1.25 s.
	 */
	public float clearCoverSpan; // 切换快慢

	public ArrayList<Integer> hundredLevelNotIdsList = new ArrayList<Integer>();
	/**
	 * Index of the saved-state slot for this level; at -1, initNewLevelWordState and
	 * saveNewLevelWordState do nothing.
	 */
	public int curNewIndex = -1;

	/**
	 * Guards coverBtnClear so that the reveal list is collected and shuffled only once; initParams
	 * resets it.
	 */
	public boolean hasGetCover;

	/**
	 * Seeded with the clock, so hint choices and removed letters differ from run to run.
	 */
	private Random rand;

	private BitmapFont copyrightBF;
	private String copyrightStr;

	/**
	 * One list of picture ids per pack; getNextIdNew accepts pack ids 0 to 5.
	 */
	private ArrayList<ArrayList<Integer>> albumList = new ArrayList<ArrayList<Integer>>();

	/**
	 * Coin prices for removeLetters and showALetter. removeLetterCount lets removeLetters charge
	 * and act at most twice per round, because initParams resets it.
	 */
	private final int removeLetterCost = 60;
	private final int showALetterCost = 40;
	private int removeLetterCount; // 删除字母次数

	/**
	 * Builds the fixed layout, the buttons and the help-step tracker, but loads no textures and no
	 * level. loadTextures must run before drawing, because that is where the buttons get their
	 * textures and numWords gets its glyphs.
	 */
	public HelpScreen(WordGame game) {
		mWordGame = game;
		guiCam = mWordGame.guiCam;
		batch = mWordGame.batch;

		numWords = new NumWords();
		isTextureLoaded = false;

		initRectangleAndVector();
		initParams();

		// Back button at 55,768 in the top bar; releasing on it calls onBack.
		backBtn = new MButton(MButton.type_back, 55, 768);
		nextBtn = new MButton(MButton.type_next, nextBtOX, nextBtOY);
		coinBtn = new MButton(MButton.type_coinbilling);
		coinBtn.setTouchRect(new Rectangle(372, 735, 108, 165));
		laterBtn = new MButton(MButton.type_later, laterBtOX, laterBtOY);
		rateBtn = new MButton(MButton.type_rate, rateBtOX, rateBtOY);
		closeBtn = new MButton(MButton.type_close, closeOX, closeOY);
		rand = new Random(System.currentTimeMillis());

		// Created last, after the layout exists; initCoverBtn sets its step to 1.
		mHelpStep = new HelpStep(this);
	}

	/**
	 * Builds the fixed layout: the four thumbnail frames, the enlarged-picture area, the twelve
	 * letter buttons and the hint button. Answer boxes get empty rectangles here because their
	 * positions depend on the answer length, which initLevel sets.
	 */
	public void initRectangleAndVector() {
		picTexRec[0] = new Rectangle(picture4X, 506, picture4Width,
				picture4Height);
		picTexRec[1] = new Rectangle(picture4X + picture4Width + picture4XSpan,
				506, picture4Width, picture4Height);
		picTexRec[2] = new Rectangle(picture4X, picture4Y, picture4Width,
				picture4Height);
		picTexRec[3] = new Rectangle(picture4X + picture4Width + picture4XSpan,
				picture4Y, picture4Width, picture4Height);

		bigPicRec = new Rectangle(12, 265, 456, 464);

		touchDownVec = new Vector3();
		touchDragVec = new Vector3();
		touchUpVec = new Vector3();

		for (int i = 0; i < ansRec.length; i++) {
			ansRec[i] = new WordRect(WordRect.type_ans, new Rectangle());
		}
		for (int i = 0; i < wordsRec.length; i++) {
			// Indexes 0 to 5 fill the bottom row and 6 to 11 the row above; index 7, for example,
			// sits at x = 1 * 67 + 9 = 76, y = 118.
			if (i < wordsRec.length / 2) {
				wordsRec[i] = new WordRect(WordRect.type_words, new Rectangle(
						i * (WordRectXSpan + WordRectWidth) + WordRectXLeft,
						WordRectYbottom, WordRectWidth, WordRectHeight));
			} else {
				wordsRec[i] = new WordRect(
						WordRect.type_words,
						new Rectangle(
								(i - wordsRec.length / 2)
										* (WordRectXSpan + WordRectWidth)
										+ WordRectXLeft, WordRectYbottom
										+ WordRectYSpan + WordRectHeight,
								WordRectWidth, WordRectHeight));
			}
			wordsRec[i].setTouchRect();
		}

		moreFunc = new WordRect(WordRect.type_moreFunc, new Rectangle(411, 63,
				WordRectWidth, WordRectHeight));
		moreFunc.setTouchRect();
	}

	/**
	 * Prepares the help level: resets per-round state, centres the answer boxes for the answer
	 * length, copies the level letters onto the buttons and loads the picture. initParams must
	 * come first because it also resets the shared WordRect.ansWordsNum and sets coinNumByWin,
	 * which is overwritten just below.
	 */
	public void initLevel() {
		initParams();

		level = LevelMessage.getHelpLevel();
		coinNumByWin = level.ans.length();

		// Centres the row of boxes: a 5-letter answer needs 5 * 50 + 4 * 8 = 282 px, so startX =
		// (480 - 282) / 2 = 99.
		int startX = (480 - level.ans.length() * AnsWordRectWidth - (level.ans
				.length() - 1) * AnsWordRectXSpan) / 2;
		// 重置为正常答案框
		for (int i = 0; i < level.ans.length(); i++) {
			ansRec[i].rect.set((i) * (AnsWordRectXSpan + AnsWordRectWidth)
					+ startX, AnsRectYbottom, AnsWordRectWidth,
					AnsWordRectHeight);
			// Clears every link, so that no box still points at a button from a previous round.
			ansRec[i].isTouchDown = false;
			ansRec[i].linkIndex = -1;
			ansRec[i].wordIndex = -1;
			ansRec[i].isATipLetter = false;
			ansRec[i].setTouchRect();
		}
		// 初始化字母按钮
		for (int i = 0; i < level.words.length(); i++) {
			// Each button's letter becomes its position in WordGame.words; the draw code shows
			// only indexes 0 to 25, and judgeAns compares these indexes against the alphabet.
			wordsRec[i].wordIndex = WordGame.words.indexOf(level.words
					.charAt(i));
			wordsRec[i].isTouchDown = false;
			wordsRec[i].linkIndex = -1;
		}

		// Loaded last, because the file path is built from the level just fetched.
		load4PicsTexture();
	}

	public void initFont() {
		// Created on the first call only; later calls keep the existing font, which disposeRes
		// releases.
		if (copyrightBF == null) {
			copyrightBF = new BitmapFont(Gdx.files.internal("copyright.fnt"),
					Gdx.files.internal("copyright.png"), false);
			copyrightBF.getRegion()
					.getTexture()
					.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
	}

	/** 胜利 **/
	public void win() {
		// Switches to the win sequence. drawWordsFall starts on the next frame and the SHOW_ADS
		// message goes to the activity handler. The reward is 3 coins when Setting.isAddCoin is
		// set (the flag is consumed here) and 0 otherwise, and it is added straight to
		// Setting.coinNum. Resetting clearCoverTime makes the first tile reveal wait a full
		// clearCoverSpan.
		state = state_win;

		mWordGame.mWordActivity.mHandler
				.sendEmptyMessage(WordActivity.SHOW_ADS);

		isDrawWordsFall = true;

		if (Setting.isAddCoin) {
			Setting.isAddCoin = false;
			coinNumByWin = 3;
		} else {
			coinNumByWin = 0;
		}

		Setting.coinNum += coinNumByWin;
		clearCoverTime = 0;
	}

	/** 从相册中随机取一个图片id **/
	public void getNextIdNew(int packId) {
		// Picks a random picture id from the pack's album; pack ids outside 0 to 5 leave pictureId
		// unchanged. The chosen list must not be empty, since Random.nextInt throws for a bound of
		// 0.
		if (packId >= 0 && packId < 6) {
			ArrayList<Integer> list = albumList.get(packId);
			int index = rand.nextInt(list.size());
			pictureId = list.get(index);
		}
	}

	/**
	 * Resets per-round animation, overlay and purchase state. WordRect.ansWordsNum is static and
	 * shared by every WordRect, so it has to be zeroed here before any letters are placed for a
	 * new round.
	 */
	public void initParams() {
		isPopingPic = false;
		isRetractingPic = false;
		isPopFinish = false;
		picCurTime = 0;
		picScale = 0;
		drawPicId = 0;
		isAnsWrongFlash = false;
		ansWrongFlashCurTime = 0;
		state = state_play;
		correctCurTime = 0;
		wordsFallCurTime = 0;
		wordsFallHeight = 0; // 字母框实际下落的高度
		winItemsCurTime = 0;
		isPopingWinItems = false;
		isFinishWinItems = false;
		WordRect.ansWordsNum = 0;
		coinNumByWin = levelNumShow;
		removeLetterCount = 0;

		isShowHelpLayer = false;
		isShowRate = false;
		hasPlayCoin = false;

		hasGetCover = false;
		circleCurTime = 0;
	}

	/**
	 * Tutorial cover settings: a 5x5 grid, 4 reveals to start, 3 more per purchase, and 0.05 s
	 * between automatic reveals after a win.
	 */
	public void initCoverParam() {
		coverBtnXYNum = 5; // coverBtn为n行n列
		initClickEnable = 4;

		clearCoverSpan = 0.05f;
		addClickNum = 3;

		coverNumRemain = coverBtnXYNum * coverBtnXYNum;
	}

	/**
	 * Rebuilds the cover grid with row i counted from the top, so cell 0,0 is centred at x 60 +
	 * 0.5 * 72 = 96, y 333 + 4.5 * 72 = 657. It must run after loadTextures, because
	 * setCoverBtnTex copies texture fields that are null until then. It also restarts the guided
	 * steps at 1.
	 */
	public void initCoverBtn() {
		initCoverParam();
		// Drops the texture references of any buttons left over from an earlier grid before the
		// new buttons are built.
		for (int i = 0; i < coverBtnAry.length; i++) {
			for (int j = 0; j < coverBtnAry[i].length; j++) {
				if (coverBtnAry[i][j] != null) {
					coverBtnAry[i][j].texReg = null;
				}
			}
		}
		float widthSpace = bgRect.width * 1f / coverBtnXYNum;
		float heightSpace = bgRect.height * 1f / coverBtnXYNum;

		for (int i = 0; i < coverBtnXYNum; i++) {
			for (int j = 0; j < coverBtnXYNum; j++) {
				coverBtnAry[i][j] = new CoverPicButton(bgRect.x
						+ (j + 0.5f) * widthSpace, bgRect.y
						+ (coverBtnXYNum - i - 0.5f) * heightSpace);
				coverBtnAry[i][j].initParams();
				setCoverBtnTex(coverBtnXYNum, i + 1, j + 1);
				coverBtnAry[i][j].setTouchRect(widthSpace, heightSpace);
			}
		}

		mHelpStep.id = 1;
		mHelpStep.setRect();
	}

	/**
	 * Gives a cover tile its region from its 1-based row r and column c. The listed cells of each
	 * grid size get their own piece and all others get the normal region; grid sizes other than 5,
	 * 6 and 7 assign nothing.
	 */
	public void setCoverBtnTex(int coverBtXYNum, int r, int c) {
		if (coverBtXYNum == 5) {
			if (r == 1 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect13;
			} else if (r == 1 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect14;
			} else if (r == 2 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect22;
			} else if (r == 2 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect23;
			} else if (r == 2 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect24;
			} else if (r == 3 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect32;
			} else if (r == 3 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect33;
			} else if (r == 3 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect34;
			} else if (r == 4 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect42;
			} else if (r == 4 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect43;
			} else if (r == 5 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect52;
			} else if (r == 5 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex5rect53;
			} else {
				coverBtnAry[r - 1][c - 1].texReg = tex5rectnormal;
			}
		} else if (coverBtXYNum == 6) {
			if (r == 2 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect22;
			} else if (r == 2 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect23;
			} else if (r == 2 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect24;
			} else if (r == 2 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect25;
			} else if (r == 3 && c == 2) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect32;
			} else if (r == 3 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect33;
			} else if (r == 3 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect34;
			} else if (r == 3 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect35;
			} else if (r == 4 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect43;
			} else if (r == 4 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect44;
			} else if (r == 5 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect53;
			} else if (r == 5 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect54;
			} else if (r == 6 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect63;
			} else if (r == 6 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex6rect64;
			} else {
				coverBtnAry[r - 1][c - 1].texReg = tex6rectnormal;
			}
		} else if (coverBtXYNum == 7) {
			if (r == 2 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect23;
			} else if (r == 2 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect24;
			} else if (r == 2 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect25;
			} else if (r == 3 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect33;
			} else if (r == 3 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect34;
			} else if (r == 3 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect35;
			} else if (r == 3 && c == 6) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect36;
			} else if (r == 4 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect43;
			} else if (r == 4 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect44;
			} else if (r == 4 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect45;
			} else if (r == 4 && c == 6) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect46;
			} else if (r == 5 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect53;
			} else if (r == 5 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect54;
			} else if (r == 6 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect63;
			} else if (r == 6 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect64;
			} else if (r == 6 && c == 5) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect65;
			} else if (r == 7 && c == 3) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect73;
			} else if (r == 7 && c == 4) {
				coverBtnAry[r - 1][c - 1].texReg = tex7rect74;
			} else {
				coverBtnAry[r - 1][c - 1].texReg = tex7rectnormal;
			}
		}
	}

	/**
	 * Runs one update step and then the matching draw step for the current state. The
	 * already-passed view ignores delta, and an unknown state draws nothing for that frame.
	 */
	@Override
	public void render(float delta) {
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
		}
	}

	public void updateHasPassedWinState() {
		// In the already-passed view, only the title bar layout changes.
		updateTitle();
	}

	/** Win界面里要做的更新 **/
	public void updateWinState(float delta) {
		// Besides the picture animation and the title layout, each win frame advances
		// coverBtnClear, which uncovers the remaining tiles one at a time.
		if (isPopingPic || isPopFinish) {
			updatePopPic(delta);
		} else if (isRetractingPic) {
			updateRetractPic(delta);
		}
		updateTitle();
		coverBtnClear(delta);
	}

	/** 已通过关卡的界面 **/
	public void drawHasPassedState() {
		// clear previous frame
		GLCommon gl = Gdx.gl;
		// Static view of a level that is already solved, drawn in two batches: the opaque
		// background with blending off, then every other layer with blending on. Passing 0 to
		// drawBgPicture keeps the cover tiles from animating, and passing 100 to drawCorrect puts
		// the banner straight at its end position, 290.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// 背景图
		batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480, 800);
		batch.end();

		batch.begin();
		batch.enableBlending();

		drawTitle();

		drawBgPicture(0);

		// 正确答案提示条
		drawCorrect(100);

		// 正确答案
		drawHasPassAns();

		drawHasPassedWin();

		// Overlays come last so they sit above everything: first a half-transparent shade, then
		// the dialog. The batch colour is restored so later draws are not tinted.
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

		// Footer: it is measured at scale 1 first. A string wider than 426 gets its x scale set to
		// 426 / width (0.852 for a width of 500) and is then centred at x = (480 - 426) / 2 = 27.
		copyrightStr = allCopyrightStr;
		copyrightBF.setScale(1, 1);
		copyrightWidth = copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth >= bigPicRec.width - 30) {
			copyrightBF.setScale((bigPicRec.width - 30) * 1f / copyrightWidth,
					1);
			copyrightWidth = bigPicRec.width - 30;
		}
		// Half alpha for the footer, set back to opaque afterward so the next text drawn with this
		// font is unaffected.
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480 - copyrightWidth) * 0.5f,
				20);
		copyrightBF.setColor(1, 1, 1, 1);

		batch.end();
	}

	/** 赢了以后要画的界面 **/
	public void drawWinState(float delta) {
		// clear previous frame
		GLCommon gl = Gdx.gl;
		// Win frame, drawn in this order: the title, the picture whose covers are being cleared,
		// the rising banner, the filled answer, the falling buttons and the reward pop-in, then
		// any overlay on top.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// 背景图
		batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480, 800);
		batch.end();

		batch.begin();

		batch.enableBlending();

		drawTitle();

		drawBgPicture(delta);

		drawCorrect(delta);

		// 正确答案
		drawAns(delta);

		drawWordsFall(delta);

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

		copyrightStr = allCopyrightStr;
		copyrightBF.setScale(1, 1);
		copyrightWidth = copyrightBF.getBounds(copyrightStr).width;

		if (copyrightWidth >= bigPicRec.width - 30) {
			copyrightBF.setScale((bigPicRec.width - 30) * 1f / copyrightWidth,
					1);
			copyrightWidth = bigPicRec.width - 30;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480 - copyrightWidth) * 0.5f,
				20);
		copyrightBF.setColor(1, 1, 1, 1);

		batch.end();
	}

	/** 游戏运行中进行更新 **/
	public void updatePlayState(float delta) {
		// Same picture-animation stepping as in the win state, but without clearing covers.
		if (isPopingPic || isPopFinish) {
			updatePopPic(delta);
		} else if (isRetractingPic) {
			updateRetractPic(delta);
		}
		updateTitle();
	}

	/** 工具条信息更新，数字显示最左端X位置确定，数字过大的显示缩放 **/
	public void updateTitle() {
		// Lays out the top bar numbers before they are drawn. Each number's width is the sum of
		// its digit glyph widths plus numWords.spanX between digits. A level number wider than 50
		// px, a coin count wider than 60 px or a click count wider than 30 px is scaled down to
		// fit.
		int len = 0;
		String numStr = String.valueOf(levelNumShow);

		for (int i = 0; i < numStr.length(); i++) {
			len += numTexRegion[numStr.charAt(i) - '0'].getRegionWidth();
			if (i != 0) {
				len += numWords.spanX;
			}
		}

		// For example, a 3-digit level number totalling 75 px gets levelNumScale 50 / 75 = 0.667.
		if (len > 50) {
			levelNumScale = 50.0f / len;
			len = 50;
		} else {
			levelNumScale = 1.0f;
		}

		int widthLen = levelTex.getRegionWidth() + len;
		levelX = 115;

		len = 0;
		numStr = String.valueOf(Setting.coinNum);

		for (int i = 0; i < numStr.length(); i++) {
			len += numTexRegion[numStr.charAt(i) - '0'].getRegionWidth();
			if (i != 0) {
				len += numWords.spanX;
			}
		}
		// The coin count is right-aligned at 460: a 48 px number starts at 412, and an 80 px
		// number is scaled by 0.75 and starts at 400.
		if (len > 60) {
			coinNumScale = 60.0f / len;
			len = 60;
		} else {
			coinNumScale = 1.0f;
		}
		coinX = coinRightX - len;

		len = numWords.getNumWidth(initClickEnable);
		if (len > 30) {
			clickNumScale = 30f / len;
			len = 30;
		} else {
			clickNumScale = 1.0f;
		}
		// The click count ends 5 px to the left of the reveals label; a 20 px number starts at 300
		// - 20 - 5 = 275.
		clickNumX = textrevealsX - len - 5;
	}

	/** 游戏运行时显示整个界面 **/
	public void drawPlayState(float delta) {
		// clear previous frame
		GLCommon gl = Gdx.gl;
		// Play frame: the background with blending off; then the picture with its cover tiles, the
		// letter buttons, the answer boxes, the title bar and the finger guide; then the help or
		// billing layer and the footer.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		batch.begin();
		batch.disableBlending();
		batch.draw(gameRunBgTexReg, 0, 0, 480, 800);
		batch.end();

		batch.begin();

		batch.enableBlending();

		drawBgPicture(delta);

		// 字母框
		drawWords();

		// 答案框
		drawAns(delta);

		// 标题
		drawTitle();

		// Drawn after the playfield so that the guide circle and finger sit on top of the buttons
		// they point at, but below the overlays.
		drawFingerClick(delta);

		if (isShowHelpLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mHelpLayer.draw();
		} else if (isShowBillingLayer) {
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(helpShaderTex, 0, 0, 480, 800);
			batch.setColor(1, 1, 1, 1);
			mBillingLayer.draw();
		}

		copyrightStr = allCopyrightStr;
		copyrightBF.setScale(1, 1);
		copyrightWidth = copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth >= bigPicRec.width - 30) {
			copyrightBF.setScale((bigPicRec.width - 30) * 1f / copyrightWidth,
					1);
			copyrightWidth = bigPicRec.width - 30;
		}
		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, (480 - copyrightWidth) * 0.5f,
				20);
		copyrightBF.setColor(1, 1, 1, 1);

		batch.end();
	}

	/**
	 * Draws the four framed thumbnails and the book icon, then the enlarged picture while it pops,
	 * stays open or retracts. The frame scales by picScale around the centre of bigPicRec, and the
	 * image inside it scales by wFactor and hFactor as well and is shifted 18 px up; at picScale
	 * 0.5 the frame is 228x232.
	 */
	public void draw4pics() {
		for (int i = 0; i < 4; i++) { // 背景
			batch.draw(imagebgTex, picTexRec[i].x, picTexRec[i].y,
					picTexRec[i].width, picTexRec[i].height);
		}

		batch.draw(texreg1, picTexRec[0].x + innerPicXSpan, picTexRec[0].y
				+ innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg2, picTexRec[1].x + innerPicXSpan, picTexRec[1].y
				+ innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg3, picTexRec[2].x + innerPicXSpan, picTexRec[2].y
				+ innerPicYSpan, innerPicWidth, innerPicHeight);
		batch.draw(texreg4, picTexRec[3].x + innerPicXSpan, picTexRec[3].y
				+ innerPicYSpan, innerPicWidth, innerPicHeight);

		batch.draw(bookTex, picTexRec[3].x + picTexRec[3].width
				- bookTex.getRegionWidth() + 2, 277, bookTex.getRegionWidth(),
				bookTex.getRegionHeight());

		if (isPopingPic || isPopFinish) {
			batch.draw(imagebgTex, bigPicRec.x + bigPicRec.width / 2.0f
					- bigPicRec.width * picScale * 0.5f, bigPicRec.y
					+ bigPicRec.height / 2.0f - bigPicRec.height * picScale
					* 0.5f, bigPicRec.width * picScale, bigPicRec.height
					* picScale);

			// drawPicId selects which thumbnail image is enlarged, in picTexRec order.
			switch (drawPicId) {
			case 0:
				batch.draw(texreg1, bigPicRec.x + bigPicRec.width / 2.0f
						- bigPicRec.width * wFactor * picScale * 0.5f,
						bigPicRec.y + bigPicRec.height / 2.0f
								+ 18 - bigPicRec.height * hFactor
								* picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 1:
				batch.draw(texreg2,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 2:
				batch.draw(texreg3,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 3:
				batch.draw(texreg4,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			}
		}

		if (isPopFinish) {
			copyrightStr = level.copyright;
			copyrightBF.setScale(1, 1);
			copyrightWidth = copyrightBF.getBounds(copyrightStr).width;
			if (copyrightWidth >= bigPicRec.width - 30) {
				copyrightBF.setScale((bigPicRec.width - 30) * 1f
						/ copyrightWidth, 1);
				copyrightWidth = bigPicRec.width - 30;
			}
			copyrightBF.draw(batch, copyrightStr, bigPicRec.x + bigPicRec.width
					- copyrightWidth - 15, bigPicRec.y + 57);
		}

		if (isRetractingPic) {
			batch.draw(imagebgTex, bigPicRec.x + bigPicRec.width / 2.0f
					- bigPicRec.width * picScale * 0.5f, bigPicRec.y
					+ bigPicRec.height / 2.0f - bigPicRec.height * picScale
					* 0.5f, bigPicRec.width * picScale, bigPicRec.height
					* picScale);

			switch (drawPicId) {
			case 0:
				batch.draw(texreg1, bigPicRec.x + bigPicRec.width / 2.0f
						- bigPicRec.width * wFactor * picScale * 0.5f,
						bigPicRec.y + bigPicRec.height / 2.0f
								+ 18 - bigPicRec.height * hFactor
								* picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 1:
				batch.draw(texreg2,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 2:
				batch.draw(texreg3,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			case 3:
				batch.draw(texreg4,
						bigPicRec.x + bigPicRec.width / 2.0f - bigPicRec.width
								* wFactor * picScale * 0.5f, bigPicRec.y
								+ bigPicRec.height / 2.0f + 18
								- bigPicRec.height * hFactor * picScale * 0.5f,
						bigPicRec.width * wFactor * picScale, bigPicRec.height
								* hFactor * picScale);
				break;
			}
		}
	}

	/**
	 * Rating dialog: the background, title and text regions at fixed positions, then the later,
	 * rate and close buttons on top.
	 */
	public void drawRate() {
		batch.draw(helpBgTex, rateBgX, rateBgY, helpBgTex.getRegionWidth(),
				helpBgTex.getRegionHeight());
		batch.draw(titleRateTex, titleRateX, titleRateY,
				titleRateTex.getRegionWidth(), titleRateTex.getRegionHeight());
		batch.draw(textRateTex, textRateX, textRateY,
				textRateTex.getRegionWidth(), textRateTex.getRegionHeight());
		laterBtn.draw(batch);
		rateBtn.draw(batch);
		closeBtn.draw(batch);
	}

	/** 字母下落的效果 **/
	public void drawWordsFall(float delta) {
		// Drops every letter button and the hint button by 750 * t * t, for example 30 px at t =
		// 0.2 s. The frame after the height has reached wordsFallTotalHeight draws nothing and
		// hands over to the reward pop-in.
		if (isDrawWordsFall) {
			if (wordsFallHeight < wordsFallTotalHeight) {
				wordsFallCurTime += delta;

				wordsFallHeight = 750 * wordsFallCurTime * wordsFallCurTime;

				for (int i = 0; i < wordsRec.length; i++) {
					batch.draw(letterbgTex, wordsRec[i].rect.x,
							wordsRec[i].rect.y - wordsFallHeight,
							wordsRec[i].rect.width, wordsRec[i].rect.height);

					// During the fall, empty buttons keep their background but show no letter.
					if (wordsRec[i].wordIndex >= 0
							&& wordsRec[i].wordIndex <= 25) {
						numWords.drawWord(batch, wordsRec[i].wordIndex,
								wordsRec[i].rect.x + wordsRec[i].rect.width
										/ 2f, wordsRec[i].rect.y
										+ wordsRec[i].rect.height / 2f
										- wordsFallHeight);
					}
				}
				batch.draw(buttonhintTex, moreFunc.rect.x, moreFunc.rect.y
						- wordsFallHeight, moreFunc.rect.width,
						moreFunc.rect.height);
			} else {
				isDrawWordsFall = false;
				isPopingWinItems = true;
				isFinishWinItems = false;
				winItemsCurTime = 0.0f;
			}
		}
	}

	/** 已经过关卡以数字的形式显示获得金币数量 **/
	public void drawHasPassedWin() {
		// Draws the reward row already settled. The row width W is youwon + number + 65 + coin,
		// centred so that it starts at (480 - W) / 2. The number sits 25 px after the youwon text,
		// and the coin ends at (480 + W) / 2, which leaves 40 px between the number and the coin.
		int len = 0;
		String numStr = String.valueOf(coinNumByWin);
		for (int i = 0; i < numStr.length(); i++) {
			len += numTexRegion[numStr.charAt(i) - '0'].getRegionWidth();
			if (i != 0) {
				len += numWords.spanX;
			}
		}

		batch.draw(youwonTex, (480
				- youwonTex.getRegionWidth()
				- len
				- 65 - coinTex.getRegionWidth()) * 0.5f, youwinOY - youwonTex
				.getRegionHeight() * 0.5f, youwonTex.getRegionWidth(),
				youwonTex.getRegionHeight());

		numWords.drawNum(
				batch,
				coinNumByWin,
				(480 - youwonTex.getRegionWidth() - len - 65 - coinTex
						.getRegionWidth())
						* 0.5f
						+ youwonTex.getRegionWidth()
						+ 25,
				youwinOY - numTexRegion[0].getRegionHeight() * 0.5f);

		batch.draw(
				coinTex,
				(480 + youwonTex.getRegionWidth() + len
						+ 65 + coinTex
						.getRegionWidth()) * 0.5f - coinTex.getRegionWidth(),
				coinNumAndTexOY - coinTex.getRegionHeight() * 0.5f,
				coinTex.getRegionWidth(), coinTex.getRegionHeight());

		nextBtn.draw(batch);
	}

	/** 页面中的元素弹出 **/
	public void drawWinItemsPop(float delta) {
		// Plays the reward pop-in in three phases of 0.35 s. In each phase the scale ff = 1.155 *
		// sin(5.7266 * phase time) overshoots to 1.155 at about 0.274 s and falls back to about
		// 1.05 at 0.35 s. A phase ends on the frame whose delta would cross its boundary, and the
		// next branch draws the earlier items at full size.
		if (isPopingWinItems || isFinishWinItems) {
			int len = 0;
			float ff = 0;
			if (winItemsCurTime + delta < winItemsSinPopTime) {
				winItemsCurTime += delta;
				// The youwon text scales around its own centre: its x moves right by half its
				// width times 1 - ff, and its y is the row centre minus half the scaled height.
				ff = 1.1550f * MathUtils.sin(winItemsCurTime * 5.7266f);

				len = 0;
				String numStr = String.valueOf(coinNumByWin);
				for (int i = 0; i < numStr.length(); i++) {
					len += numTexRegion[numStr.charAt(i) - '0']
							.getRegionWidth();
					if (i != 0) {
						len += numWords.spanX;
					}
				}

				batch.draw(
						youwonTex,
						(480
								- youwonTex.getRegionWidth()
								- len
								- 65 - coinTex
									.getRegionWidth())
								* 0.5f
								+ youwonTex.getRegionWidth() * 0.5f
								* (1 - ff),
						youwinOY - youwonTex.getRegionHeight() * 0.5f * ff,
						youwonTex.getRegionWidth() * ff,
						youwonTex.getRegionHeight() * ff);
			} else if (winItemsCurTime + delta < winItemsSinPopTime * 2) {
				len = 0;
				String numStr = String.valueOf(coinNumByWin);
				for (int i = 0; i < numStr.length(); i++) {
					len += numTexRegion[numStr.charAt(i) - '0']
							.getRegionWidth();
					if (i != 0) {
						len += numWords.spanX;
					}
				}
				batch.draw(youwonTex, (480
						- youwonTex.getRegionWidth()
						- len
						- 65 - coinTex
							.getRegionWidth()) * 0.5f, youwinOY - youwonTex
						.getRegionHeight() * 0.5f, youwonTex.getRegionWidth(),
						youwonTex.getRegionHeight());

				winItemsCurTime += delta;
				ff = 1.1550f * MathUtils.sin((winItemsCurTime - winItemsSinPopTime)
						* 5.7266f);

				// The number's scale is set for this draw only and reset afterwards, so the title
				// bar numbers stay at normal size.
				numWords.setScale(ff);
				numWords.drawNum(
						batch,
						coinNumByWin,
						(480 - youwonTex.getRegionWidth() - len - 65 - coinTex
								.getRegionWidth())
								* 0.5f
								+ youwonTex.getRegionWidth()
								+ 25 + len * 0.5f
								* (1 - ff),
						youwinOY - numTexRegion[0].getRegionHeight() * 0.5f);
				numWords.setDefaultScale();

				// The coin scales around its own centre, which stays at the right end of the row
				// minus half the coin width.
				batch.draw(coinTex, (480 + youwonTex.getRegionWidth() + len
						+ 65 + coinTex.getRegionWidth()) * 0.5f
						- coinTex.getRegionWidth() * 0.5f - coinTex.getRegionWidth() * ff * 0.5f,
						coinNumAndTexOY - coinTex.getRegionHeight() * ff * 0.5f,
						coinTex.getRegionWidth() * ff, coinTex.getRegionHeight() * ff);

				// The coin sound is queued on the first frame of this phase only.
				if (!hasPlayCoin) {
					hasPlayCoin = true;
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
							MusicName.coin,
							System.currentTimeMillis()));
				}
			} else if (winItemsCurTime + delta < winItemsSinPopTime * 3) {
				len = 0;
				String numStr = String.valueOf(coinNumByWin);
				for (int i = 0; i < numStr.length(); i++) {
					len += numTexRegion[numStr.charAt(i) - '0']
							.getRegionWidth();
					if (i != 0) {
						len += numWords.spanX;
					}
				}

				batch.draw(youwonTex, (480
						- youwonTex.getRegionWidth()
						- len
						- 65 - coinTex
							.getRegionWidth()) * 0.5f, youwinOY - youwonTex
						.getRegionHeight() * 0.5f, youwonTex.getRegionWidth(),
						youwonTex.getRegionHeight());

				numWords.drawNum(
						batch,
						coinNumByWin,
						(480 - youwonTex.getRegionWidth() - len - 65 - coinTex
								.getRegionWidth())
								* 0.5f
								+ youwonTex.getRegionWidth()
								+ 25,
						youwinOY - numTexRegion[0].getRegionHeight() * 0.5f);

				batch.draw(coinTex, (480 + youwonTex.getRegionWidth() + len
						+ 65 + coinTex.getRegionWidth()) * 0.5f
						- coinTex.getRegionWidth(), coinNumAndTexOY - coinTex.getRegionHeight() * 0.5f,
						coinTex.getRegionWidth(), coinTex.getRegionHeight());

				winItemsCurTime += delta;
				ff = 1.1550f * MathUtils.sin((winItemsCurTime - winItemsSinPopTime
						* 2)
						* 5.7266f);
				nextBtn.draw(batch, ff);
			} else {
				// Clamps the clock so that later frames keep landing here. They draw the row and
				// the next button at full size and mark the pop-in finished, which lets touchDown
				// and touchUp react to nextBtn.
				winItemsCurTime = winItemsSinPopTime * 3;

				len = 0;
				String numStr = String.valueOf(coinNumByWin);
				for (int i = 0; i < numStr.length(); i++) {
					len += numTexRegion[numStr.charAt(i) - '0']
							.getRegionWidth();
					if (i != 0) {
						len += numWords.spanX;
					}
				}

				batch.draw(youwonTex, (480
						- youwonTex.getRegionWidth()
						- len
						- 65 - coinTex
							.getRegionWidth()) * 0.5f, youwinOY - youwonTex
						.getRegionHeight() * 0.5f, youwonTex.getRegionWidth(),
						youwonTex.getRegionHeight());

				numWords.drawNum(
						batch,
						coinNumByWin,
						(480 - youwonTex.getRegionWidth() - len - 65 - coinTex
								.getRegionWidth())
								* 0.5f
								+ youwonTex.getRegionWidth()
								+ 25,
						youwinOY - numTexRegion[0].getRegionHeight() * 0.5f);
				batch.draw(coinTex, (480 + youwonTex.getRegionWidth() + len
						+ 65 + coinTex.getRegionWidth()) * 0.5f
						- coinTex.getRegionWidth(), coinNumAndTexOY - coinTex.getRegionHeight() * 0.5f,
						coinTex.getRegionWidth(), coinTex.getRegionHeight());

				nextBtn.draw(batch);
				isPopingWinItems = false;
				isFinishWinItems = true;
			}
		}
	}

	/** 字母选择框 **/
	public void drawWords() {
		// Pressed buttons grow 4 px on every side. Buttons that are empty or removed (wordIndex
		// outside 0 to 25) are not drawn at all. The hint button is drawn either way.
		for (int i = 0; i < wordsRec.length; i++) {
			if (wordsRec[i].wordIndex >= 0 && wordsRec[i].wordIndex <= 25) {
				if (wordsRec[i].isTouchDown) {
					batch.draw(letterbgTex, wordsRec[i].rect.x - 4,
							wordsRec[i].rect.y - 4, wordsRec[i].rect.width + 8,
							wordsRec[i].rect.height + 8);
				} else {
					batch.draw(letterbgTex, wordsRec[i].rect.x,
							wordsRec[i].rect.y, wordsRec[i].rect.width,
							wordsRec[i].rect.height);
				}
				numWords.drawWord(batch, wordsRec[i].wordIndex, wordsRec[i].rect.x
						+ wordsRec[i].rect.width / 2f, wordsRec[i].rect.y
						+ wordsRec[i].rect.height / 2f);
			}
		}

		if (moreFunc.isTouchDown) {
			batch.draw(buttonhintTex, moreFunc.rect.x - 4, moreFunc.rect.y - 4,
					moreFunc.rect.width + 8, moreFunc.rect.height + 8);
		} else {
			batch.draw(buttonhintTex, moreFunc.rect.x, moreFunc.rect.y,
					moreFunc.rect.width, moreFunc.rect.height);
		}
	}

	/** 显示已经赢的关卡的正确答案 **/
	public void drawHasPassAns() {
		// The letters come straight from the answer string rather than from the boxes, so the
		// solved answer shows whatever state the boxes are in.
		batch.draw(correctbgTex, 0, 187, correctbgTex.getRegionWidth(),
				correctbgTex.getRegionHeight());
		for (int i = 0; i < level.ans.length(); i++) {
			batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y,
					ansRec[i].rect.width, ansRec[i].rect.height);
			numWords.drawWord(batch, level.ans.charAt(i) - 'a', ansRec[i].rect.x
					+ ansRec[i].rect.width / 2f, ansRec[i].rect.y
					+ ansRec[i].rect.height / 2f);
		}
	}

	/** 答案框的更新绘制 **/
	public void drawAns(float delta) {
		// The strip behind the answer appears only after a win. Outside a flash, boxes filled by a
		// bought hint use the hint background.
		if (state == state_win) {
			batch.draw(correctbgTex, 0, 187, correctbgTex.getRegionWidth(),
					correctbgTex.getRegionHeight());
		}

		if (!isAnsWrongFlash) {
			for (int i = 0; i < level.ans.length(); i++) {
				if (ansRec[i].isATipLetter) {
					batch.draw(inputhintTex, ansRec[i].rect.x,
							ansRec[i].rect.y, ansRec[i].rect.width,
							ansRec[i].rect.height);
				} else {
					batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y,
							ansRec[i].rect.width, ansRec[i].rect.height);
				}

				if (ansRec[i].wordIndex >= 0 && ansRec[i].wordIndex <= 25) {
					numWords.drawWord(batch, ansRec[i].wordIndex,
							ansRec[i].rect.x + ansRec[i].rect.width / 2f,
							ansRec[i].rect.y + ansRec[i].rect.height / 2f);
				}
			}
		} else {
			if (ansWrongFlashCurTime + delta <= ansWrongFlashTotalTime) {
				ansWrongFlashCurTime += delta;

				// Even tenths of a second draw normal letters and odd ones red: at 0.25 s,
				// (int)(2.5) is 2, which is normal; at 0.35 s it is 3, which is red.
				if (((int) (ansWrongFlashCurTime / 0.1f) & 1) == 0) {
					for (int i = 0; i < level.ans.length(); i++) {
						batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y,
								ansRec[i].rect.width, ansRec[i].rect.height);
						if (ansRec[i].wordIndex >= 0
								&& ansRec[i].wordIndex <= 25) {
							numWords.drawWord(batch, ansRec[i].wordIndex,
									ansRec[i].rect.x + ansRec[i].rect.width
											/ 2f, ansRec[i].rect.y
											+ ansRec[i].rect.height / 2f);
						}
					}
				} else {
					for (int i = 0; i < level.ans.length(); i++) {
						batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y,
								ansRec[i].rect.width, ansRec[i].rect.height);
						if (ansRec[i].wordIndex >= 0
								&& ansRec[i].wordIndex <= 25) {
							batch.setColor(1, 0, 0, 1);
							numWords.drawWord(batch, ansRec[i].wordIndex,
									ansRec[i].rect.x + ansRec[i].rect.width
											/ 2f, ansRec[i].rect.y
											+ ansRec[i].rect.height / 2f);
							batch.setColor(1, 1, 1, 1);
						}
					}
				}
			} else {
				// On the frame that would pass 1 s, the boxes are drawn normally and the flash
				// ends, so touches on the answer boxes work again.
				for (int i = 0; i < level.ans.length(); i++) {
					batch.draw(inputTex, ansRec[i].rect.x, ansRec[i].rect.y,
							ansRec[i].rect.width, ansRec[i].rect.height);
					if (ansRec[i].wordIndex >= 0 && ansRec[i].wordIndex <= 25) {
						numWords.drawWord(batch, ansRec[i].wordIndex,
								ansRec[i].rect.x + ansRec[i].rect.width / 2f,
								ansRec[i].rect.y + ansRec[i].rect.height / 2f);
					}
				}
				isAnsWrongFlash = false;
				ansWrongFlashCurTime = 0;
			}
		}
	}

	/** 赢了以后正确提示上移的动画 **/
	public void drawCorrect(float delta) {
		// Shown only after a win or on an already-passed level. The x uses integer division, so an
		// odd leftover width rounds down.
		if (state == state_win || state == state_haspassed) {
			float y = 245f;

			if (correctCurTime + delta <= correctMoveTotalTime) {
				correctCurTime += delta;
				y = correctStartY + (correctCurTime / correctMoveTotalTime)
						* (correctEndY - correctStartY);
			} else {
				y = correctEndY;
			}

			batch.draw(correctTex, (480 - correctTex.getRegionWidth()) / 2, y,
					correctTex.getRegionWidth(), correctTex.getRegionHeight());

		}

	}

	/** 标题栏：返回按钮、金币数、剩余点击数 **/
	public void drawTitle() {
		// Draws the back button, the coin count and the remaining-click count at the positions and
		// scales updateTitle computed this frame, so updateTitle has to run before this in each
		// frame, as render arranges. Each scale is reset after use.
		backBtn.draw(batch);

		numWords.setScale(coinNumScale);
		numWords.drawNum(batch, Setting.coinNum, coinX, coinY);
		numWords.setDefaultScale();

		numWords.setScale(clickNumScale);
		numWords.drawNum(batch, initClickEnable, clickNumX, clickNumY);
		numWords.setDefaultScale();

		batch.draw(textrevealsTex, textrevealsX, textrevealsY);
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

	/**
	 * Fetches the background and the atlas from the asset manager, which must already have
	 * finished loading them, and cuts every region this screen uses. The isTextureLoaded flag
	 * makes later calls do nothing, so the regions and button textures are set up once per screen
	 * instance.
	 */
	public void loadTextures() {
		if (!isTextureLoaded) {
			gameRunBgTex = mWordGame.mAssetManager
					.get("game_run_bg.jpg", Texture.class);
			gameRunBgTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			gameRunBgTexReg = new TextureRegion(gameRunBgTex, 1, 1, 480, 800);

			gameRunItemsAtlas = mWordGame.mAssetManager.get(
					"gameelements.atlas", TextureAtlas.class);

			imagebgTex = new TextureRegion(gameRunItemsAtlas.findRegion("imagebg"));
			correctbgTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("correctbg"));
			letterbgTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("letterbg"));
			buttonhintTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonhint"));
			inputTex = new TextureRegion(gameRunItemsAtlas.findRegion("input"));
			buttonnextTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonnext"));
			buttonbackTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonback"));
			bookTex = new TextureRegion(gameRunItemsAtlas.findRegion("book"));
			coinTex = new TextureRegion(gameRunItemsAtlas.findRegion("coin"));
			correctTex = new TextureRegion(gameRunItemsAtlas.findRegion("correct"));
			youwonTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("textyouwon"));
			pointTex = new TextureRegion(gameRunItemsAtlas.findRegion("point"));
			finger1Tex = new TextureRegion(gameRunItemsAtlas.findRegion("finger1"));
			finger2Tex = new TextureRegion(gameRunItemsAtlas.findRegion("finger2"));

			circleTex = new TextureRegion(gameRunItemsAtlas.findRegion("circle"));

			// Letters are stored by alphabet position, the index used by wordIndex, judgeAns and
			// drawHasPassAns.
			wordsTexRegion[0] = new TextureRegion(gameRunItemsAtlas.findRegion("a"));
			wordsTexRegion[1] = new TextureRegion(gameRunItemsAtlas.findRegion("b"));
			wordsTexRegion[2] = new TextureRegion(gameRunItemsAtlas.findRegion("c"));
			wordsTexRegion[3] = new TextureRegion(gameRunItemsAtlas.findRegion("d"));
			wordsTexRegion[4] = new TextureRegion(gameRunItemsAtlas.findRegion("e"));
			wordsTexRegion[5] = new TextureRegion(gameRunItemsAtlas.findRegion("f"));
			wordsTexRegion[6] = new TextureRegion(gameRunItemsAtlas.findRegion("g"));
			wordsTexRegion[7] = new TextureRegion(gameRunItemsAtlas.findRegion("h"));
			wordsTexRegion[8] = new TextureRegion(gameRunItemsAtlas.findRegion("i"));
			wordsTexRegion[9] = new TextureRegion(gameRunItemsAtlas.findRegion("j"));
			wordsTexRegion[10] = new TextureRegion(gameRunItemsAtlas.findRegion("k"));
			wordsTexRegion[11] = new TextureRegion(gameRunItemsAtlas.findRegion("l"));
			wordsTexRegion[12] = new TextureRegion(gameRunItemsAtlas.findRegion("m"));
			wordsTexRegion[13] = new TextureRegion(gameRunItemsAtlas.findRegion("n"));
			wordsTexRegion[14] = new TextureRegion(gameRunItemsAtlas.findRegion("o"));
			wordsTexRegion[15] = new TextureRegion(gameRunItemsAtlas.findRegion("p"));
			wordsTexRegion[16] = new TextureRegion(gameRunItemsAtlas.findRegion("q"));
			wordsTexRegion[17] = new TextureRegion(gameRunItemsAtlas.findRegion("r"));
			wordsTexRegion[18] = new TextureRegion(gameRunItemsAtlas.findRegion("s"));
			wordsTexRegion[19] = new TextureRegion(gameRunItemsAtlas.findRegion("t"));
			wordsTexRegion[20] = new TextureRegion(gameRunItemsAtlas.findRegion("u"));
			wordsTexRegion[21] = new TextureRegion(gameRunItemsAtlas.findRegion("v"));
			wordsTexRegion[22] = new TextureRegion(gameRunItemsAtlas.findRegion("w"));
			wordsTexRegion[23] = new TextureRegion(gameRunItemsAtlas.findRegion("x"));
			wordsTexRegion[24] = new TextureRegion(gameRunItemsAtlas.findRegion("y"));
			wordsTexRegion[25] = new TextureRegion(gameRunItemsAtlas.findRegion("z"));

			numTexRegion[0] = new TextureRegion(gameRunItemsAtlas.findRegion("0"));
			numTexRegion[1] = new TextureRegion(gameRunItemsAtlas.findRegion("1"));
			numTexRegion[2] = new TextureRegion(gameRunItemsAtlas.findRegion("2"));
			numTexRegion[3] = new TextureRegion(gameRunItemsAtlas.findRegion("3"));
			numTexRegion[4] = new TextureRegion(gameRunItemsAtlas.findRegion("4"));
			numTexRegion[5] = new TextureRegion(gameRunItemsAtlas.findRegion("5"));
			numTexRegion[6] = new TextureRegion(gameRunItemsAtlas.findRegion("6"));
			numTexRegion[7] = new TextureRegion(gameRunItemsAtlas.findRegion("7"));
			numTexRegion[8] = new TextureRegion(gameRunItemsAtlas.findRegion("8"));
			numTexRegion[9] = new TextureRegion(gameRunItemsAtlas.findRegion("9"));

			levelTex = new TextureRegion(gameRunItemsAtlas.findRegion("level"));

			helpShaderTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("helpshader"));

			inputhintTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("inputhint"));

			titleRateTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("titlerate"));
			textRateTex = new TextureRegion(gameRunItemsAtlas.findRegion("textrate"));
			rate2Tex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonrate2"));
			laterTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonlater"));
			helpBgTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("bghelper"));

			closeBtTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonclosed"));
			helpTitleTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("titlehelper"));

			btBgTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonhelper"));

			showLetterTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("textshowaletter"));
			removeLetterTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("textremoveletters"));
			skipPuzzleTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("textskip"));
			moreCoinBgTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("bggetmorecoins"));
			buttonselectTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonselect"));
			buttonbuyTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("buttonbuy"));
			dollarTex = new TextureRegion(gameRunItemsAtlas.findRegion("dollar"));

			tex5rect13 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect13"));
			tex5rect14 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect14"));
			tex5rect22 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect22"));
			tex5rect23 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect23"));
			tex5rect24 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect24"));
			tex5rect32 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect32"));
			tex5rect33 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect33"));
			tex5rect34 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect34"));
			tex5rect42 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect42"));
			tex5rect43 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect43"));
			tex5rect52 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect52"));
			tex5rect53 = new TextureRegion(gameRunItemsAtlas.findRegion("5rect53"));
			tex5rectnormal = new TextureRegion(
					gameRunItemsAtlas.findRegion("5rectnoraml"));

			tex6rect22 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect22"));
			tex6rect23 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect23"));
			tex6rect24 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect24"));
			tex6rect25 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect25"));
			tex6rect32 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect32"));
			tex6rect33 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect33"));
			tex6rect34 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect34"));
			tex6rect35 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect35"));
			tex6rect43 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect43"));
			tex6rect44 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect44"));
			tex6rect53 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect53"));
			tex6rect54 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect54"));
			tex6rect63 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect63"));
			tex6rect64 = new TextureRegion(gameRunItemsAtlas.findRegion("6rect64"));
			tex6rectnormal = new TextureRegion(
					gameRunItemsAtlas.findRegion("6rectnormal"));

			tex7rect23 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect23"));
			tex7rect24 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect24"));
			tex7rect25 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect25"));
			tex7rect33 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect33"));
			tex7rect34 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect34"));
			tex7rect35 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect35"));
			tex7rect36 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect36"));
			tex7rect43 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect43"));
			tex7rect44 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect44"));
			tex7rect45 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect45"));
			tex7rect46 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect46"));
			tex7rect53 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect53"));
			tex7rect54 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect54"));
			tex7rect63 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect63"));
			tex7rect64 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect64"));
			tex7rect65 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect65"));
			tex7rect73 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect73"));
			tex7rect74 = new TextureRegion(gameRunItemsAtlas.findRegion("7rect74"));
			tex7rectnormal = new TextureRegion(
					gameRunItemsAtlas.findRegion("7rectnormal"));

			textrevealsTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("textreveals"));
			morerevealsTex = new TextureRegion(
					gameRunItemsAtlas.findRegion("morereveals"));

			// Marked as loaded before the buttons get their textures; everything below depends on
			// the regions created above.
			isTextureLoaded = true;

			backBtn.setTexture(buttonbackTex);
			nextBtn.setTexture(buttonnextTex);
			laterBtn.setTexture(laterTex);
			rateBtn.setTexture(rate2Tex);
			closeBtn.setTexture(closeBtTex);
			// The close button's touch area extends 10 px beyond its region on every side and is
			// centred on closeOX, closeOY.
			closeBtn.setTouchRect(new Rectangle(closeOX - closeBtTex.getRegionWidth() * 0.5f - 10, closeOY - closeBtTex.getRegionHeight() * 0.5f - 10, closeBtTex.getRegionWidth() + 20, closeBtTex.getRegionHeight() + 20));
			// numWords draws every number and letter on this screen from these glyph regions.
			numWords.setTextureRegion(numTexRegion, wordsTexRegion, pointTex);
		}
	}

	/**
	 * False until loadTextures has run once; the constructor sets it to false.
	 */
	private boolean isTextureLoaded;

	// 加载当前关卡的图片
	public void load4PicsTexture() {
		// Replaces the level picture. The old texture is disposed first, then the file named
		// packId_id_answer.jpg is read from internal files, so pack 0, id 1 with the answer cat
		// would read 0_1_cat.jpg. texreg1 takes a 360x360 region starting at 1,1.
		dispose4PicsTexture();

		String path = level.packId + "_" + level.id + "_" + level.ans + ".jpg";

		levelPicTex = new Texture(Gdx.files.internal(path));

		levelPicTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		texreg1 = new TextureRegion(levelPicTex, 1, 1, 360, 360);
	}

	/** 释放关卡纹理图片资源 **/
	public void dispose4PicsTexture() {
		// Nulls the field after disposing, so a second call does nothing.
		if (levelPicTex != null) {
			levelPicTex.dispose();
			levelPicTex = null;
		}
	}

	/**
	 * Records which picture a press landed on. Presses during a pop or retract are ignored. With
	 * the big picture open, only bigPicRec counts (id 4); otherwise the first thumbnail frame
	 * containing the point is taken.
	 */
	public boolean pictureTouchDown() {
		picTouchDownId = -1;

		if (isPopingPic || isRetractingPic) {
			return false;
		}

		if (!isPopFinish) {
			for (int i = 0; i < picTexRec.length; i++) {
				if (picTexRec[i].contains(touchDownVec.x, touchDownVec.y)) {
					picTouchDownId = i;
					return true;
				}
			}
		} else {
			if (bigPicRec.contains(touchDownVec.x, touchDownVec.y)) {
				picTouchDownId = 4;
				return true;
			}
		}
		return false;
	}

	/**
	 * Acts on a release over the same target as the press: on the open big picture it starts the
	 * retract, and on a thumbnail it starts enlarging that thumbnail.
	 */
	public boolean pictureTouchUp() {
		if (isPopingPic || isRetractingPic) {
			return false;
		}

		if (isPopFinish) {
			if (bigPicRec.contains(touchUpVec.x, touchUpVec.y)
					&& picTouchDownId == 4) {
				picCurTime = 0;
				isPopFinish = false;
				isRetractingPic = true;
				return true;
			}
		} else {
			if (picTouchDownId >= 0 && picTouchDownId < picTexRec.length
					&& picTexRec[picTouchDownId].contains(touchUpVec.x,
							touchUpVec.y)) {
				drawPicId = picTouchDownId; // 确定显示哪张大图
				isPopingPic = true;
				isPopFinish = false;
				isRetractingPic = false;
				picCurTime = 0;
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks the first answer box under the press; ignored outside play and during the wrong-answer
	 * flash.
	 */
	public boolean ansRectTouchDown() {
		if (state != state_play) {
			return false;
		}
		for (int i = 0; i < level.ans.length(); i++) {
			if (ansRec[i].touchRect.contains(touchDownVec.x, touchDownVec.y)
					&& !isAnsWrongFlash) {
				ansRec[i].isTouchDown = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * A release on a pressed, filled box sends its letter back: the linked button gets the letter
	 * again and loses its link, the box is emptied and loses any hint mark, and the shared count
	 * drops by one. Outside play, it only clears the pressed marks.
	 */
	public boolean ansRectTouchUp() {
		if (state != state_play) {
			for (int i = 0; i < level.ans.length(); i++) {
				ansRec[i].isTouchDown = false;
			}
			return false;
		}

		for (int i = 0; i < level.ans.length(); i++) {
			if (ansRec[i].touchRect.contains(touchUpVec.x, touchUpVec.y)
					&& ansRec[i].isTouchDown && ansRec[i].wordIndex != -1
					&& !isAnsWrongFlash) {
				wordsRec[ansRec[i].linkIndex].wordIndex = ansRec[i].wordIndex;
				wordsRec[ansRec[i].linkIndex].linkIndex = -1;

				ansRec[i].wordIndex = -1;
				ansRec[i].linkIndex = -1;
				ansRec[i].isTouchDown = false;
				ansRec[i].isATipLetter = false;
				WordRect.ansWordsNum--;

				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.letterDown,
						System.currentTimeMillis()));

				return true;
			}
			// Any box that is not the one released on loses its pressed mark here.
			ansRec[i].isTouchDown = false;
		}
		return false;
	}

	/**
	 * Marks the first letter button under the press, even an empty one, which the release then
	 * ignores. Failing that, it marks the hint button, which queues the button sound right away.
	 */
	public boolean wordRectTouchDown() {
		if (state != state_play) {
			return false;
		}
		for (int i = 0; i < wordsRec.length; i++) {
			if (wordsRec[i].touchRect.contains(touchDownVec.x, touchDownVec.y)) {
				wordsRec[i].isTouchDown = true;
				return true;
			}
		}

		if (moreFunc.touchRect.contains(touchDownVec.x, touchDownVec.y)) {
			moreFunc.isTouchDown = true;

			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
			return true;
		}

		return false;
	}

	/** 点击字母控制器松手子程序 **/
	public boolean wordRectTouchUp() {
		// Releasing on a pressed button that holds a letter moves the letter into the leftmost
		// empty answer box and links the two. Filling the last box runs judgeAns: a wrong answer
		// starts the flash, and a right one calls win. Releasing on the pressed hint button opens
		// the help layer.
		if (state != state_play) {
			for (int i = 0; i < wordsRec.length; i++) {
				wordsRec[i].isTouchDown = false;
			}
			return false;
		}

		for (int i = 0; i < wordsRec.length; i++) {
			if (wordsRec[i].touchRect.contains(touchUpVec.x, touchUpVec.y)
					&& wordsRec[i].isTouchDown && wordsRec[i].wordIndex != -1) {
				wordsRec[i].isTouchDown = false;

				// Example: with a 4-letter answer and boxes 0 and 1 filled, the letter goes into
				// box 2 and the count rises to 3, so there is no judgement yet.
				for (int j = 0; j < level.ans.length(); j++) {
					if (ansRec[j].wordIndex == -1) {
						ansRec[j].wordIndex = wordsRec[i].wordIndex;
						ansRec[j].linkIndex = i;
						wordsRec[i].wordIndex = -1;
						wordsRec[i].linkIndex = j;
						WordRect.ansWordsNum++;

						// 答案框全满，判断正误
						if (WordRect.ansWordsNum == level.ans.length()) {
							if (!judgeAns()) {
								isAnsWrongFlash = true;
								ansWrongFlashCurTime = 0;

								mWordGame.mMusicUtil.soundObjList
										.add(new SoundObject(
												MusicName.ansWrong,
												System.currentTimeMillis()));
							} else {
								win();

								mWordGame.mMusicUtil.soundObjList
										.add(new SoundObject(
												MusicName.ansRight,
												System.currentTimeMillis()));
							}
						} else {
							mWordGame.mMusicUtil.soundObjList
									.add(new SoundObject(
											MusicName.letterUp,
											System.currentTimeMillis()));
						}
						return true;
					}
				}
			} else {
				wordsRec[i].isTouchDown = false;
			}
		}

		if (moreFunc.isTouchDown
				&& moreFunc.touchRect.contains(touchUpVec.x, touchUpVec.y)) {
			moreFunc.isTouchDown = false;

			isShowHelpLayer = true;
			return true;
		}
		moreFunc.isTouchDown = false;
		return false;
	}

	/** 校验答案是否正确 **/
	public boolean judgeAns() {
		// Compares each box with the answer letter at the same position. Every box must hold a
		// letter, since charAt throws for wordIndex -1; both callers check the fill count first.
		for (int i = 0; i < level.ans.length(); i++) {
			if (level.ans.charAt(i) != "abcdefghijklmnopqrstuvwxyz"
					.charAt(ansRec[i].wordIndex)) {
				return false;
			}
		}
		return true;
	}

	/** 控制图片放大动画效果 **/
	public void updatePopPic(float delta) {
		// Scales the picture linearly from 0.5 to 1 over picPopTime, for example to 0.75 at 0.1 s.
		// The frame that would overrun snaps the scale to 1 and sets isPopFinish, and later frames
		// keep landing there while the picture stays open.
		if (picCurTime + delta <= picPopTime) {
			picCurTime += delta;
			float scaleTime = 0.5f;
			picScale = scaleTime + (picCurTime / picPopTime) * (1 - scaleTime);
		} else {
			picScale = 1.0f;
			isPopFinish = true;
			isPopingPic = false;
		}
	}

	/** 控制图片缩小动画效果 **/
	public void updateRetractPic(float delta) {
		// Shrinks the picture linearly from 1 to 0 over picRetractTime, for example to 0.5 at 0.15
		// s; the frame that would overrun snaps the scale to 0 and ends the retract.
		if (picCurTime + delta <= picRetractTime) {
			picCurTime += delta;
			picScale = 1 - (picCurTime / picRetractTime) * 1.0f;
		} else {
			picScale = 0.0f;
			isRetractingPic = false;
		}
	}

	// ----------------------Input
	// Method-------------------------------------------------

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Screen coordinates are unprojected through guiCam into the 480x800 layout before any hit
		// test.
		touchDownVec.set(x, y, 0);
		guiCam.unproject(touchDownVec);

		// 只响应当前引导步骤区域内的点击
		if (mHelpStep.rect.contains(touchDownVec.x, touchDownVec.y)) {
			// Inside the current guide area, cover tiles take precedence over letter buttons.
			if (coverBtnTouchDown()) {
				return true;
			}
			if (wordRectTouchDown()) {
				return true;
			}
		}

		// The back button responds anywhere; nextBtn responds only once the reward pop-in has
		// finished.
		if (backBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
			return true;
		} else if (isFinishWinItems
				&& nextBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
			return true;
		}
		return super.touchDown(x, y, pointer, button);
	}

	/**
	 * A revealed tile or a handled letter release inside the guide area moves the tutorial to its
	 * next step and recomputes the guide rectangle. A revealed tile also uses up one of the
	 * reveals in initClickEnable.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		touchUpVec.set(x, y, 0);
		guiCam.unproject(touchUpVec);

		if (mHelpStep.rect.contains(touchUpVec.x, touchUpVec.y)) {
			if (coverBtnTouchUp()) {
				mHelpStep.id++;
				mHelpStep.setRect();
				initClickEnable--;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.button,
						System.currentTimeMillis()));
				return true;
			}

			// 步骤指引中
			if (wordRectTouchUp()) {
				mHelpStep.id++;
				mHelpStep.setRect();
				return true;
			}
		}

		if (backBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
			onBack();
			return true;
		}

		// Saves the settings before switching to stage select.
		if (isFinishWinItems
				&& nextBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
			Setting.save();
			mWordGame.setStageSelectScreen();
			return true;
		}

		return super.touchUp(x, y, pointer, button);
	}

	/**
	 * Only records the drag position in camera space; no drag behaviour is attached.
	 */
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		touchDragVec.set(x, y, 0);
		guiCam.unproject(touchDragVec);

		return super.touchDragged(x, y, pointer);
	}

	/**
	 * Clock for the guide circle; drawFingerClick resets it together with fingerClickCurTime every
	 * second.
	 */
	private float circleCurTime;

	/** 花费金币显示一个正确的字母 **/
	public void showALetter() {

		// Buys one correct letter for 40 coins. A random box that does not yet hold its right
		// letter is marked as a hint. The right letter is taken from the first button holding it,
		// or else from a box where it is misplaced, whose linkIndex names the button it came from.
		// Without enough coins, the billing layer opens instead.
		ArrayList<Integer> wrongAnsIndexList = new ArrayList<Integer>(); // 存答案框还不正确的index
		int t;
		isShowHelpLayer = false;

		if (Setting.coinNum >= showALetterCost) {
			Setting.coinNum -= showALetterCost;

			// Cancels a running wrong-answer flash before any letters change.
			if (isAnsWrongFlash) {
				isAnsWrongFlash = false;
				ansWrongFlashCurTime = 0;
			}

			for (int i = 0; i < level.ans.length(); i++) {
				if (ansRec[i].wordIndex != level.ans.charAt(i) - 'a') {
					wrongAnsIndexList.add(i);
				}
			}

			int index = rand.nextInt(wrongAnsIndexList.size());
			index = wrongAnsIndexList.get(index); // 当前需要更新的答案框index值

			ansRec[index].isATipLetter = true;

			// 在字母框中找正确的字母
			for (t = 0; t < wordsRec.length; t++) {
				if (wordsRec[t].wordIndex == level.ans.charAt(index) - 'a') {
					break;
				}
			}

			int wordInWordsRecIndex; // 实际正确字母所处的字母框位置
			if (t == wordsRec.length) {
				// 字母框中没有，则从放错位置的答案框中找
				for (t = 0; t < level.ans.length(); t++) {
					if (ansRec[t].wordIndex == level.ans.charAt(index) - 'a'
							&& ansRec[t].wordIndex != level.ans.charAt(t) - 'a') {
						break;
					}
				}
				wordInWordsRecIndex = ansRec[t].linkIndex;
			} else {
				wordInWordsRecIndex = t;
			}

			// Four cases keep the shared count right. An empty box filled from a button adds one.
			// An empty box filled from another box leaves the count unchanged. A filled box whose
			// wrong letter goes back to its button and is refilled from a button leaves it
			// unchanged. A filled box refilled from another box loses one, because the other box
			// is emptied.
			if (ansRec[index].wordIndex == -1) { // 答案框为空
				if (wordsRec[wordInWordsRecIndex].wordIndex != -1) {
					wordsRec[wordInWordsRecIndex].wordIndex = -1;
					wordsRec[wordInWordsRecIndex].linkIndex = index;

					ansRec[index].wordIndex = level.ans.charAt(index) - 'a';
					ansRec[index].linkIndex = wordInWordsRecIndex;

					WordRect.ansWordsNum++;
				} else {
					// The letter sits in another box: that box is emptied, and the button is
					// relinked to the target box.
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].wordIndex = -1;
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].linkIndex = -1;

					wordsRec[wordInWordsRecIndex].linkIndex = index;

					ansRec[index].wordIndex = level.ans.charAt(index) - 'a';
					ansRec[index].linkIndex = wordInWordsRecIndex;
				}
			} else { // 错误的字母先退回字母框
				// The wrong letter goes back to the button it came from before the right one is
				// placed.
				wordsRec[ansRec[index].linkIndex].wordIndex = ansRec[index].wordIndex;
				wordsRec[ansRec[index].linkIndex].linkIndex = -1;

				if (wordsRec[wordInWordsRecIndex].wordIndex != -1) {
					wordsRec[wordInWordsRecIndex].wordIndex = -1;
					wordsRec[wordInWordsRecIndex].linkIndex = index;

					ansRec[index].wordIndex = level.ans.charAt(index) - 'a';
					ansRec[index].linkIndex = wordInWordsRecIndex;
				} else {
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].wordIndex = -1;
					ansRec[wordsRec[wordInWordsRecIndex].linkIndex].linkIndex = -1;

					wordsRec[wordInWordsRecIndex].linkIndex = index;

					ansRec[index].wordIndex = level.ans.charAt(index) - 'a';
					ansRec[index].linkIndex = wordInWordsRecIndex;

					WordRect.ansWordsNum--;
				}
			}

			// Placing the hint can complete the answer, so the same judgement as for a manual move
			// follows.
			if (WordRect.ansWordsNum == level.ans.length()) {
				if (!judgeAns()) {
					isAnsWrongFlash = true;
					ansWrongFlashCurTime = 0;

					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
							MusicName.ansWrong,
							System.currentTimeMillis()));
				} else {
					win();

					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
							MusicName.ansRight,
							System.currentTimeMillis()));
				}
			} else {
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.buyItem,
						System.currentTimeMillis()));
			}
		} else {
			isShowBillingLayer = true;

			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
		}
	}

	/**
	 * Clears extra letters for 60 coins, at most twice per round. The answer letters form a
	 * multiset: each box or button letter that matches a remaining answer letter uses one up, and
	 * the rest are collected as removable (boxes in ansNum, buttons in wNum). The first use
	 * removes (12 - length) / 2 letters and the second removes the rest; for a 5-letter answer
	 * that is 3 and then 4.
	 */
	public void removeLetters() {
		ArrayList<Integer> originalAnsList = new ArrayList<Integer>();
		ArrayList<Integer> wNum = new ArrayList<Integer>();
		ArrayList<Integer> ansNum = new ArrayList<Integer>();
		int t = 0;
		int index;
		isShowHelpLayer = false;

		if (removeLetterCount <= 1) {
			if (Setting.coinNum >= removeLetterCost) {

				if (isAnsWrongFlash) {
					isAnsWrongFlash = false;
					ansWrongFlashCurTime = 0;
				}

				Setting.coinNum -= removeLetterCost;
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.buyItem,
						System.currentTimeMillis()));

				for (int i = 0; i < level.ans.length(); i++) {
					// 97 is 'a', so these are alphabet indexes like wordIndex.
					originalAnsList.add(level.ans.charAt(i) - 97);
				}
				// 答案框中不属于答案的字母位置存入ansNum
				for (int i = 0; i < level.ans.length(); i++) {
					if (ansRec[i].wordIndex != -1) {
						if (originalAnsList.contains(ansRec[i].wordIndex)) {
							// The cast to Integer makes remove work by value rather than by
							// position, so exactly one matching copy of the letter is used up.
							originalAnsList.remove((Integer) ansRec[i].wordIndex);
						} else {
							ansNum.add(i);
						}
					}
				}

				// 字母框中不属于答案的字母位置存入wNum
				for (int i = 0; i < wordsRec.length; i++) {
					if (wordsRec[i].wordIndex != -1) {
						if (originalAnsList.contains(wordsRec[i].wordIndex)) {
							originalAnsList.remove((Integer) wordsRec[i].wordIndex);
						} else {
							wNum.add(i);
						}
					}
				}

				removeLetterCount++;
				if (removeLetterCount == 1) { // t代表要消除的字母数量
					t = (wordsRec.length - level.ans.length()) / 2;
				} else if (removeLetterCount == 2) {
					t = wordsRec.length - level.ans.length()
							- (wordsRec.length - level.ans.length()) / 2;
				}

				// Removable button letters go first, chosen at random. If there are too few, all
				// of them go and the remainder is taken from wrong letters in answer boxes: the
				// box is cleared and its button unlinked without getting the letter back, so that
				// letter leaves the board and the fill count drops.
				if (wNum.size() >= t) {
					for (int i = 0; i < t; i++) {
						index = rand.nextInt(wNum.size());
						wordsRec[wNum.get(index)].wordIndex = -1;
						wNum.remove(index);
					}
				} else {
					t -= wNum.size();
					for (int i = 0; i < wNum.size(); i++) {
						wordsRec[wNum.get(i)].wordIndex = -1;
					}
					for (int i = 0; i < t; i++) {
						index = rand.nextInt(ansNum.size());
						wordsRec[ansRec[ansNum.get(index)].linkIndex].linkIndex = -1;

						ansRec[ansNum.get(index)].wordIndex = -1;
						ansRec[ansNum.get(index)].linkIndex = -1;
						ansNum.remove(index);

						WordRect.ansWordsNum--;
					}
				}
			} else {
				// Not enough coins: the billing layer opens and nothing is charged.
				isShowBillingLayer = true;

				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.button,
						System.currentTimeMillis()));
			}
		} else {
			// Both removals are used up, so only the button sound is queued.
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
		}
	}

	public void onBack() {
		// The settings are saved before leaving, whichever screen comes next.
		Setting.save();

		if (isBackToMain) {
			mWordGame.setMainScreen();
		} else {
			mWordGame.setStageSelectScreen();
		}
	}

	/** 游戏关释放内存工作 **/
	public void disposeRes() {
		// Releases what this screen holds: the references to the game, camera and batch are
		// dropped, the font and level texture are disposed and the lists are cleared. This has to
		// be the last call on the screen, because the draw methods use the batch.
		mWordGame = null;
		guiCam = null;
		batch = null;
		if (hundredLevelNotIdsList != null) {
			hundredLevelNotIdsList.clear();
		}
		if (copyrightBF != null) {
			copyrightBF.dispose();
			copyrightBF = null;
		}
		if (levelPicTex != null) {
			levelPicTex.dispose();
		}
		if (coverList != null) {
			coverList.clear();
		}
	}

	public void drawBgPicture(float delta) {
		batch.draw(texreg1, bgRect.x, bgRect.y, bgRect.width, bgRect.height);

		for (int i = 0; i < coverBtnXYNum; i++) {
			for (int j = 0; j < coverBtnXYNum; j++) {
				coverBtnAry[i][j].draw(batch, delta);
			}
		}

		copyrightStr = level.copyright;
		copyrightBF.setScale(1, 1);
		copyrightWidth = copyrightBF.getBounds(copyrightStr).width;
		if (copyrightWidth >= bgRect.width) {
			copyrightBF.setScale(bgRect.width * 1f / copyrightWidth, 1);
			copyrightWidth = bgRect.width;
		}

		copyrightBF.setColor(1, 1, 1, 0.5f);
		copyrightBF.draw(batch, copyrightStr, bgRect.x, bgRect.y - 3);
		copyrightBF.setColor(1, 1, 1, 1);
	}

	/**
	 * Returns true for the first tile that accepts the press; outside play, nothing is checked.
	 */
	public boolean coverBtnTouchDown() {
		if (state != state_play) {
			return false;
		}
		for (int i = 0; i < coverBtnXYNum; i++) {
			for (int j = 0; j < coverBtnXYNum; j++) {
				if (coverBtnAry[i][j].touchDown(touchDownVec.x, touchDownVec.y)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A tile that accepts the release counts as revealed and lowers coverNumRemain.
	 */
	public boolean coverBtnTouchUp() {
		if (state != state_play) {
			return false;
		}
		for (int i = 0; i < coverBtnXYNum; i++) {
			for (int j = 0; j < coverBtnXYNum; j++) {
				if (coverBtnAry[i][j].touchUp(touchUpVec.x, touchUpVec.y)) {
					coverNumRemain--;
					return true;
				}
			}
		}
		return false;
	}

	/** 清除盖住块的控制函数 **/
	public void coverBtnClear(float delta) {
		// After a win, uncovers the tiles still marked touchable one at a time in random order.
		// The list is built on the first call; after that, each time clearCoverTime reaches
		// clearCoverSpan, the head entry is removed and revealed with a button sound.
		if (!hasGetCover) {
			hasGetCover = true;

			coverList.clear();
			for (int i = 0; i < coverBtnXYNum; i++) {
				for (int j = 0; j < coverBtnXYNum; j++) {
					if (coverBtnAry[i][j].isCanTouch) {
						coverList.add(i * coverBtnXYNum + j);
					}
				}
			}

			if (coverList.size() != 0) {
				Collections.shuffle(coverList); // 为洗牌算法
			}
		}
		if (coverList.size() != 0) {// 清理结束后从这里走过，但不会进if。
			clearCoverTime += delta;

			if (clearCoverTime >= clearCoverSpan) {
				clearCoverTime = 0;

				int index = coverList.get(0);
				// The Integer cast removes by value; because the value was just read from position
				// 0 and the cell indexes are distinct, that same entry is the one removed.
				coverList.remove((Integer) index);

				// Turns the flattened index back into a grid cell: in a 5-wide grid, 13 is row 13
				// / 5 = 2, column 13 % 5 = 3.
				coverBtnAry[index / coverBtnXYNum][index % coverBtnXYNum]
						.show();

				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.button,
						System.currentTimeMillis()));
			}
		}
	}

	/** 花费金币增加可点击次数 **/
	public void getMoreClick() {
		// Buys addClickNum more reveals for this level's saved click count, as long as that count
		// is below the number of tiles still covered. The result is capped there, so a count of 20
		// with 22 covered tiles becomes 22, not 23. Without enough coins the billing layer opens;
		// when the count is already at the cap, only a button sound is queued.
		isShowHelpLayer = false;

		if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex] < coverNumRemain) {
			if (Setting.coinNum >= HelpLayer.moreClickCoinNum) {
				Setting.coinNum -= HelpLayer.moreClickCoinNum;
				Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex] += addClickNum;

				if (Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex] >= coverNumRemain) {
					Setting.newLevelIdClickNum[WordGame.curSceneId][curNewIndex] = coverNumRemain;
				}

				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.buyItem,
						System.currentTimeMillis()));
			} else {
				isShowBillingLayer = true;

				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.button,
						System.currentTimeMillis()));
			}
		} else {
			mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
					MusicName.button,
					System.currentTimeMillis()));
		}
	}

	/**
	 * Restores letter placement from the saved string for this slot, one comma-separated integer
	 * per button. -1 means removed, 0 means the button still holds its letter as initLevel set it,
	 * and 1 up to the answer length puts the button's letter from level.words into box t - 1. Each
	 * token has to parse as an integer.
	 */
	public void initNewLevelWordState() {
		if (curNewIndex != -1) {
			String[] tmp = Setting.newLevelWordState[WordGame.curSceneId][curNewIndex]
					.split(",");

			int t;
			for (int i = 0; i < tmp.length; i++) {
				t = Integer.valueOf(tmp[i]);
				if (t == -1) {
					wordsRec[i].wordIndex = -1;
					wordsRec[i].linkIndex = -1;
				} else if (t != 0) {
					// Hint tokens exceed the answer length: box index+1 times a hundred (times ten in
					// older saves), so dividing recovers the 1-based box. For example 300 or 30
					// becomes box index 2. Each restored letter raises the shared answer-box fill
					// count.
					if (t > level.ans.length()) { // 提示字母
						t /= t < 100 ? 10 : 100;
						wordsRec[i].wordIndex = -1;
						wordsRec[i].linkIndex = t - 1;

						ansRec[t - 1].wordIndex = level.ans.charAt(t - 1) - 97;
						ansRec[t - 1].linkIndex = i;
						ansRec[t - 1].isATipLetter = true;

						WordRect.ansWordsNum++;
					} else {
						wordsRec[i].wordIndex = -1;
						wordsRec[i].linkIndex = t - 1;

						ansRec[t - 1].wordIndex = level.words.charAt(i) - 97;
						ansRec[t - 1].linkIndex = i;

						WordRect.ansWordsNum++;
					}
				}
			}
		}
	}

	/** 游戏停留在玩游戏过程中的相关字符串保存 **/
	public void saveNewLevelWordState() {
		// Writes the reverse of initNewLevelWordState, during play only. Per button it writes -1
		// if removed, 0 if the button still holds its letter, box index + 1 if its letter sits in
		// a box, and (box index + 1) * 100 if that box holds a bought hint. For four buttons that
		// are removed, in box 0, a hint in box 2 and untouched, the string is -1,1,300,0.
		if (curNewIndex != -1) {
			if (state != state_play) {
				return;
			}

			StringBuffer tmpBuffer = new StringBuffer();
			for (int i = 0; i < level.words.length(); i++) {
				if (wordsRec[i].wordIndex == -1) {
					if (wordsRec[i].linkIndex == -1) {
						tmpBuffer.append(-1);
					} else if (ansRec[wordsRec[i].linkIndex].isATipLetter) {
						tmpBuffer.append((wordsRec[i].linkIndex + 1) * 100);
					} else {
						tmpBuffer.append(wordsRec[i].linkIndex + 1);
					}
				} else {
					tmpBuffer.append(0);
				}

				if (i != level.words.length() - 1) {
					tmpBuffer.append(",");
				}
			}
			Setting.newLevelWordState[WordGame.curSceneId][curNewIndex] = tmpBuffer
					.toString();
		}
	}

	/**
	 * Tutorial step tracker. Its id is the current guided step, starting at 1 in initCoverBtn and
	 * raised by touchUp after each accepted action. Its rect limits where touchDown and touchUp
	 * pass presses on and where drawFingerClick points.
	 */
	private HelpStep mHelpStep;

	/**
	 * Clock of the one-second finger cycle: finger2 is drawn for the first half and finger1 for
	 * the second.
	 */
	private float fingerClickCurTime = 0;
	private final float fingerClickTimeSpan = 0.5f;

	/**
	 * Alpha of the guide circle, one entry per 0.05 s of circleCurTime (index = time * 20), so the
	 * 20 entries cover one second while the circle fades from opaque to 0.4.
	 */
	private float[] mAlph = {
			1.0f,
			1.0f,
			1.0f,
			1.0f,
			0.95f,
			0.95f,
			0.9f,
			0.9f,
			0.85f,
			0.85f,
			0.8f,
			0.8f,
			0.75f,
			0.75f,
			0.7f,
			0.65f,
			0.6f,
			0.55f,
			0.5f,
			0.4f
	};

	/** 手指光圈动画 **/
	public void drawFingerClick(float delta) {
		// Draws the guide while the step id has not passed the combined number of picture and word
		// steps. The circle grows from scale 0.1 by 0.75 per half second (0.85 at 0.5 s, 1.6 at 1
		// s), centred on the guide rectangle, and the finger is drawn 40 px left of and 185 px
		// below the rectangle's corner.
		if (mHelpStep.id <= HelpStep.picTotalStep + HelpStep.wordsTotalStep) {
			fingerClickCurTime += delta;
			if (fingerClickCurTime > 1) {
				fingerClickCurTime = 0;
				circleCurTime = 0;
			}

			circleCurTime += delta;
			float scale = 0.1f + (circleCurTime / 0.5f) * 0.75f;
			int index = (int) (circleCurTime * 20);
			// Clamps the alpha index, so a frame that runs past one second before the reset uses
			// the last entry.
			if (index >= mAlph.length) {
				index = mAlph.length - 1;
			}
			float alph = mAlph[index];

			batch.setColor(1, 1, 1, alph);
			batch.draw(circleTex, mHelpStep.rect.x + mHelpStep.rect.width
					* 0.5f - circleTex.getRegionWidth() * scale * 0.5f,
					mHelpStep.rect.y + mHelpStep.rect.height * 0.5f
							- circleTex.getRegionHeight() * scale * 0.5f,
					circleTex.getRegionWidth() * scale, circleTex
							.getRegionHeight() * scale);
			batch.setColor(1, 1, 1, 1);

			if (fingerClickCurTime < 0.5f) {
				if (mHelpStep.id <= HelpStep.picTotalStep) {
					batch.draw(finger2Tex, mHelpStep.rect.x - 40,
							mHelpStep.rect.y - 185);
				} else {
					batch.draw(finger2Tex, mHelpStep.rect.x - 40,
							mHelpStep.rect.y - 185);
				}
			} else {
				if (mHelpStep.id <= HelpStep.picTotalStep) {
					batch.draw(finger1Tex, mHelpStep.rect.x - 40,
							mHelpStep.rect.y - 185);
				} else {
					batch.draw(finger1Tex, mHelpStep.rect.x - 40,
							mHelpStep.rect.y - 185);
				}
			}
		}
	}
}
