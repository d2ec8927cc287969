/*
 * Runs the level-select screen for one stage: three 480-pixel-wide pages of level cells that the
 * player swipes between, a row of page dots, a back button, and a coin counter that opens a
 * billing overlay. A caller must call SetSceneIndex and then LoadTexture before rendering, because
 * LoadTexture configures the pages from sceneIndex and loads the background that every frame
 * draws. Touch handlers only record state: touchDown stores the start point and the touched cell,
 * touchDragged moves and crossfades the pages, and touchUp picks the target page or marks a click.
 * render then acts on that state: it fades in while in the ready status, and once running it
 * animates the pages toward their target positions and starts the chosen level. Any fields that
 * LoadTexture leaves unassigned are null-checked before they are drawn.
 */
package com.game.guesspicture.screens;

import android.graphics.PointF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.game.guesspicture.utility.GameStatus;
import com.game.guesspicture.utility.Letter;
import com.game.guesspicture.utility.MButton;
import com.game.guesspicture.utility.MusicName;
import com.game.guesspicture.utility.NumWords;
import com.game.guesspicture.utility.NumberClass;
import com.game.guesspicture.utility.OverlapTester;
import com.game.guesspicture.utility.PassScreenSlide;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.SoundObject;

public class PassSelectScreen extends InputAdapter implements Screen {
	/**
	 * Screen position of the coin counter; the number is right-aligned so that its right edge sits
	 * at coinRightX.
	 */
	private final int coinY = 756;
	private final int coinRightX = 460;
	
	/**
	 * Fixed page count; the index arithmetic throughout assumes 20 levels per page and pages that
	 * are 480 pixels apart.
	 */
	private final int PASS_SCREEN_SLIDE_COUNT = 3;
	/**
	 * Used twice: as the drag distance in pixels that separates a swipe from a tap, and as the
	 * pixel step per frame of the snap animation in DrawSlide.
	 */
	private final float clickedOffset = 20;
	/**
	 * Milliseconds spent on each entry of alpha during the ready-state fade, so the 21 entries
	 * last about 420 ms in total.
	 */
	private final int SHOW_TIME = 20;
	/**
	 * Opacity of the black cover during the fade-in, falling from 1.0 to 0.0 in steps of 0.05 (21
	 * entries).
	 */
	private final float[] alpha = { 1.0f, 0.95f, 0.9f, 0.85f, 0.8f, 0.75f,
			0.7f, 0.65f, 0.6f, 0.55f, 0.5f, 0.45f, 0.4f, 0.35f, 0.3f, 0.25f,
			0.2f, 0.15f, 0.1f, 0.05f, 0.0f };
	public NumWords mNumWords;
	private WordGame mWordGame;
	private PointF touchDownPoint;
	/**
	 * Index of the page now shown, kept in 0..PASS_SCREEN_SLIDE_COUNT-1 by the touch-up logic.
	 */
	private int currentSelectPassIndex = 0;
	private int sceneIndex;
	/**
	 * Holds a GameStatus value that render and every touch handler switch on; only GAME_RUNNING
	 * accepts input.
	 */
	private int gameStatus;
	/**
	 * Set on touch-up inside the slide area; DrawSlide then moves the pages a step each frame
	 * until they reach their begin positions, and clears it.
	 */
	private boolean beginSlide;
	/**
	 * Set by touchUp when a tap lands on a page without a swipe; it is consumed on the next
	 * running frame by UpdateGameLogic.
	 */
	private boolean isPassClicked;
	private Rectangle slideRectangle;
	/**
	 * True from a touch-down inside slideRectangle until the matching touch-up, so that only drags
	 * that start in the page area move pages.
	 */
	private boolean isTouchInSlideRectangle;
	/**
	 * Becomes true once a drag passes clickedOffset, so that a release after a swipe is not
	 * treated as a level tap.
	 */
	private boolean isHasSlide;
	private MButton backBtn;
	private MButton coinBtn;
	
	/**
	 * Filled by LoadTexture from the stage's pack with the regions named "1" to "50", one for each
	 * level slot.
	 */
	public TextureRegion[] littlePicAry = new TextureRegion[ 50];
	
	/**
	 * Hit area for the back button in camera coordinates; with y pointing up it covers the
	 * top-left corner (y 734 to 802).
	 */
	private Rectangle backRectangle;
	private PassScreenSlide[] passScreenSlide;

	private SpriteBatch spriteBatch;
	private Camera camera;
	private Vector3 touchPoint;
	private float currentAlpha;

	private TextureRegion bubbleTextureRegion;
	private TextureRegion grayBubbleTextureRegion;

	private TextureRegion bubbleCrystalTextureRegion;
	private TextureRegion bubbleCrystalGrayTextureRegion;

	private TextureRegion bubbleGobiTextureRegion;
	private TextureRegion bubbleGobiGrayTextureRegion;

	private TextureRegion leafTextureRegion;
	private TextureRegion crystalLeafTextureRegion;
	private TextureRegion gobiLeafTextureRegion;

	private TextureRegion lockTextureRegion;
	private TextureRegion blackTextureRegion;
	private TextureAtlas selectElementsAtlas;

	/**
	 * Target x of the current page, which DrawSlide reads each frame to pick the direction of the
	 * snap.
	 */
	private float beginPositionX;
	/**
	 * False while a drag or snap animation is running; touchDown ignores the buttons and level
	 * cells until it is true again.
	 */
	private boolean hasShowComplete;
	public TextureRegion bgalbumTex;
	public TextureRegion textlockedTex;
	public TextureRegion bgphotoTex;
	public TextureRegion leve50Tex;
	public TextureRegion lockedalbumTex;
	public TextureRegion textalbumTex;
	private TextureRegion starTextureRegion;
	public TextureRegion newTex;

	private TextureRegion backTextureRegion;
	public TextureRegion buttonbackTex;
	public TextureRegion lockedlevelTex;
	public TextureRegion titlealbumTex;

	private boolean isBackTouchDown = false;
	private boolean isBackTouchUp = false;
	public TextureRegion neweTex;
	public TextureRegion newnTex;
	public TextureRegion newwTex;
	public TextureRegion helpShaderTex;
	/**
	 * Indexed by digit; LoadTexture fills all ten entries, though in a mixed order.
	 */
	private TextureRegion[] albumNumTex = new TextureRegion[10];
	private TextureRegion dotTextureRegion;
	/**
	 * Positions of the page-indicator dots, one for each page and 34 pixels apart; DrawDot indexes
	 * them by page number.
	 */
	public static Rectangle[] dotRectangle = {
			new Rectangle(199, 90, 14, 14),
			new Rectangle(233, 90, 14, 14),
			new Rectangle(267, 90, 14, 14) };

	private TextureAtlas littlePicAtlas;
	/**
	 * Guards the one-time lookup of shared regions from the asset manager, so that repeated
	 * LoadTexture calls only reload the per-stage pack.
	 */
	public boolean hasLoadTexture;

	/**
	 * Takes the shared batch and camera from the game object. The button and hit rectangles must
	 * exist before Init, and Init builds the three pages, which still lack textures until
	 * LoadTexture runs.
	 */
	public PassSelectScreen(WordGame mWordGame) {
		this.mWordGame = mWordGame;
		this.spriteBatch = mWordGame.batch;
		this.camera = mWordGame.guiCam;
		hasLoadTexture = false;
		
		backBtn = new MButton(MButton.type_back, 55, 768);
		coinBtn = new MButton(MButton.type_coinbilling);
		coinBtn.setTouchRect( new Rectangle( 372, 735, 108, 165));
		isShowBillingLayer = false;
		LoadCurrentSceneRectangle();
		Init(mWordGame);
	}

	/**
	 * Resets the page index, the fade timer and every touch flag, then rebuilds the pages at page
	 * 0. Because the new pages carry no textures, InitPassSlide (through LoadTexture) has to run
	 * again afterwards.
	 */
	public void Init(WordGame mWordGame) {
		currentSelectPassIndex = 0;
		this.mWordGame = mWordGame;
		usedTime = 0;

		touchPoint = new Vector3();
		hasShowComplete = true;
		beginSlide = false;
		isPassClicked = false;
		isHasSlide = false;
		touchDownPoint = new PointF();
		InitPauseScreenSlideAlpha();
	}

	public void SetSceneIndex(int sceneIndex) {
		this.sceneIndex = sceneIndex;
	}

	private Texture backgroundTex;
	private TextureRegion backgroundTextureRegion;

	/**
	 * Loads the level thumbnails for the current stage each time it is called, disposing the
	 * previous stage atlas first. It fetches shared regions only once, then configures the pages
	 * and digit maps. The assets selectbg.jpg and selectelements.atlas must already be loaded in
	 * mAssetManager.
	 */
	public void LoadTexture() {
		if (littlePicAtlas != null)
			littlePicAtlas.dispose();
		// The pack number is one more than WordGame.curSceneId, so curSceneId 0 loads
		// "package1.pack"; this is read from the static field, not from sceneIndex.
		String strPackName = "package" + (WordGame.curSceneId + 1) + ".pack";
		littlePicAtlas = new TextureAtlas(Gdx.files.internal(strPackName));
		// Region names are the strings "1" to "50", so littlePicAry[i] holds region i+1.
		for (int i = 0; i < littlePicAry.length; i++)
			littlePicAry[i] = new TextureRegion(littlePicAtlas.findRegion(""
					+ (i + 1)));

		// These regions come from the asset manager and are not disposed by disposeTex, so
		// fetching them once is enough for every later stage.
		if (!hasLoadTexture) {
			backgroundTex = mWordGame.mAssetManager.get("selectbg.jpg",
					Texture.class);
			backgroundTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// 加载资源
			selectElementsAtlas = mWordGame.mAssetManager.get(
					"selectelements.atlas", TextureAtlas.class);
			bgalbumTex = new TextureRegion(selectElementsAtlas
					.findRegion("bgalbum"));
			textlockedTex = new TextureRegion(selectElementsAtlas
					.findRegion("textlocked"));
			bgphotoTex = new TextureRegion(selectElementsAtlas
					.findRegion("bgphoto"));
			leve50Tex = new TextureRegion(
					selectElementsAtlas.findRegion("leve50"));
			lockedalbumTex = new TextureRegion(selectElementsAtlas
					.findRegion("lockedalbum"));
			textalbumTex = new TextureRegion(selectElementsAtlas
					.findRegion("text_album"));
			buttonbackTex = new TextureRegion(selectElementsAtlas
					.findRegion("buttonback"));
			lockedlevelTex = new TextureRegion(selectElementsAtlas
					.findRegion("locked2"));
			titlealbumTex = new TextureRegion(selectElementsAtlas
					.findRegion("titlealbum"));
			newTex = new TextureRegion(selectElementsAtlas.findRegion("new"));
			albumNumTex[4] = new TextureRegion(selectElementsAtlas
					.findRegion("album4"));
			albumNumTex[5] = new TextureRegion(selectElementsAtlas
					.findRegion("album5"));
			albumNumTex[8] = new TextureRegion(selectElementsAtlas
					.findRegion("album8"));
			albumNumTex[6] = new TextureRegion(selectElementsAtlas
					.findRegion("album6"));
			albumNumTex[9] = new TextureRegion(selectElementsAtlas
					.findRegion("album9"));
			albumNumTex[3] = new TextureRegion(selectElementsAtlas
					.findRegion("album3"));
			albumNumTex[7] = new TextureRegion(selectElementsAtlas
					.findRegion("album7"));
			albumNumTex[0] = new TextureRegion(selectElementsAtlas
					.findRegion("album0"));
			newwTex = new TextureRegion(selectElementsAtlas.findRegion("neww"));
			neweTex = new TextureRegion(selectElementsAtlas.findRegion("newe"));
			albumNumTex[2] = new TextureRegion(selectElementsAtlas
					.findRegion("album2"));
			albumNumTex[1] = new TextureRegion(selectElementsAtlas
					.findRegion("album1"));
			newnTex = new TextureRegion(selectElementsAtlas.findRegion("newn"));
			helpShaderTex = new TextureRegion(selectElementsAtlas
					.findRegion("helpshader"));
			dotTextureRegion = new TextureRegion(selectElementsAtlas
					.findRegion("passSelectDot"));
			backBtn.setTexture( buttonbackTex);
			hasLoadTexture = true;
		}

		// InitPassSlide must follow the texture lookups, because it hands the regions to the
		// pages.
		InitPassSlide();
		CreateIntegerToLetterMap();
	}

	/**
	 * Gives all three pages the bubble, gray-bubble, lock and star regions for the stage in
	 * sceneIndex. Scene 0 uses the plain bubbles, scene 1 the crystal set, and scenes 2 to 6 the
	 * gobi set; any other value leaves the pages as they are.
	 */
	public void InitPassSlide() {
		if (sceneIndex == 0) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleTextureRegion,
					grayBubbleTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleTextureRegion,
					grayBubbleTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleTextureRegion,
					grayBubbleTextureRegion, lockTextureRegion, starTextureRegion);

			// The showNum values 20, 20 and 10 add up to 50, which matches the length of
			// littlePicAry and the 0/20/40 begin indices set in UpdateNumber.
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 1) {
			passScreenSlide[0].SetBubbleTextureRegion(
					bubbleCrystalTextureRegion, bubbleCrystalGrayTextureRegion,
					lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(
					bubbleCrystalTextureRegion, bubbleCrystalGrayTextureRegion,
					lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(
					bubbleCrystalTextureRegion, bubbleCrystalGrayTextureRegion,
					lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 2) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 3) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 4) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 5) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		} else if (sceneIndex == 6) {
			passScreenSlide[0].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[1].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[2].SetBubbleTextureRegion(bubbleGobiTextureRegion,
					bubbleGobiGrayTextureRegion, lockTextureRegion, starTextureRegion);
			passScreenSlide[0].showNum = 20;
			passScreenSlide[1].showNum = 20;
			passScreenSlide[2].showNum = 10;
		}
	}

	/**
	 * Creates the three pages laid out side by side at x 0, 480 and 960, each with a
	 * back-reference to this screen, then makes only the current page opaque.
	 */
	public void InitPauseScreenSlideAlpha() {

		passScreenSlide = new PassScreenSlide[PASS_SCREEN_SLIDE_COUNT];
		passScreenSlide[0] = new PassScreenSlide(0, 0, 480, 800, 0);
		passScreenSlide[1] = new PassScreenSlide(480, 0, 480, 800, 1);
		passScreenSlide[2] = new PassScreenSlide(960, 0, 480, 800, 2);

		passScreenSlide[0].mPassSelectScreen = this;
		passScreenSlide[1].mPassSelectScreen = this;
		passScreenSlide[2].mPassSelectScreen = this;

		ReSetPassAlpha(currentSelectPassIndex);
	}

	// 通过currentSelectPassIndex设置透明度
	public void ReSetPassAlpha(int currentSelectPassIndex) {
		// Makes the page at the given index fully opaque and the others transparent. The two outer
		// branches match what the loop would do for three pages, and an index outside 0..2 leaves
		// all three transparent.
		if (currentSelectPassIndex == 0) {
			passScreenSlide[0].SetAlpha(1.0f);
			passScreenSlide[1].SetAlpha(0.0f);
			passScreenSlide[2].SetAlpha(0.0f);
		} else if (currentSelectPassIndex == passScreenSlide.length - 1) {
			passScreenSlide[0].SetAlpha(0.0f);
			passScreenSlide[1].SetAlpha(0.0f);
			passScreenSlide[2].SetAlpha(1.0f);
		} else {
			for (int i = 0; i < PASS_SCREEN_SLIDE_COUNT; i++) {
				if (currentSelectPassIndex == i)
					passScreenSlide[i].SetAlpha(1.0f);
				else
					passScreenSlide[i].SetAlpha(0.0f);
			}
		}
	}

	/**
	 * Places the pages so that the selected one sits at x 0: page r gets x = 480 * (r -
	 * selectIndex), so selectIndex 1 gives -480, 0 and 480. It does not change
	 * currentSelectPassIndex; callers keep the two in step through UpdateNumber.
	 */
	public void ReSetSelectPassIndex(int selectIndex) {
		if (selectIndex == 0) {
			// 重置
			if (passScreenSlide != null && passScreenSlide.length >= 3) {
				passScreenSlide[0].SetParameter(0, 0);
				passScreenSlide[1].SetParameter(480, 0);
				passScreenSlide[2].SetParameter(960, 0);
			}
		} else if (selectIndex == 1) {
			if (passScreenSlide != null && passScreenSlide.length >= 3) {
				passScreenSlide[0].SetParameter(-480, 0);
				passScreenSlide[1].SetParameter(0, 0);
				passScreenSlide[2].SetParameter(480, 0);
			}
		} else if (selectIndex == 2) {
			if (passScreenSlide != null && passScreenSlide.length >= 3) {
				passScreenSlide[0].SetParameter(-960, 0);
				passScreenSlide[1].SetParameter(-480, 0);
				passScreenSlide[2].SetParameter(0, 0);
			}
		} else if (selectIndex == 3) {
			if (passScreenSlide != null && passScreenSlide.length >= 3) {
				passScreenSlide[0].SetParameter(-1440, 0);
				passScreenSlide[1].SetParameter(-960, 0);
				passScreenSlide[2].SetParameter(-480, 0);
			}
		}
		// For selectIndex 3 all three pages sit off screen to the left, and ReSetPassAlpha(3)
		// matches no page, so all of them become transparent.
		ReSetPassAlpha(selectIndex);
	}

	// 数字和Letter映射
	public void CreateIntegerToLetterMap() {
		// Builds two digit-to-glyph maps from pixel rectangles on texture: a small set whose
		// glyphs are laid out in the order of integerAry, and a tall 56-pixel set in the order 0
		// to 9. Each map is filled only when texture is non-null.
		numberClass = new NumberClass();

		if (numberClass != null && texture != null) {
			// integerAry[i] is the digit that letterAry[i] draws; the order follows the
			// left-to-right layout of the glyphs on the sheet, not numeric order.
			int[] integerAry = { 0, 9, 8, 7, 6, 5, 4, 3, 1, 2 };
			Letter[] letterAry = {
					// 0
					new Letter(616, 713, 22, 26, new TextureRegion(texture, 616,
							713, 22, 26)),
					// 9
					new Letter(638, 713, 21, 26, new TextureRegion(texture, 638,
							713, 21, 26)),
					// 8
					new Letter(659, 713, 21, 26, new TextureRegion(texture, 659,
							713, 21, 26)),
					// 7
					new Letter(680, 713, 21, 26, new TextureRegion(texture, 680,
							713, 21, 26)),
					// 6
					new Letter(701, 713, 21, 26, new TextureRegion(texture, 701,
							713, 21, 26)),
					// 5
					new Letter(722, 713, 20, 26, new TextureRegion(texture, 722,
							713, 20, 26)),
					// 4
					new Letter(742, 713, 23, 26, new TextureRegion(texture, 742,
							713, 23, 26)),
					// 3
					new Letter(765, 713, 21, 26, new TextureRegion(texture, 765,
							713, 21, 26)),
					// 1
					new Letter(786, 713, 13, 26, new TextureRegion(texture, 786,
							713, 13, 26)),
					// 2
					new Letter(799, 713, 21, 25, new TextureRegion(texture, 799,
							713, 21, 25)) };

			numberClass.SetIntegerToLetterMap(integerAry, letterAry);
		}
		// passIndexNumberClass is the map that DrawPassScreenSlide passes to each page's Draw.
		passIndexNumberClass = new NumberClass();
		if (passIndexNumberClass != null && texture != null) {
			int[] integerAry = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
			Letter[] letterAry = {
					// 0
					new Letter(425, 654, 50, 56, new TextureRegion(texture, 425,
							654, 50, 56)),
					// 1
					new Letter(476, 654, 30, 56, new TextureRegion(texture, 476,
							654, 30, 56)),
					// 2
					new Letter(506, 654, 46, 56, new TextureRegion(texture, 506,
							654, 46, 56)),
					// 3
					new Letter(551, 654, 45, 56, new TextureRegion(texture, 551,
							654, 45, 56)),
					// 4
					new Letter(596, 654, 51, 56, new TextureRegion(texture, 596,
							654, 51, 56)),
					// 5
					new Letter(647, 654, 46, 56, new TextureRegion(texture, 647,
							654, 46, 56)),
					// 6
					new Letter(693, 654, 45, 56, new TextureRegion(texture, 693,
							654, 45, 56)),
					// 7
					new Letter(738, 654, 48, 56, new TextureRegion(texture, 738,
							654, 48, 56)),
					// 8
					new Letter(786, 654, 47, 56, new TextureRegion(texture, 786,
							654, 47, 56)),
					// 9
					new Letter(833, 654, 46, 56, new TextureRegion(texture, 833,
							654, 46, 56)) };
			passIndexNumberClass.SetIntegerToLetterMap(integerAry, letterAry);
		}
	}

	/**
	 * Records the current page and gives each page its first level offset: page r starts at level
	 * 20*r.
	 */
	public void UpdateNumber(int currentSelectPassIndex) {
		this.currentSelectPassIndex = currentSelectPassIndex;
		if (passScreenSlide != null && passScreenSlide.length >= 3) {
			passScreenSlide[0].SetBeginIndex(0);
			passScreenSlide[1].SetBeginIndex(20);
			passScreenSlide[2].SetBeginIndex(40);
		}
	}

	private NumberClass numberClass = null;
	private NumberClass passIndexNumberClass = null;

	private Texture texture;

	public void LoadCurrentSceneRectangle() {
		// Top-left corner area in a 480x800 camera space with y pointing up: it spans x 0 to 114
		// and y 734 to 802.
		backRectangle = new Rectangle(0, 800 - 66, 114, 68);
		// Drags are tracked only from touches between y 90 and 690, the band that holds the level
		// cells.
		slideRectangle = new Rectangle(0, 90, 480, 600);
	}

	/**
	 * Acts on flags set by the touch handlers. A pending tap opens its level if that level is
	 * unlocked, and a completed back press calls ReturnToSceneSelectScreen. It runs once per
	 * running frame, before drawing.
	 */
	public void UpdateGameLogic() {
		if (isPassClicked) {
			int currentCanPlayIndex = Setting.levelNumCanUseInStageAry[sceneIndex];
			if (passScreenSlide != null && currentSelectPassIndex >= 0 && currentSelectPassIndex < passScreenSlide.length) {
				if(passScreenSlide[currentSelectPassIndex].GetCurrentTouchDownIndex()!=-1){
					// Level number = page * 20 + cell + 1; for example, cell 4 on page 1 is level
					// 25. The level is playable only if it is not above levelNumCanUseInStageAry
					// for this stage.
					if (currentSelectPassIndex * 20
							+ passScreenSlide[currentSelectPassIndex].GetCurrentTouchDownIndex() + 1 <= currentCanPlayIndex) {
						Setting.lastLevelInPageAry[sceneIndex] = currentSelectPassIndex;
						mWordGame.mGameScreen.levelNumShow = currentSelectPassIndex
								* 20
								+ passScreenSlide[currentSelectPassIndex]
										.GetCurrentTouchDownIndex() + 1;
						// levelMapPicId is indexed from zero, hence levelNumShow - 1; level 25
						// reads entry 24.
						mWordGame.mGameScreen.pictureId = Setting.levelMapPicId[sceneIndex][mWordGame.mGameScreen.levelNumShow - 1];
						GoToLoadingToGameScreen();
						// Clears the touched cell after the screen switch, so that the same cell
						// does not open the level again when this screen is shown next.
						passScreenSlide[currentSelectPassIndex]
								.UpdateCurrentTouchDownIndex(-1);
					}
				}
			}
			// The tap is consumed whether or not the level was unlocked, and the back and drag
			// flags are cleared with it.
			isPassClicked = false;
			isBackTouchDown = false;
			isBackTouchUp = false;
			isHasSlide = false;
		}
		// isBackTouchUp is set in UpdateTouchUp after onBack has already switched screens.
		if (isBackTouchUp) {
			ReturnToSceneSelectScreen();
			isBackTouchUp = false;
		}
	}

	@Override
	public void render(float deltaTime) {
		// Clear the screen
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateGameLogic();
			DrawGameRunningScene();
			break;
		case GameStatus.GAME_READY:
			DrawGameReadyScene(deltaTime);
			break;
		default:
			break;
		}
		spriteBatch.end();
	}

	/**
	 * Milliseconds accumulated during the fade-in; it is reset to 0 when the fade ends and by
	 * Init.
	 */
	private long usedTime = 0;

	public void DrawGameReadyScene(float deltaTime) {
		usedTime += (deltaTime * 1000);

		// With SHOW_TIME 20, 250 ms elapsed gives index 12 and a cover of alpha 0.4; from 420 ms
		// the index passes the last entry and the screen switches to running.
		int index = (int) (usedTime / SHOW_TIME);
		if (index >= 0 && index < alpha.length) {
			DrawGameRunningScene();
			DrawBlackTextureRegion(alpha[index]);
		} else {
			// The frame that ends the fade still draws the scene, with a fully transparent cover,
			// so no blank frame appears.
			usedTime = 0;
			gameStatus = GameStatus.GAME_RUNNING;
			DrawGameRunningScene();
			DrawBlackTextureRegion(0.0f);
		}
	}

	/**
	 * Clamps the opacity to 0..1 and draws the full-screen cover only when blackTextureRegion is
	 * set.
	 */
	public void DrawBlackTextureRegion(float alpha) {
		if (alpha <= 0) {
			alpha = 0;
		}
		if (alpha >= 1.0f) {
			alpha = 1.0f;
		}
		if (blackTextureRegion != null) {
			spriteBatch.setColor(1, 1, 1, alpha);
			spriteBatch.draw(blackTextureRegion, 0, 0, 480, 800);
			// The batch tint stays set until changed, so it is reset to opaque white to keep the
			// later draws in the frame untinted.
			spriteBatch.setColor(1, 1, 1, 1);
		}
	}

	private TextureRegion blackEffectTextureRegion;

	/**
	 * Draws the full-screen effect region only when it is set.
	 */
	public void DrawBlackEffectTextureRegion() {
		if (blackEffectTextureRegion != null) {
			spriteBatch.draw(blackEffectTextureRegion, 0, 0, 480, 800);
		} 
	}

	/**
	 * Draw order sets the layering: background, title bar, one snap-animation step, dots, pages,
	 * and the billing overlay last so that it covers everything else.
	 */
	public void DrawGameRunningScene() {
		DrawingBackground();
		DrawingTitle();
		DrawSlide();
		DrawDot();
		DrawPassScreenSlide();
		// 绘制弹出框
		if ( isShowBillingLayer ){
			// A half-transparent shader darkens the screen behind the billing layer; the tint is
			// restored before the layer draws itself.
			spriteBatch.setColor( 1, 1, 1, 0.5f);
			spriteBatch.draw(helpShaderTex, 0, 0, 480, 800);
			spriteBatch.setColor(1, 1, 1, 1);
			mWordGame.mGameScreen.mBillingLayer.draw();
		}
	}

	private TextureRegion starsCountBackgroundTextureRegion;

	/**
	 * Draws the star-count panel at (350, 710), stretched to 1.1 times its width.
	 */
	public void DrawingStarsCountBackground() {
		if (starsCountBackgroundTextureRegion != null) {
			spriteBatch.draw(starsCountBackgroundTextureRegion,
					350,
					710,
					1.1f * starsCountBackgroundTextureRegion.getRegionWidth(),
					starsCountBackgroundTextureRegion.getRegionHeight());
		}
	}

	public void DrawingTitle() {
		backBtn.draw(spriteBatch);
		// Right-aligns the coin count: if the number is 60 pixels wide, it is drawn from x 400 so
		// that it ends at coinRightX 460.
		mWordGame.mGameScreen.numWords.drawNum(
				spriteBatch, 
				Setting.coinNum,  
				coinRightX - mWordGame.mGameScreen.numWords.getNumWidth( Setting.coinNum), 
				coinY);

	}

	public void DrawingBackground() {
		// Uses the overload with a source rectangle: it copies a 480x800 texel area, starting at
		// texel (1, 1), to the screen origin.
		spriteBatch.draw(backgroundTex, 0, 0, 1, 1, 480, 800);
	}

	/**
	 * Runs one frame of the snap animation. All pages move 20 pixels toward the direction in which
	 * the current page reaches its begin position, and the current page's alpha rises by 1/24.
	 * Because the pages stay 480 pixels apart, they all reach their targets in the same frame,
	 * where each is snapped exactly and the animation flags are cleared.
	 */
	public void DrawSlide() {
		if (beginSlide) {
			hasShowComplete = false;
			if (currentSelectPassIndex >= 0
					&& currentSelectPassIndex < PASS_SCREEN_SLIDE_COUNT) {
				beginPositionX = passScreenSlide[currentSelectPassIndex]
						.GetBeginPositionX();
				// The current page lies left of its target, so everything moves right.
				if (passScreenSlide[currentSelectPassIndex].GetX() < beginPositionX) {
					passScreenSlide[currentSelectPassIndex]
							.SetAlpha(passScreenSlide[currentSelectPassIndex]
									.GetAlpha() + (1.0f / 24));
					// The loop does not break when a page snaps, so every page is snapped in the
					// same frame and the page sound plays once, for r == 0.
					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r].GetX() + clickedOffset);
						if (passScreenSlide[r].GetX() >= passScreenSlide[r]
								.GetBeginPositionX()) {
							passScreenSlide[r].SetX(passScreenSlide[r].GetBeginPositionX());
							beginSlide = false;
							hasShowComplete = true;
							isHasSlide = false;
							// 播放音效
							if (r == 0) {
								PlayChangePageSound();
							}
						}
					}

				} else {
					// Covers pages that are right of their target or already on it: after a
					// release at dx -150 that moves from page 0 to page 1, page 1 sits at 330 with
					// target 0 and reaches it on the 17th frame (330 to -10, then snapped).
					passScreenSlide[currentSelectPassIndex]
							.SetAlpha(passScreenSlide[currentSelectPassIndex]
									.GetAlpha() + (1.0f / 24));
					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r].GetX() - clickedOffset);

						if (passScreenSlide[r].GetX() <= passScreenSlide[r]
								.GetBeginPositionX()) {
							passScreenSlide[r].SetX(passScreenSlide[r].GetBeginPositionX());
							beginSlide = false;
							hasShowComplete = true;
							isHasSlide = false;
							// 播放音效
							if (r == 0) {
								PlayChangePageSound();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sets the current page opaque and its direct neighbours transparent, guarding each index
	 * against the array bounds.
	 */
	public void InitAlpha() {
		// 固定的改变对应的alpha值
		if (currentSelectPassIndex == 0) {
			if (passScreenSlide.length > 0)
				passScreenSlide[0].SetAlpha(1.0f);
			if (passScreenSlide.length > 1)
				passScreenSlide[1].SetAlpha(0.0f);
		} else if (currentSelectPassIndex == passScreenSlide.length - 1) {
			if (currentSelectPassIndex >= 0
					&& currentSelectPassIndex < passScreenSlide.length)
				passScreenSlide[currentSelectPassIndex].SetAlpha(1.0f);
			if (currentSelectPassIndex - 1 >= 0
					&& currentSelectPassIndex - 1 < passScreenSlide.length)
				passScreenSlide[currentSelectPassIndex - 1].SetAlpha(0.0f);
		} else {
			if (currentSelectPassIndex >= 0
					&& currentSelectPassIndex < passScreenSlide.length) {
				passScreenSlide[currentSelectPassIndex].SetAlpha(1.0f);
			}
			if (currentSelectPassIndex - 1 >= 0
					&& currentSelectPassIndex - 1 < passScreenSlide.length) {
				passScreenSlide[currentSelectPassIndex - 1].SetAlpha(0.0f);
			}
			if (currentSelectPassIndex + 1 >= 0
					&& currentSelectPassIndex + 1 < passScreenSlide.length) {
				passScreenSlide[currentSelectPassIndex + 1].SetAlpha(0.0f);
			}
		}
	}

	/**
	 * When pressed, draws the back region at 85% of its size, centred in backRectangle; for
	 * example, a 100x60 region is drawn 85x51 around the point (57, 768).
	 */
	public void DrawingBackTextureRegion() {
		if (isBackTouchDown) {
			if (backTextureRegion != null && backRectangle != null) {
				float width = 0.85f * backTextureRegion.getRegionWidth();
				float height = 0.85f * backTextureRegion.getRegionHeight();
				float x = backRectangle.x + backRectangle.width * 0.5f - width
						/ 2.0f;
				float y = backRectangle.y + backRectangle.height * 0.5f
						- height / 2.0f;
				spriteBatch.draw(backTextureRegion, x, y, width, height);
			}
		} else {
			if (backTextureRegion != null) {
				spriteBatch.draw(backTextureRegion, backRectangle.x,
						backRectangle.y, backTextureRegion.getRegionWidth(),
						backTextureRegion.getRegionHeight());
			}
		}
	}

	public void DrawingStars() {

	}

	/**
	 * Draws one dot for each page: the current one at full colour, the others tinted to 60% gray,
	 * and the tint is reset after each dot.
	 */
	public void DrawDot() {
		for (int r = 0; r < passScreenSlide.length; r++) {
			if (dotRectangle != null && dotTextureRegion != null
					&& r < dotRectangle.length) {
				if (currentSelectPassIndex == r) {
					spriteBatch.setColor(1, 1, 1, 1);
					spriteBatch.draw(dotTextureRegion, dotRectangle[r].x,
							dotRectangle[r].y, dotRectangle[r].width,
							dotRectangle[r].height);
					spriteBatch.setColor(1, 1, 1, 1);
				} else {
					spriteBatch.setColor(0.6f, 0.6f, 0.6f, 1);
					spriteBatch.draw(dotTextureRegion, dotRectangle[r].x,
							dotRectangle[r].y, dotRectangle[r].width,
							dotRectangle[r].height);
					spriteBatch.setColor(1, 1, 1, 1);
				}
			}
		}
	}

	/**
	 * Draws only the current page and its direct neighbours; with three pages, page 1 draws all of
	 * them.
	 */
	public void DrawPassScreenSlide() {
		if (passScreenSlide != null
				&& (currentSelectPassIndex >= 0 && currentSelectPassIndex < passScreenSlide.length))
			passScreenSlide[currentSelectPassIndex].Draw(spriteBatch,
					passIndexNumberClass, sceneIndex);

		if (passScreenSlide != null
				&& (currentSelectPassIndex - 1 >= 0 && currentSelectPassIndex - 1 < passScreenSlide.length))
			passScreenSlide[currentSelectPassIndex - 1].Draw(spriteBatch,
					passIndexNumberClass, sceneIndex);

		if (passScreenSlide != null
				&& (currentSelectPassIndex + 1 >= 0 && currentSelectPassIndex + 1 < passScreenSlide.length))
			passScreenSlide[currentSelectPassIndex + 1].Draw(spriteBatch,
					passIndexNumberClass, sceneIndex);
	}

	/**
	 * Draws the leaf overlay for scenes 0 to 2 only; other scenes draw nothing.
	 */
	public void DrawLeaf() {
		if (sceneIndex == 0) {
			if (leafTextureRegion != null) {
				spriteBatch.draw(leafTextureRegion, 0, 0,
						leafTextureRegion.getRegionWidth(),
						leafTextureRegion.getRegionHeight());
			}
		} else if (sceneIndex == 1) {
			if (crystalLeafTextureRegion != null) {
				spriteBatch.draw(crystalLeafTextureRegion, 0, 0,
						crystalLeafTextureRegion.getRegionWidth(),
						crystalLeafTextureRegion.getRegionHeight());
			}
		} else if (sceneIndex == 2) {
			if (gobiLeafTextureRegion != null) {
				spriteBatch.draw(gobiLeafTextureRegion, 0, 0,
						gobiLeafTextureRegion.getRegionWidth(),
						gobiLeafTextureRegion.getRegionHeight());
			}
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts screen pixels to camera coordinates; touchPoint is reused by every touch
		// handler and by UpdateGameRunningInTouchDown.
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateGameRunningInTouchDown();
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Routes a touch-down. While animations have finished it goes, in order of priority, to the
	 * billing layer, the coin button, the back button or a level cell. Separately, and even during
	 * an animation, any touch in the slide band starts drag tracking, unless the overlay is open.
	 */
	public void UpdateGameRunningInTouchDown() {
		if (hasShowComplete) {
			if ( isShowBillingLayer ){
				mWordGame.mGameScreen.mBillingLayer.touchDown(touchPoint.x, touchPoint.y);
			}
			else if (coinBtn.touchDown(touchPoint.x, touchPoint.y)) {
				mWordGame.mMusicUtil.soundObjList.add(new SoundObject(
						MusicName.button, System.currentTimeMillis()));
			} else if (OverlapTester.pointInRectangle(backRectangle,
					touchPoint.x, touchPoint.y)) {
				// isBackTouchDown is set only if the button itself confirms the press inside the
				// area, and UpdateTouchUp requires it before acting.
				if (backBtn.touchDown( touchPoint.x, touchPoint.y)) {
					isBackTouchDown = true;
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System
							.currentTimeMillis()));
				}
			} else {
				touchDownPoint.x = touchPoint.x;
				touchDownPoint.y = touchPoint.y;

				// Scans the shared cell rectangles in order: each miss before a hit clears the
				// touched cell to -1, and the first hit records its index and stops, so a touch
				// outside every cell leaves -1.
				for (int r = 0; r < PassScreenSlide.singPassRectangle.length; r++) {
					if (OverlapTester.pointInRectangle(
							PassScreenSlide.singPassRectangle[r], touchPoint.x,
							touchPoint.y)) {
						if (currentSelectPassIndex >= 0
								&& currentSelectPassIndex < passScreenSlide.length) {
							passScreenSlide[currentSelectPassIndex]
									.UpdateCurrentTouchDownIndex(r);
							mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button, System
									.currentTimeMillis()));
						break;
						}
					} else {
						if (currentSelectPassIndex >= 0
								&& currentSelectPassIndex < passScreenSlide.length)
							passScreenSlide[currentSelectPassIndex]
									.UpdateCurrentTouchDownIndex(-1);
					}
				}
			}
		}
		// 记录可拖动区域
		if ( ! isShowBillingLayer ){
			// Drag tracking does not depend on hasShowComplete, so a new drag can start while a
			// snap is still running.
			if (OverlapTester.pointInRectangle(slideRectangle, touchPoint.x,
					touchPoint.y)) {
				isTouchInSlideRectangle = true;
				touchDownPoint.x = touchPoint.x;
				touchDownPoint.y = touchPoint.y;
			}
		}
	}

	/**
	 * Drags are ignored unless the screen is running.
	 */
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateTouchDragged(touchPoint.x, touchPoint.y);
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Moves the pages with the finger, measured from touchDownPoint. Toward a neighbour page it
	 * crossfades the current page and that neighbour. Past either end it rubber-bands: the pages
	 * move half the drag distance and only the current page fades. Any drag beyond clickedOffset
	 * clears the touched cell and marks a swipe.
	 */
	public void UpdateTouchDragged(float x, float y) {
		if (isTouchInSlideRectangle) {
			hasShowComplete = false;
			if (x - touchDownPoint.x < 0) {
				if (currentSelectPassIndex == PASS_SCREEN_SLIDE_COUNT - 1) {
					// Rubber band on the last page: a 200-pixel drag left gives alpha 1 - 200/960,
					// about 0.79, and moves the pages 100 pixels.
					currentAlpha = 1.0f - (touchDownPoint.x - x)
							/ 960.0f;
					passScreenSlide[currentSelectPassIndex]
							.SetAlpha(currentAlpha);
					if (x - touchDownPoint.x < -clickedOffset
							&& currentSelectPassIndex < passScreenSlide.length) {
						passScreenSlide[currentSelectPassIndex]
								.UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;

					}
					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r]
										.GetBeginPositionX() + (x - touchDownPoint.x)
										/ 2.0f);
					}
				}
				// 处理拖动到alpha改变的地方
				else {
					if (currentSelectPassIndex >= 0
							&& currentSelectPassIndex <= passScreenSlide.length - 1
							&& (currentSelectPassIndex + 1 >= 0 && currentSelectPassIndex + 1 <= passScreenSlide.length - 1)) {
						// Crossfade: a 120-pixel drag left leaves the current page at 0.75 and the
						// next page at 0.25; the pages follow the finger one to one.
						currentAlpha = (touchDownPoint.x - x) / 480.0f;
						passScreenSlide[currentSelectPassIndex]
								.SetAlpha(1.0f - currentAlpha);
						passScreenSlide[currentSelectPassIndex + 1]
								.SetAlpha(currentAlpha);
					}

					if (x - touchDownPoint.x < -clickedOffset
							&& currentSelectPassIndex < passScreenSlide.length) {
						passScreenSlide[currentSelectPassIndex]
								.UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}

					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r]
										.GetBeginPositionX()
										+ (x - touchDownPoint.x));
					}
				}
			} else {
				// Rubber band on the first page, mirroring the last-page case with a drag to the
				// right.
				if (currentSelectPassIndex == 0) {
					float currentAlpha = 1.0f - (x - touchDownPoint.x)
							/ 960.0f;
					passScreenSlide[currentSelectPassIndex]
							.SetAlpha(currentAlpha);
					if (x - touchDownPoint.x > clickedOffset
							&& currentSelectPassIndex < passScreenSlide.length) {
						passScreenSlide[0].UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}

					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r]
										.GetBeginPositionX() + (x - touchDownPoint.x)
										/ 2.0f);
					}

				} else {
					if (currentSelectPassIndex >= 0
							&& currentSelectPassIndex < passScreenSlide.length
							&& (currentSelectPassIndex - 1 >= 0 && currentSelectPassIndex - 1 < passScreenSlide.length)) {
						// Same crossfade toward the previous page: a 240-pixel drag right sets
						// both pages to 0.5.
						currentAlpha = (x - touchDownPoint.x) / 480.0f;
						passScreenSlide[currentSelectPassIndex]
								.SetAlpha(1.0f - currentAlpha);
						passScreenSlide[currentSelectPassIndex - 1]
								.SetAlpha(currentAlpha);
					}

					if (x - touchDownPoint.x > clickedOffset
							&& currentSelectPassIndex < passScreenSlide.length) {
						passScreenSlide[currentSelectPassIndex]
								.UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}

					for (int r = 0; r < passScreenSlide.length; r++) {
						passScreenSlide[r].SetX(
								passScreenSlide[r]
										.GetBeginPositionX() + (x - touchDownPoint.x));
					}
				}
			}
		}

	}

	/**
	 * Releases are ignored unless the screen is running.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateTouchUp(touchPoint.x, touchPoint.y);
			break;
		default:
			break;
		}
		return false;
	}

	public void UpdateTouchUp(float x, float y) {
		// While the overlay is open it takes the release, and neither the buttons nor the pages
		// react.
		if ( isShowBillingLayer ){
			mWordGame.mGameScreen.mBillingLayer.touchUp( x, y);
		}
		else{
			// A back release counts only if the press began on the button; onBack then leaves the
			// screen.
			if (isBackTouchDown && backBtn.touchUp(x, y)) {
				isBackTouchDown = false;
				isBackTouchUp = true;
				onBack();
				PlayButtonSound();
			}
			else if ( coinBtn.touchUp( x, y)){
				// Opening the overlay here stops the touch handlers from reaching the buttons and
				// pages until onBack closes it.
				isShowBillingLayer = true;
			}
			
			if (isTouchInSlideRectangle) {
				// 原理是:x点击的坐标大于最后坐标.
				if (x - touchDownPoint.x < -clickedOffset) {
					// A release more than 20 pixels left of the start moves to the next page: the
					// index rises and every target shifts by -480, so targets 0/480/960 become
					// -480/0/480. On the last page the targets stay put and the pages snap back.
					if (currentSelectPassIndex < PASS_SCREEN_SLIDE_COUNT - 1) {
						currentSelectPassIndex++;
						for (int r = 0; r < passScreenSlide.length; r++) {
							passScreenSlide[r]
									.SetBeginPositionX(passScreenSlide[r].GetBeginPositionX()
											- 480.0f);
						}
					}
				}
				// 此时是操作向右移动，向前一个page移动,原理是:x坐标显示的坐标小于最后
				else if (x - touchDownPoint.x > clickedOffset) {
					// A release more than 20 pixels to the right moves back one page; on page 0
					// the pages only snap back.
					if (currentSelectPassIndex != 0) {
						currentSelectPassIndex--;
						for (int r = 0; r < passScreenSlide.length; r++) {
							passScreenSlide[r]
									.SetBeginPositionX(passScreenSlide[r]
											.GetBeginPositionX() + 480.0f);
						}
					}
				}
				else{
					// 点击了关卡
					if ( ! isHasSlide){
						// A release within 20 pixels, after a drag that never passed the
						// threshold, counts as a tap on the cell recorded at touch-down;
						// UpdateGameLogic resolves it.
						isPassClicked = true;
						PlayButtonSound();
					}
				}
				// Every release in the slide area starts the snap, which also restores the pages
				// after a tap or a drag that fell short.
				beginSlide = true;
				isTouchInSlideRectangle = false;
			}
		}
	}

	public void ReturnToSceneSelectScreen() {

	}

	/**
	 * Leaves this screen for the game screen, which is set up from the levelNumShow and pictureId
	 * values set just before.
	 */
	public void GoToLoadingToGameScreen() {
		mWordGame.setGameScreen();
	}

	public void StopSceneMusic() {
	}

	/**
	 * Closes the billing overlay if it is open; otherwise it frees the stage thumbnails and goes
	 * to the stage-select screen. LoadTexture must run again before this screen is shown, because
	 * littlePicAry still points into the freed atlas.
	 */
	public void onBack() {
		if ( isShowBillingLayer ){
			isShowBillingLayer = false;
		}
		else {
			disposeTex();
			mWordGame.setStageSelectScreen();
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			ReturnToSceneSelectScreen();
			// Returning true marks BACK as handled, so it is not passed on to the default
			// InputAdapter handling.
			return true;
		} else {
			return super.keyDown(keycode);
		}
	}

	/**
	 * Callers choose between the ready fade-in and the running state here; Init does not change
	 * the status.
	 */
	public void SetGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void PlayButtonSound() {
	}

	public void PlayChangePageSound() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	/**
	 * True while the billing layer is shown; it redirects touches to that layer and turns off drag
	 * tracking.
	 */
	public boolean isShowBillingLayer;

	@Override
	public void pause() {
		// Pausing only calls StopMusic; the screen state is kept.
		StopMusic();
	}

	public void StopMusic() {
	}

	public int GetGameStatus() {
		return gameStatus;
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Disposes only the per-stage atlas and nulls it, so the next LoadTexture does not dispose it
	 * a second time; shared regions from the asset manager are left alone.
	 */
	public void disposeTex() {
		if (littlePicAtlas != null) {
			littlePicAtlas.dispose();
			littlePicAtlas = null;
		}
	}
}
