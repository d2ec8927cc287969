/*
 * Shows a loading screen while the shared AssetManager loads the main and game assets, then hands
 * over to the main screen. init loads this screen's own background and text directly and queues
 * the textures, atlases and sounds. Each render draws the background and an animated row of dots,
 * then advances the queue by one update call. Once everything is loaded and at least
 * LOAD_TOTALTIME has passed since init, a fullscreen message goes to the activity. After half a
 * second more of frame time, this screen's textures are released and the main screen is set.
 */
package com.game.guesspicture.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.MusicName;

public class LoadingScreen extends InputAdapter implements Screen{
	private WordGame mWordGame;
	private OrthographicCamera guiCam;
	private SpriteBatch batch;
	private Texture bgTex,loadTex;
	/**
	 * Minimum time on this screen in milliseconds, counted from init, even if every asset is
	 * already loaded.
	 */
	public static final int LOAD_TOTALTIME = 5500;
	private long loadingStartTime;
	private TextureRegion fontTex,pointTex;
	/**
	 * Seconds between dot steps. Because count%4 cycles through 0, 1, 2 and 3 dots, one full cycle
	 * takes 2.8 seconds.
	 */
	public static final float pointTime = 0.7F;
	public int count = 0;
	public float curTime = 0,handleDelayTime = 0;
	public static final int loadTextX = 130,loadTextY = 250,pointX1 = 326,pointX2 = 352,pointX3 = 378,pointY = 262;
	
	public LoadingScreen(WordGame mWordGame){
		this.mWordGame = mWordGame;
		this.guiCam = mWordGame.guiCam;
		this.batch = mWordGame.batch;
        curTime = 0;
        count = 0;
	}
	
	public void loadTexture(){
		bgTex = new Texture(Gdx.files.internal("main_bg.jpg"));
		bgTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		loadTex = new Texture(Gdx.files.internal("loading_text.png"));
		loadTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		fontTex = new TextureRegion(loadTex,1,17,174,39);
		pointTex = new TextureRegion(loadTex,1,1,16,14);
	}
	
	public void disposeTexture(){
		bgTex.dispose();
		bgTex = null;
		loadTex.dispose();
		loadTex = null;
	}
	
	/**
	 * This must be called before the first render. It fills the textures that render draws and
	 * starts the timer and delay used for the handover.
	 */
	public void init(){
		loadTexture();
		loadUITexture();
		loadSound();
		loadingStartTime = System.currentTimeMillis();
		handleDelayTime = 0;
	}
	public void loadUITexture(){
		mWordGame.mAssetManager.load("game_run_bg.jpg", Texture.class);
		mWordGame.mAssetManager.load("main_bg.jpg", Texture.class);
		mWordGame.mAssetManager.load("mainelements.atlas", TextureAtlas.class);
		mWordGame.mAssetManager.load("gameelements.atlas", TextureAtlas.class);
		mWordGame.mAssetManager.load("selectbg.jpg", Texture.class);
		mWordGame.mAssetManager.load("selectelements.atlas", TextureAtlas.class);
	}
	public void loadSound(){
		mWordGame.mAssetManager.load(MusicName.button, Sound.class);
		mWordGame.mAssetManager.load(MusicName.buyItem, Sound.class);
		mWordGame.mAssetManager.load(MusicName.coin, Sound.class);
		mWordGame.mAssetManager.load(MusicName.letterUp, Sound.class);
		mWordGame.mAssetManager.load(MusicName.letterDown, Sound.class);
		mWordGame.mAssetManager.load(MusicName.ansRight, Sound.class);
		mWordGame.mAssetManager.load(MusicName.ansWrong, Sound.class);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The background is drawn with blending off and the text and dots with blending on, in two
		// separate begin/end passes. The background call draws the 480 by 800 texel region that
		// starts at (1, 1).
		batch.disableBlending();
		batch.draw(bgTex, 0, 0,1,1,480,800);
		batch.end();
		batch.begin();
		batch.enableBlending();
		batch.draw(fontTex, loadTextX, loadTextY,fontTex.getRegionWidth(),fontTex.getRegionHeight());
		curTime+=delta;
		// Resetting to 0 instead of subtracting pointTime drops any overshoot, so each dot step
		// lasts at least 0.7 seconds.
		if(curTime>=pointTime){
			curTime = 0;
			count++;
		}
		if(count%4 == 1){
			batch.draw(pointTex, pointX1, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
		}else if(count%4 == 2){
			batch.draw(pointTex, pointX1, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
			batch.draw(pointTex, pointX2, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
		}else if(count%4 == 3){
			batch.draw(pointTex, pointX1, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
			batch.draw(pointTex, pointX2, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
			batch.draw(pointTex, pointX3, pointY,pointTex.getRegionWidth(),pointTex.getRegionHeight());
		}
		batch.end();
		try{
			// update loads part of the queue and returns true only once everything queued is
			// loaded. It runs every frame, so loading continues while the minimum time runs out.
			boolean result = mWordGame.mAssetManager.update();
			if (result && System.currentTimeMillis()-loadingStartTime>=LOAD_TOTALTIME) {			
           // handleDelayTime stays 0 only on the first qualifying frame, so INACTIVE_FULLSCREEN is
           // sent once.
           if(handleDelayTime ==0)
        	   mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.INACTIVE_FULLSCREEN);
           handleDelayTime+=delta;
  		   if(handleDelayTime>=0.5F){
		     disposeTexture();
   		     mWordGame.mGameScreen.loadTextures();
   		     mWordGame.mPassSelectScreen.mNumWords = mWordGame.mGameScreen.numWords;
  			 mWordGame.setMainScreen();
  		   }
			  }
		}catch(Exception e){
			e.printStackTrace();
			System.exit(0);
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
	
	/**
	 * Clears this screen's references to the game, camera and batch. render must not run after
	 * this, since it uses the batch.
	 */
	public void disposeRes(){
		mWordGame = null;
		guiCam = null;
		batch = null;
	}
	
	public void onBack() {
		
	}

}
