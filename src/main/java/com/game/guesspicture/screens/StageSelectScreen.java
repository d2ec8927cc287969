/*
 * Shows a two-page level picker where each page offers three level slots, and the player swipes
 * between pages or taps a slot to start that level. The libGDX touch callbacks unproject each
 * touch through the shared camera into a 480 by 800 space. touchDown records which button, slot or
 * drag start was hit, touchDragged moves and crossfades the pages, and touchUp decides between a
 * page change, a tap and the billing layer. render draws every frame, and in GAME_RUNNING it runs
 * UpdateGameLogic, which consumes a tap and opens the level if it is unlocked. LoadTexture must
 * run before drawing, because the background and atlas regions it fetches are drawn each frame.
 */
package com.game.guesspicture.screens;

import android.graphics.PointF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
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
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.SoundObject;
import com.game.guesspicture.utility.StageScreenSlide;

public class StageSelectScreen extends InputAdapter implements Screen {

	/**
	 * Baseline of the coin count; drawTitle right-aligns the digits so that they end at
	 * coinRightX.
	 */
	private final int  coinY = 756;
	private final int  coinRightX = 460;	
	
	/**
	 * Page count; touchUp and DrawSlide bound the page index by it, and the page array is sized by
	 * it.
	 */
	private final int PASS_SCREEN_SLIDE_COUNT = 2; //关卡滑页所用到数量
	
	private WordGame mWordGame;
	private SpriteBatch spriteBatch;
	private Camera camera;
	
	private NumberClass numberClass = null;
	private NumberClass passIndexNumberClass = null;

	/**
	 * Index of the page being shown; a level id is this index times 3 plus the slot index on the
	 * page.
	 */
	private int currentSelectPassIndex;
	/**
	 * True from a touchDown inside slideRectangle (with the billing layer closed) until the
	 * matching touchUp; only while it is set do drags move the pages.
	 */
	private boolean isTouchInSlideRectangle;
	/**
	 * Camera-space point where the current touch began; every drag and release measures its
	 * horizontal distance from here.
	 */
	private PointF touchDownPoint;
	/**
	 * Set on each release inside the slide area; while it is set, DrawSlide moves the pages 20
	 * units per frame toward their begin positions.
	 */
	private boolean beginSlide;
	/**
	 * False while a drag or slide animation is in progress; touchDown ignores buttons and slots
	 * until it is true again.
	 */
	private boolean hasShowComplete;
	private float currentAlpha;
	private float beginPositionX;
	
	/**
	 * Set by touchUp on a tap that did not slide; UpdateGameLogic reads it on the next running
	 * frame and clears it.
	 */
	private boolean isPassClicked;
	private boolean isBackTouchDown;
	private boolean isBackTouchUp;
	/**
	 * Becomes true once a drag passes 20 units, so the release is not also treated as a tap; it is
	 * cleared when the slide animation snaps or a tap is handled.
	 */
	private boolean isHasSlide;
	
	/**
	 * Milliseconds that each alpha step lasts; with 21 table entries the fade-in takes about 21 *
	 * 20 = 420 ms.
	 */
	private final int SHOW_TIME = 20;
	private final float alpha[] = { 1, 0.95f, 0.9f, 0.85f, 0.8f, 0.75f, 0.7f,
			0.65f, 0.6f, 0.55f, 0.5f, 0.45f, 0.4f, 0.35f, 0.3f, 0.25f, 0.2f,
			0.15f, 0.1f, 0.05f, 0 };
	/**
	 * Milliseconds accumulated by DrawGameReadyScene since the fade began.
	 */
	private long usedTime;

	
	/**
	 * Passed to every page's Draw and used by DrawLeaf to choose a leaf region for scenes 0, 1 and
	 * 2.
	 */
	private int sceneIndex;
	
	private Vector3 touchPoint;
	/**
	 * Set through SetGameStatus; render and all three touch callbacks act only in GAME_RUNNING,
	 * and render also draws in GAME_READY.
	 */
	private int gameStatus;
	
	private Texture backgroundTex;
	private StageScreenSlide stageScreenSlide[];
	/**
	 * Built by LoadCurrentSceneRectangle: backRectangle covers the top-left corner, and
	 * slideRectangle covers y 90 to 730. Because slideRectangle stops at 730, a press on the back
	 * or coin button never also starts a drag.
	 */
	private Rectangle backRectangle;
	private Rectangle slideRectangle;
	private Texture texture;
	private MButton backBtn;
	private MButton coinBtn;
	
	private TextureRegion backgroundTextureRegion;	
	private TextureRegion titleTextureRegion;	
	private TextureRegion titleGobiTextureRegion;	
	private TextureRegion titleCrystalTextureRegion;	
	private TextureRegion bubbleTextureRegion;
	private TextureRegion bubbleGobiTextureRegion;
	private TextureRegion bubbleCrystalTextureRegion;
	private TextureRegion grayBubbleTextureRegion;
	private TextureRegion bubbleGobiGrayTextureRegion;
	private TextureRegion bubbleCrystalGrayTextureRegion;
	private TextureRegion lockTextureRegion;
	private TextureRegion starTextureRegion;
	private TextureRegion backTextureRegion;
	private TextureRegion leafTextureRegion;
	private TextureRegion crystalLeafTextureRegion;
	private TextureRegion gobiLeafTextureRegion;
	private TextureRegion dotTextureRegion;
	private TextureRegion blackTextureRegion;
	private TextureRegion blackEffectTextureRegion;
	private TextureRegion starsCountBackgroundTextureRegion;
	private TextureRegion semicolonTextureRegion;
	
	public TextureRegion bgalbumTex;
	public TextureRegion textlockedTex;
	public TextureRegion bgphotoTex;
	public TextureRegion textalbumTex;
	public TextureRegion leve50Tex;
	public TextureRegion lockedalbumTex;
	public TextureRegion titlealbumTex;
	public TextureRegion lockedlevelTex;
	public TextureRegion buttonbackTex;
	public TextureRegion helpShaderTex;
	public TextureRegion newTex;
	public TextureRegion neweTex;
	public TextureRegion newwTex;
	public TextureRegion newnTex;
	public NumWords numWords;
	
	private TextureAtlas selectElementsAtlas;
	/**
	 * Used twice: as the 20-unit threshold that separates a tap from a swipe in touchUp, and as
	 * the per-frame step of the slide animation.
	 */
	private final float clickedOffset = 20;

	/**
	 * While true, the game screen's billing layer receives the touches and is drawn over a
	 * half-transparent shade; onBack closes it.
	 */
	public boolean  isShowBillingLayer;
	/**
	 * Guards the atlas lookups in LoadTexture so that they happen once, while the page setup and
	 * number maps after the guard run again on every call.
	 */
	public boolean  hasLoadTexture;

	
	/**
	 * The rectangles are created before Init, and Init builds the pages. The coin button hit area
	 * spans x 372 to 480 and y 735 upward.
	 */
	public StageSelectScreen(WordGame game) {
		currentSelectPassIndex = 0;
		this.mWordGame = game;
		this.spriteBatch = game.batch;
		this.camera = game.guiCam;
		
		this.numWords = new NumWords();
		
		this.backBtn = new MButton(MButton.type_back,55,768);
		this.coinBtn = new MButton(MButton.type_coinbilling);
		this.coinBtn.setTouchRect(new Rectangle(372,735,108,165));
		this.isShowBillingLayer = false;
		this.hasLoadTexture = false;
		
		this.LoadCurrentSceneRectangle();
		this.Init(game);
	}

	/**
	 * Resets the page index, timers and touch flags, then rebuilds both pages at their page-0
	 * layout, so calling it again returns the picker to its first page.
	 */
	public  void  Init(WordGame game){
		currentSelectPassIndex = 0;
		this.mWordGame = game;
		usedTime = 0;
		touchPoint = new Vector3();
		
		hasShowComplete = true;
		
		beginSlide = false;
		isPassClicked = false;
		isHasSlide = false;
		
		touchDownPoint = new PointF();
		
		InitPauseScreenSlideAlpha();
	}
	
	public  void  initNumWord(){
	}
	
	public void SetSceneIndex(int sceneIndex) {
		this.sceneIndex = sceneIndex;
	}

	/**
	 * AssetManager.get throws if "selectbg.jpg" or "selectelements.atlas" has not finished
	 * loading, so the loading screen must have queued both. The digit region "albumN" is stored at
	 * albumNumTex[N], and the fill order does not matter.
	 */
	public void  LoadTexture(){if(!this.hasLoadTexture){
		this.backgroundTex = mWordGame.mAssetManager.get("selectbg.jpg", Texture.class);
		this.backgroundTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		this.selectElementsAtlas = mWordGame.mAssetManager.get("selectelements.atlas", TextureAtlas.class);		
		this.bgalbumTex = new TextureRegion(this.selectElementsAtlas.findRegion("bgalbum"));
		this.textlockedTex = new TextureRegion(this.selectElementsAtlas.findRegion("textlocked"));
		this.bgphotoTex = new TextureRegion(this.selectElementsAtlas.findRegion("bgphoto"));
		this.leve50Tex = new TextureRegion(this.selectElementsAtlas.findRegion("leve50"));
		this.lockedalbumTex = new TextureRegion(this.selectElementsAtlas.findRegion("lockedalbum"));
		this.textalbumTex = new TextureRegion(this.selectElementsAtlas.findRegion("text_album"));		
		this.buttonbackTex = new TextureRegion(this.selectElementsAtlas.findRegion("buttonback"));
		this.lockedlevelTex = new TextureRegion(this.selectElementsAtlas.findRegion("locked2"));	
		
		this.titlealbumTex = new TextureRegion(this.selectElementsAtlas.findRegion("titlealbum"));
		
		this.newTex = new TextureRegion(this.selectElementsAtlas.findRegion("new"));
		
		this.albumNumTex[4] = new TextureRegion(this.selectElementsAtlas.findRegion("album4"));
		this.albumNumTex[5] = new TextureRegion(this.selectElementsAtlas.findRegion("album5"));
		this.albumNumTex[8] = new TextureRegion(this.selectElementsAtlas.findRegion("album8"));
		this.albumNumTex[6] = new TextureRegion(this.selectElementsAtlas.findRegion("album6"));	
		this.albumNumTex[9] = new TextureRegion(this.selectElementsAtlas.findRegion("album9"));
		this.albumNumTex[3] = new TextureRegion(this.selectElementsAtlas.findRegion("album3"));
		this.albumNumTex[7] = new TextureRegion(this.selectElementsAtlas.findRegion("album7"));
		this.albumNumTex[0] = new TextureRegion(this.selectElementsAtlas.findRegion("album0"));
		this.newwTex = new TextureRegion(this.selectElementsAtlas.findRegion("neww"));
		this.neweTex = new TextureRegion(this.selectElementsAtlas.findRegion("newe"));
		
		this.albumNumTex[2] = new TextureRegion(this.selectElementsAtlas.findRegion("album2"));
		this.albumNumTex[1] = new TextureRegion(this.selectElementsAtlas.findRegion("album1"));
		this.newnTex = new TextureRegion(this.selectElementsAtlas.findRegion("newn"));
		this.helpShaderTex = new TextureRegion(this.selectElementsAtlas.findRegion("helpshader"));
		
		this.dotTextureRegion = new TextureRegion(this.selectElementsAtlas.findRegion("passSelectDot"));
		this.backBtn.setTexture(this.buttonbackTex);		
		
		// numWords draws numbers from these ten digit regions, with no extra spacing between
		// digits.
		this.numWords.setTextureRegion(this.albumNumTex, null, null);	
		this.numWords.spanX = 0;
		this.hasLoadTexture = true;
		}
	
		this.InitPassSlide();
		this.CreateIntegerToLetterMap();
	}
	
	/**
	 * Field initializers run before the constructor body, so this array already exists when
	 * LoadTexture fills it.
	 */
	private TextureRegion[] albumNumTex = new TextureRegion[10];
	
	/**
	 * Gives both pages the same slot textures and sets each to show three slots, which matches the
	 * page * 3 + slot level numbering.
	 */
	public void InitPassSlide(){
		stageScreenSlide[0].SetBubbleTextureRegion(bubbleTextureRegion,
				grayBubbleTextureRegion,lockTextureRegion,starTextureRegion);		
		stageScreenSlide[0].showNum = 3;
		stageScreenSlide[1].SetBubbleTextureRegion(bubbleTextureRegion,
				grayBubbleTextureRegion,lockTextureRegion,starTextureRegion);
		stageScreenSlide[1].showNum = 3;
	}

	/**
	 * Creates page 0 at x 0 and page 1 at x 480, just off the right edge. Each page is 480 by 800
	 * and gets a reference back to this screen.
	 */
	public void InitPauseScreenSlideAlpha(){
		stageScreenSlide = new StageScreenSlide[PASS_SCREEN_SLIDE_COUNT];	
		stageScreenSlide[0] = new StageScreenSlide(0,0,480,800,0);
		stageScreenSlide[1] = new StageScreenSlide(480,0,480,800,1);		
		ReSetPassAlpha(currentSelectPassIndex);
		stageScreenSlide[0].setInScreen(this);
		stageScreenSlide[1].setInScreen(this);	
	}
		
		
	/**
	 * Makes the page at the given index opaque and the others transparent. With two pages, index 0
	 * and index 1 (the last page) are both handled by the first two branches. The loop covers the
	 * middle indexes when there are more pages, and an index outside the array leaves every page
	 * at zero.
	 */
	public void  ReSetPassAlpha(int currentSelectPassIndex){	
		if(currentSelectPassIndex == 0){
			stageScreenSlide[0].SetAlpha(1.0f);
			stageScreenSlide[1].SetAlpha(0.0f);
		}else{
			if(currentSelectPassIndex == stageScreenSlide.length - 1){
				stageScreenSlide[0].SetAlpha(0.0f);
				stageScreenSlide[1].SetAlpha(1.0f);			
			}else{
				for(int i = 0;i<PASS_SCREEN_SLIDE_COUNT;i++){
					if(currentSelectPassIndex == i){
						stageScreenSlide[i].SetAlpha(1.0f);
					}
					else{
						stageScreenSlide[i].SetAlpha(0.0f);
					}
				}
			}		
		}				
	}
	
	/**
	 * Places the pages so that page selectIndex sits at x 0, with x = (page - selectIndex) * 480.
	 * For example, selectIndex 1 puts page 0 at -480 and page 1 at 0. Indexes 2 and 3 push both
	 * pages off to the left, other values leave the positions unchanged, and in every case the
	 * alphas are reset. currentSelectPassIndex itself is not changed here.
	 */
	public  void ReSetSelectPassIndex(int selectIndex){
		if(selectIndex == 0){
			if(stageScreenSlide != null && stageScreenSlide.length >= 2){
				stageScreenSlide[0].SetParameter(0, 0);
				stageScreenSlide[1].SetParameter(480, 0);
			}
		}else if(selectIndex == 1){
			if(stageScreenSlide != null && stageScreenSlide.length >= 2){
				stageScreenSlide[0].SetParameter(-480, 0);
				stageScreenSlide[1].SetParameter(0, 0);
			}
		}
		else if(selectIndex == 2){
			if(stageScreenSlide != null && stageScreenSlide.length >= 2){
				stageScreenSlide[0].SetParameter(-960, 0);
				stageScreenSlide[1].SetParameter(-480, 0);
			}
		}
		else if(selectIndex == 3){
			if(stageScreenSlide != null && stageScreenSlide.length >= 2){
				stageScreenSlide[0].SetParameter(-1440, 0);
				stageScreenSlide[1].SetParameter(-960, 0);
			}
		}	
			
		ReSetPassAlpha(selectIndex);		
	}
	
	/**
	 * Builds two digit-to-glyph maps, each pairing number[i] with letter[i], where each glyph is a
	 * fixed rectangle of texture. Each map is filled only when texture is non-null; otherwise the
	 * NumberClass stays empty. passIndexNumberClass is the map handed to each page's Draw.
	 */
	public void  CreateIntegerToLetterMap(){
		numberClass = new NumberClass();
		if(numberClass != null && texture != null){
			int[] number = new int[]{0,9,8,7,6,5,4,3,1,2};
			Letter letter[] = new Letter[10];
			letter[0] = new Letter(616,713,22,26,new TextureRegion(texture,616,713,22,26));
			letter[1] = new Letter(638,713,21,26,new TextureRegion(texture,638,713,21,26));
			letter[2] = new Letter(659,713,21,26,new TextureRegion(texture,659,713,21,26));
			letter[3] = new Letter(680,713,21,26,new TextureRegion(texture,680,713,21,26));
			letter[4] = new Letter(701,713,21,26,new TextureRegion(texture,701,713,21,26));
			letter[5] = new Letter(722,713,20,26,new TextureRegion(texture,722,713,20,26));
			letter[6] = new Letter(742,713,23,26,new TextureRegion(texture,742,713,23,26));
			letter[7] = new Letter(765,713,21,26,new TextureRegion(texture,765,713,21,26));
			letter[8] = new Letter(786,713,13,26,new TextureRegion(texture,786,713,13,26));
			letter[9] = new Letter(799,713,21,25,new TextureRegion(texture,799,713,21,25));
			numberClass.SetIntegerToLetterMap(number, letter);
		}		
		
		passIndexNumberClass = new NumberClass();
		if(passIndexNumberClass != null && texture != null){
			int[] number = new int[]{0,1,2,3,4,5,6,7,8,9};
			Letter letter[] = new Letter[10];
			letter[0] = new Letter(425,654,50,56,new TextureRegion(texture,425,654,50,56));
			letter[1] = new Letter(476,654,30,56,new TextureRegion(texture,476,654,30,56));
			letter[2] = new Letter(506,654,46,56,new TextureRegion(texture,506,654,46,56));
			letter[3] = new Letter(551,654,45,56,new TextureRegion(texture,551,654,45,56));
			letter[4] = new Letter(596,654,51,56,new TextureRegion(texture,596,654,51,56));
			letter[5] = new Letter(647,654,46,56,new TextureRegion(texture,647,654,46,56));
			letter[6] = new Letter(693,654,45,56,new TextureRegion(texture,693,654,45,56));
			letter[7] = new Letter(738,654,48,56,new TextureRegion(texture,738,654,48,56));
			letter[8] = new Letter(786,654,47,56,new TextureRegion(texture,786,654,47,56));
			letter[9] = new Letter(833,654,46,56,new TextureRegion(texture,833,654,46,56));
			passIndexNumberClass.SetIntegerToLetterMap(number, letter);
		}
	}
	
	/**
	 * Stores the page index and sets the first level on each page to 0 and 3, in line with the
	 * three slots per page.
	 */
	public void UpdateNumber(int currentSelectPassIndex){
		this.currentSelectPassIndex = currentSelectPassIndex;
		
		if(stageScreenSlide != null && stageScreenSlide.length >= 2){
			stageScreenSlide[0].SetBeginIndex(0);
			stageScreenSlide[1].SetBeginIndex(3);
		}		
	}
	
	public void  LoadCurrentSceneRectangle(){
		this.backRectangle = new Rectangle(0,734,114,68);
		this.slideRectangle = new Rectangle(0,90,480,640);
	}
	
	/**
	 * Runs once per running frame and consumes a tap and a back release.
	 */
	public void UpdateGameLogic() {
		if(isPassClicked){
    		// Counts the leading non-zero entries of levelNumCanUseInStageAry. For example, {5, 3,
    		// 0, ...} gives 2, so levels 0 and 1 can be played. If the first entry is zero or the
    		// array is empty, the count stays -1 and no level opens.
    		int currentCanPlayIndex = -1;
    		for(int i = 0;i<Setting.levelNumCanUseInStageAry.length;i++){
    			if(Setting.levelNumCanUseInStageAry[i] != 0){
    				currentCanPlayIndex = i +1;
    			}else{
    				break;
    			}
    		}		
			if(stageScreenSlide != null && currentSelectPassIndex >= 0  && currentSelectPassIndex < stageScreenSlide.length){
				// A slot must be pressed, and its level id plus one must be within the count. For
				// example, page 1 slot 0 is level 3, which needs a count of at least 4.
				if((stageScreenSlide[currentSelectPassIndex].GetCurrentTouchDownIndex() != -1) && 
						((currentSelectPassIndex*3+stageScreenSlide[currentSelectPassIndex].GetCurrentTouchDownIndex() + 1) <= currentCanPlayIndex)){
					Setting.stagePageId = currentSelectPassIndex;
					GoToLoadingToGameScreen(currentSelectPassIndex*3+stageScreenSlide[currentSelectPassIndex].GetCurrentTouchDownIndex());
					this.stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(-1);
				}
			}
			// The flags are cleared even when the level is locked, so a rejected tap is dropped
			// and does not retry on later frames.
			isPassClicked = false;
			isBackTouchDown = false;
			isBackTouchUp = false;
			isHasSlide = false;			
		}
		
		if(isBackTouchUp){
			ReturnToSceneSelectScreen();
			isBackTouchUp = false;
		}
	}
	
	@Override
	public void render(float delta) {

		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Every draw helper assumes that the batch is already open between this begin and end.
		spriteBatch.begin();
		// Only GAME_RUNNING runs the game logic and takes touches. GAME_READY draws the fade,
		// and any other state only clears the screen.
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateGameLogic();
			DrawGameRunningScene();
			break;
		case GameStatus.GAME_READY:
			DrawGameReadyScene(delta);
			break;
		}
		spriteBatch.end();
	}
	
	public void DrawGameReadyScene(float delta) {
		// delta is in seconds and usedTime in milliseconds. For example, after 130 ms the index is
		// 130 / 20 = 6, which draws a black overlay at alpha 0.7 over the running scene.
		usedTime += 1000 * delta;
		int index = (int) (usedTime / SHOW_TIME);
		if (index >= 0 && index < alpha.length) {
			DrawGameRunningScene();
			DrawBlackTextureRegion(alpha[index]);
		} else {
			// Once past the table, the screen switches to GAME_RUNNING and the timer
			// resets for the next fade.
			usedTime = 0;
			gameStatus = GameStatus.GAME_RUNNING;
			DrawGameRunningScene();
			DrawBlackTextureRegion(0);
		}
	}
	
	/**
	 * Clamps alpha into 0 to 1, tints the full-screen black region by it, and then restores an
	 * opaque white tint so that later draws are unaffected. Nothing is drawn when the region is
	 * null.
	 */
	public void DrawBlackTextureRegion(float alpha){
		if(alpha <= 0){
			alpha = 0;
		}
		if(alpha >= 1){
			alpha = 1;
		}
		if(blackTextureRegion != null){			
			spriteBatch.setColor(1,1,1,alpha);
			spriteBatch.draw(blackTextureRegion,0,0,480,800);
			spriteBatch.setColor(1,1,1,1.0f);
		}
	}
	
	public void DrawBlackEffectTextureRegion(){
		if(blackEffectTextureRegion != null){
			spriteBatch.draw(blackEffectTextureRegion,0,0,480,800);			
		}
	}

	/**
	 * Draws from back to front. DrawSlide runs before DrawPassScreenSlide, so the pages are drawn
	 * at the positions advanced this frame, and the billing layer goes on top behind a 50% shade.
	 */
	public void DrawGameRunningScene(){
		DrawingBackground();
		
		drawTitle();
		DrawSlide();
		DrawDot();
		DrawPassScreenSlide();
		
		if(this.isShowBillingLayer){
			spriteBatch.setColor(1, 1, 1, 0.5f);
			spriteBatch.draw(this.helpShaderTex,0,0,480,800);
			spriteBatch.setColor(1, 1, 1, 1);	
			this.mWordGame.mGameScreen.mBillingLayer.draw();
		}
	}
	
	public  void  drawTitle(){	
		this.backBtn.draw(spriteBatch);
		// The count is right-aligned. For example, a number 60 units wide starts at 460 - 60 =
		// 400. The game screen's numWords is used here, not this screen's.
		this.mWordGame.mGameScreen.numWords.drawNum(spriteBatch, Setting.coinNum, coinRightX-this.mWordGame.mGameScreen.numWords.getNumWidth(Setting.coinNum), coinY);
	}
	
	public void DrawingStarsCountBackground() {
		if (starsCountBackgroundTextureRegion != null) {
			// Stretches the region to 1.1 times its width and keeps its height.
			spriteBatch.draw(starsCountBackgroundTextureRegion, 350, 710, 1.1f*starsCountBackgroundTextureRegion.getRegionWidth(),starsCountBackgroundTextureRegion.getRegionHeight());
		}
	}

	public void DrawingTitle() {
	}
	
	public void DrawingBackground() {		
		// Fills the 480 by 800 screen from the origin with the background texture.
		spriteBatch.draw(backgroundTex, 0, 0, 1, 1, 480, 800);
	}

	/**
	 * Each frame moves every page 20 units toward its begin position, choosing the direction from
	 * where the selected page sits relative to its own target, and raises the selected page's
	 * alpha by 1/24. When a page reaches or passes its target, it snaps to it and the animation
	 * ends. Example: a release at -100 with no page change moves the pages +20 per frame for 5
	 * frames. On a plain tap, the selected page is already at its target, so the else branch snaps
	 * it on the first frame.
	 */
	public void DrawSlide() {
		if (beginSlide) {
			hasShowComplete = false;
			if (currentSelectPassIndex >= 0 && currentSelectPassIndex < PASS_SCREEN_SLIDE_COUNT) {
				beginPositionX = stageScreenSlide[currentSelectPassIndex]
						.GetBeginPositionX();
				// fade the selected page in by 1/24 per frame while sliding back into place
				if (stageScreenSlide[currentSelectPassIndex].GetX() < beginPositionX) {
					stageScreenSlide[currentSelectPassIndex].SetAlpha(stageScreenSlide[currentSelectPassIndex].GetAlpha() + (1.0f / 24));
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i].GetX() + clickedOffset);
						if (stageScreenSlide[i].GetX() >= stageScreenSlide[i].GetBeginPositionX()) {
							stageScreenSlide[i].SetX(stageScreenSlide[i].GetBeginPositionX());
							beginSlide = false;
							hasShowComplete = true;
							isHasSlide = false;
							// The page-change sound is triggered only when page 0 snaps, so one
							// animation plays it at most once.
							if(i == 0){
								PlayChangePageSound();
							}							
						}
					}
				} else {
					stageScreenSlide[currentSelectPassIndex].SetAlpha(stageScreenSlide[currentSelectPassIndex].GetAlpha() + (1.0f / 24));
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i].GetX() - clickedOffset);
						if (stageScreenSlide[i].GetX() <= stageScreenSlide[i].GetBeginPositionX()) {
							stageScreenSlide[i].SetX(stageScreenSlide[i].GetBeginPositionX());
							beginSlide = false;
							hasShowComplete = true;
							isHasSlide = false;
							if(i == 0){
								PlayChangePageSound();								
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Leaves the selected page opaque and its neighbours transparent; with two pages this matches
	 * ReSetPassAlpha.
	 */
	public void InitAlpha(){
		if(currentSelectPassIndex == 0){
			if(stageScreenSlide.length > 0)
				stageScreenSlide[0].SetAlpha(1);
			if(stageScreenSlide.length > 1)
				stageScreenSlide[1].SetAlpha(0);		
		}else if(currentSelectPassIndex == stageScreenSlide.length - 1){
			if(currentSelectPassIndex >= 0 && currentSelectPassIndex < stageScreenSlide.length)
				stageScreenSlide[currentSelectPassIndex].SetAlpha(1);
			if(currentSelectPassIndex -1  >= 0 && currentSelectPassIndex -1 < stageScreenSlide.length)
				stageScreenSlide[currentSelectPassIndex - 1].SetAlpha(0);		
		}else{
			if(currentSelectPassIndex  >= 0 && currentSelectPassIndex < stageScreenSlide.length)
				stageScreenSlide[currentSelectPassIndex].SetAlpha(1);
			if(currentSelectPassIndex -1 >= 0 && currentSelectPassIndex -1 < stageScreenSlide.length)
				stageScreenSlide[currentSelectPassIndex - 1].SetAlpha(0);
			if(currentSelectPassIndex +1 >= 0 && currentSelectPassIndex + 1 < stageScreenSlide.length)
				stageScreenSlide[currentSelectPassIndex + 1].SetAlpha(0);			
		}	
	}
	
	/**
	 * While the back button is held, it is drawn at 85% size and centred in backRectangle. For
	 * example, a 100 by 60 region becomes 85 by 51 at x = 57 - 42.5 = 14.5 and y = 768 - 25.5 =
	 * 742.5.
	 */
	public void DrawingBackTextureRegion() {		
		if(isBackTouchDown){
			if (backTextureRegion != null && backRectangle != null) {
				float width = 0.85f * backTextureRegion.getRegionWidth();
				float height = 0.85f * backTextureRegion.getRegionHeight();
				float x = backRectangle.x + backRectangle.width * 0.5f - width / 2;
				float y = backRectangle.y + backRectangle.height * 0.5f - height / 2;
				spriteBatch.draw(backTextureRegion, x, y,width,height);
			}			
		}else{
			if (backTextureRegion != null) {
				spriteBatch.draw(backTextureRegion, backRectangle.x,backRectangle.y, backTextureRegion.getRegionWidth(),backTextureRegion.getRegionHeight());
			}
		}	
	}
	
	public void DrawingStars(){
		
	}
	
	/**
	 * One page indicator per page. The array is static, so it is shared by every instance of this
	 * screen.
	 */
	public  static  Rectangle[]  dotRectangle = new Rectangle[]{
		new Rectangle(218,90,14,14),
		new Rectangle(252,90,14,14),
	};	
	
	/**
	 * The dot of the selected page is drawn at full brightness and the others are tinted to 0.6.
	 * The tint is reset after each dot so that later draws are not darkened.
	 */
	public  void  DrawDot(){
		for(int i = 0;i<stageScreenSlide.length;i++){
			if(dotRectangle != null && dotTextureRegion != null && i < dotRectangle.length){
				if(currentSelectPassIndex == i){
					spriteBatch.setColor(1.0f,1.0f,1.0f,1.0f);
					spriteBatch.draw(dotTextureRegion,dotRectangle[i].x,dotRectangle[i].y,dotRectangle[i].width,dotRectangle[i].height);
					spriteBatch.setColor(1.0f,1.0f,1.0f,1.0f);
				}
				else{
					spriteBatch.setColor(0.6f,0.6f,0.6f,1.0f);
					spriteBatch.draw(dotTextureRegion,dotRectangle[i].x,dotRectangle[i].y,dotRectangle[i].width,dotRectangle[i].height);
					spriteBatch.setColor(1.0f,1.0f,1.0f,1.0f);
				}
			}
		}
	}
	
	/**
	 * Only the selected page and its direct neighbours are drawn, and each index is bounds-checked
	 * first, so at page 0 the missing left neighbour is skipped.
	 */
	public void DrawPassScreenSlide(){
		
		
		if(stageScreenSlide != null && currentSelectPassIndex  >= 0 && currentSelectPassIndex < stageScreenSlide.length){
			stageScreenSlide[currentSelectPassIndex].Draw(spriteBatch,passIndexNumberClass,sceneIndex);
		}
		
		if(stageScreenSlide != null && currentSelectPassIndex - 1  >= 0 && currentSelectPassIndex -1 < stageScreenSlide.length){
			stageScreenSlide[currentSelectPassIndex - 1].Draw(spriteBatch,passIndexNumberClass,sceneIndex);
		}
		
		if(stageScreenSlide != null && currentSelectPassIndex + 1  >= 0 && currentSelectPassIndex +1 < stageScreenSlide.length){
			stageScreenSlide[currentSelectPassIndex + 1].Draw(spriteBatch,passIndexNumberClass,sceneIndex);
		}
	}
	
	/**
	 * Draws the leaf region for scene 0, 1 or 2; any other scene index draws nothing.
	 */
	public void  DrawLeaf(){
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
		// unproject turns window pixels into camera coordinates, the same 480 by 800 space that
		// every rectangle here uses. Returning false lets other input processors also see the
		// event.
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {		
			case GameStatus.GAME_RUNNING:
				UpdateGameRunningInTouchDown();
				break;
		}		
		return false;
	}

	/**
	 * Level and button taps are ignored while a slide animation is still running. The slide-area
	 * check below still runs, so a new drag can begin mid-animation from this touch.
	 */
	public void UpdateGameRunningInTouchDown() {		
		if(this.hasShowComplete){		
			if(this.isShowBillingLayer){
				this.mWordGame.mGameScreen.mBillingLayer.touchDown(touchPoint.x, touchPoint.y);
			}else{
				// The coin button has priority, then the back button, and only then the level
				// slots.
				if(this.coinBtn.touchDown(touchPoint.x, touchPoint.y)){
					mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
				}
				else if(OverlapTester.pointInRectangle(backRectangle, touchPoint.x, touchPoint.y)){
					if(this.backBtn.touchDown(touchPoint.x, touchPoint.y)){
						isBackTouchDown = true;
						mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
					}
				}
				else {
					touchDownPoint.x = touchPoint.x;
					touchDownPoint.y = touchPoint.y;
					// A slot that is hit records its index and stops the loop, while each miss
					// before it writes -1. So the first slot hit wins, and a touch that hits no
					// slot leaves -1.
					for(int i = 0;i<StageScreenSlide.singPassRectangle.length;i++){
							if(OverlapTester.pointInRectangle(StageScreenSlide.singPassRectangle[i], touchPoint.x, touchPoint.y)){
								if(currentSelectPassIndex  >= 0 && currentSelectPassIndex < stageScreenSlide.length){
									stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(i);
									mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,System.currentTimeMillis()));
									break;
								}
							}
							else{
								if(currentSelectPassIndex  >= 0 && currentSelectPassIndex < stageScreenSlide.length){
									stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(-1);
								}
							}
					}							
				}
			}				
		}
		
		// The drag start is recorded even during an animation, so a fresh swipe can take over a
		// slide that is still running.
		if(!isShowBillingLayer && OverlapTester.pointInRectangle(slideRectangle, touchPoint.x, touchPoint.y)){
			isTouchInSlideRectangle = true;
			touchDownPoint.x = touchPoint.x;
			touchDownPoint.y = touchPoint.y;
		}
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {
		case GameStatus.GAME_RUNNING:
			UpdateTouchDragged(touchPoint.x, touchPoint.y);
			break;
		}
		return false;
	}

	/**
	 * With dx = x - touchDownPoint.x, a left drag on the last page (index 1) or a right drag on
	 * page 0 has no page to reveal. In that case the pages move only dx / 2 and the selected page
	 * fades by |dx| / 960; for example, dx -240 shifts the pages by -120 at alpha 0.75. Toward a
	 * real neighbour, the pages follow the finger fully and crossfade with alpha |dx| / 480, so dx
	 * -240 gives both pages 0.5.
	 */
	public void UpdateTouchDragged(float x, float y) {		
		if(isTouchInSlideRectangle){
			hasShowComplete = false;		
			if (x - touchDownPoint.x < 0) {				
				if(currentSelectPassIndex == 1){
					currentAlpha = 1 - (touchDownPoint.x - x)/960;			
					stageScreenSlide[currentSelectPassIndex].SetAlpha(currentAlpha);
					// Once the drag passes 20 units, the pressed slot is released and the touch
					// counts as a slide, so lifting the finger cannot start a level.
					if (x - touchDownPoint.x < -20 && currentSelectPassIndex  < stageScreenSlide.length) {
						stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i]
								.GetBeginPositionX()
								+ (x - touchDownPoint.x)/2);
					}
				}else{	
					if(currentSelectPassIndex >= 0 && currentSelectPassIndex <= stageScreenSlide.length - 1 
							&& currentSelectPassIndex + 1 >= 0 && currentSelectPassIndex + 1 <= stageScreenSlide.length - 1){
						currentAlpha = (touchDownPoint.x - x)/480;
						stageScreenSlide[currentSelectPassIndex].SetAlpha(1 - currentAlpha);
						stageScreenSlide[currentSelectPassIndex + 1].SetAlpha(currentAlpha);
					}
					if (x - touchDownPoint.x < -20 && currentSelectPassIndex  < stageScreenSlide.length) {
						stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i]
								.GetBeginPositionX()
								+ (x - touchDownPoint.x));
					}
				}								
			} else {
				// Mirror of the left-drag branch for a drag to the right.
				if(currentSelectPassIndex == 0){
					float currentAlpha = 1 - (x - touchDownPoint.x)/960;	
					stageScreenSlide[currentSelectPassIndex].SetAlpha(currentAlpha);
					if (x - touchDownPoint.x > 20 && currentSelectPassIndex < stageScreenSlide.length) {
						stageScreenSlide[0].UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i]
								.GetBeginPositionX()
								+ (x - touchDownPoint.x)/2);
					}
				}else{								
					if(currentSelectPassIndex >= 0 && currentSelectPassIndex < stageScreenSlide.length 
							  && currentSelectPassIndex -1 >= 0 && currentSelectPassIndex -1 < stageScreenSlide.length){					
						currentAlpha = (x - touchDownPoint.x)/480;
						stageScreenSlide[currentSelectPassIndex].SetAlpha(1 - currentAlpha);
						stageScreenSlide[currentSelectPassIndex - 1].SetAlpha(currentAlpha);
					}					
					if (x - touchDownPoint.x > 20 && currentSelectPassIndex < stageScreenSlide.length) {
						stageScreenSlide[currentSelectPassIndex].UpdateCurrentTouchDownIndex(-1);
						isHasSlide = true;
					}
					for (int i = 0; i < stageScreenSlide.length; i++) {
						stageScreenSlide[i].SetX(stageScreenSlide[i]
								.GetBeginPositionX()
								+ (x - touchDownPoint.x));
					}
				}				
			}
		}

	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		switch (gameStatus) {			
			case GameStatus.GAME_RUNNING:
				UpdateTouchUp(touchPoint.x, touchPoint.y);
				break;
		}		
		return false;
	}

	public void UpdateTouchUp(float x, float y) {		
		// With the billing layer open, only the layer receives the release, so the pages stay
		// still beneath it.
		if(this.isShowBillingLayer){
			this.mWordGame.mGameScreen.mBillingLayer.touchUp(x, y);
		}else{
			// The back action fires only when the press also started on the back button.
			if (isBackTouchDown && this.backBtn.touchUp(x, y)) {
				isBackTouchDown = false;
				isBackTouchUp  = true;
				this.onBack();
				PlayButtonSound();
			}else if(this.coinBtn.touchUp(x, y)){
				this.isShowBillingLayer = true;
			}
	
			// A release more than 20 units left moves to the next page and a release more than 20
			// units right moves to the previous page. Each page's begin position shifts by 480 in
			// that direction. For example, at page 0 a release at dx -150 sets the index to 1 and
			// the targets to -480 and 0, and the pages then animate from -150 and 330. A shorter
			// move with no slide counts as a tap.
			if (isTouchInSlideRectangle) {
				if ((x - touchDownPoint.x) < (-clickedOffset)) {
					if (currentSelectPassIndex < PASS_SCREEN_SLIDE_COUNT - 1) {
						currentSelectPassIndex += 1;
						for (int i = 0; i < stageScreenSlide.length; i++) {
							stageScreenSlide[i].SetBeginPositionX(stageScreenSlide[i].GetBeginPositionX()- 480);
						}
					}
				} else {
					if ((x - touchDownPoint.x) > (clickedOffset)) {
						if (currentSelectPassIndex != 0) {
							currentSelectPassIndex -= 1;
							for (int i = 0; i < stageScreenSlide.length; i++) {
								stageScreenSlide[i].SetBeginPositionX(stageScreenSlide[i].GetBeginPositionX()+ 480);
							}
						}
					}else{
						if(!isHasSlide){
							isPassClicked = true;
							PlayButtonSound();
						}
					}
				}				
				// Set on every release in the slide area, so DrawSlide always returns the pages to
				// their targets, whether or not the page changed.
				beginSlide = true;
				isTouchInSlideRectangle = false;
			}
		}		
	}

	
	public void ReturnToSceneSelectScreen() {
	}

	/**
	 * Receives the level id, computed as page * 3 + slot, and passes it to the game's
	 * setPassSelectScreen.
	 */
	public  void GoToLoadingToGameScreen(int sceneId){		
		mWordGame.setPassSelectScreen(sceneId);
	}
	
	public  void  StopSceneMusic(){
		
	}
	
	/**
	 * The first back press closes an open billing layer; otherwise it goes to the main screen.
	 */
	public void onBack(){
		if(this.isShowBillingLayer){
			this.isShowBillingLayer = false;
		}else{
			this.mWordGame.setMainScreen();
		}
	}
	
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			ReturnToSceneSelectScreen();
			return true;
		} else {
			return super.keyDown(keycode);
		}
	}

	/**
	 * Setting GAME_READY starts the fade-in on the next render, which then switches the status to
	 * GAME_RUNNING by itself.
	 */
	public void SetGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}
	
	public void  PlayButtonSound() {		
		
	}
	
	/**
	 * Called by DrawSlide when page 0 snaps into place at the end of a slide.
	 */
	public void  PlayChangePageSound(){
			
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
		StopMusic();
	}

	public void  StopMusic(){

	}
	
	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
	
	public int GetGameStatus() {
		return gameStatus;
	}

}
