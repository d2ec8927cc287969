/*
 * Main menu screen: it draws a full-size background and five buttons, and turns touches into menu
 * actions. loadTexture must run before the first render, because render draws bgTex and the button
 * textures that loadTexture fetches from the shared asset manager; WordGame.setMainScreen makes
 * that call just before setScreen. Touches arrive from WordGame's input routing and are
 * unprojected through the shared camera. Most buttons queue a click sound on touchDown and act on
 * touchUp. While isShowBillLayer is true, drawing and input go to the game screen's billing layer;
 * the shop button sets the flag and onBack clears it.
 */
package com.game.guesspicture.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.MButton;
import com.game.guesspicture.utility.MusicName;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.SoundObject;

public class MainScreen extends InputAdapter implements Screen {

    /**
     * Owning game; it supplies the asset manager, music utility, activity handler and the other
     * screens this menu switches to.
     */
    private WordGame mWordGame;
    /**
     * Camera and batch are shared with WordGame, not created here, so they must already exist when
     * this constructor runs.
     */
    private OrthographicCamera guiCam;
    private SpriteBatch batch;
    private Texture bgTex;
    private TextureAtlas mainTextureAtlas;
    private MButton playBtn;
    private MButton shopBtn;
    private MButton moregameBtn;
    private MButton soundBtn;
    private MButton helpBtn;
    /**
     * Scratch vectors reused on every touch, so input handling does not allocate.
     */
    private Vector3 touchDownVec;
    private Vector3 touchDragVec;
    private Vector3 touchUpVec;

    private TextureRegion playTex;
    private TextureRegion moregameTex;
    private TextureRegion soundOnTex;
    private TextureRegion soundOffTex;
    public TextureRegion helpTex;
    public TextureRegion helpShaderTex;
    public TextureRegion shopTex;

    /**
     * Guards loadTexture so that repeated returns to the menu build the texture regions and assign
     * them to the buttons only once.
     */
    private boolean isTextureRegionLoad;

    /**
     * When true, the menu is dimmed and the billing layer takes all touches; WordGame.keyUp also
     * reads it to decide between closing the layer and exiting.
     */
    public boolean isShowBillLayer;

    public MainScreen(WordGame wordGame) {
        mWordGame = wordGame;
        guiCam = wordGame.guiCam;
        batch = wordGame.batch;
        // Each button gets its type and its position from the constants below; textures are
        // attached later by loadTexture.
        playBtn = new MButton(MButton.type_play, MainScreen.playOX, MainScreen.playOY);
        shopBtn = new MButton(MButton.type_shop, MainScreen.rateOX, MainScreen.rateOY);
        moregameBtn = new MButton(MButton.type_moregame, MainScreen.moregameOX, MainScreen.moregameOY);
        soundBtn = new MButton(MButton.type_sound, MainScreen.soundOX, MainScreen.soundOY);
        helpBtn = new MButton(MButton.type_help, MainScreen.helpOX, MainScreen.helpOY);
        touchDownVec = new Vector3();
        touchDragVec = new Vector3();
        touchUpVec = new Vector3();
        isTextureRegionLoad = false;
        isShowBillLayer = false;
    }

    /**
     * Both assets must already be loaded in mWordGame.mAssetManager, since get does not load them.
     */
    public void loadTexture() {
        if (!isTextureRegionLoad) {
            bgTex = mWordGame.mAssetManager.get("main_bg.jpg", Texture.class);
            bgTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            mainTextureAtlas = mWordGame.mAssetManager.get("mainelements.atlas", TextureAtlas.class);
            playTex = new TextureRegion(mainTextureAtlas.findRegion("play"));
            moregameTex = new TextureRegion(mainTextureAtlas.findRegion("moregames"));
            soundOnTex = new TextureRegion(mainTextureAtlas.findRegion("sound"));
            soundOffTex = new TextureRegion(mainTextureAtlas.findRegion("sound_off"));
            shopTex = new TextureRegion(mainTextureAtlas.findRegion("shop"));
            helpTex = new TextureRegion(mainTextureAtlas.findRegion("help"));
            helpShaderTex = new TextureRegion(mainTextureAtlas.findRegion("helpshader"));
            playBtn.setTexture(playTex);
            shopBtn.setTexture(shopTex);
            moregameBtn.setTexture(moregameTex);
            // The sound button takes two regions, on and off, unlike the other buttons.
            soundBtn.setTexture(soundOnTex, soundOffTex);
            helpBtn.setTexture(helpTex);
            isTextureRegionLoad = true;
        }
    }

    /**
     * The background is drawn in its own batch pass with blending off, since it is opaque; the
     * batch is then restarted with blending on for the buttons and overlay.
     */
    public void render(float delta) {
        GLCommon gl = Gdx.gl;
        gl.glClearColor(0, 0, 0, 0);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.disableBlending();
        // Draws a 480 by 800 texel region of the background at the world origin, matching the
        // camera size set in WordGame.
        batch.draw(bgTex, 0, 0, 1, 1, 480, 800);
        batch.end();
        batch.begin();
        batch.enableBlending();
        playBtn.draw(batch);
        shopBtn.draw(batch);
        moregameBtn.draw(batch);
        soundBtn.draw(batch);
        helpBtn.draw(batch);
        if (isShowBillLayer) {
            // The half-alpha tint dims the menu under the billing layer; the colour is reset to
            // opaque before the layer draws so that it is not drawn translucent as well.
            batch.setColor(1, 1, 1, 0.5f);
            batch.draw(helpShaderTex, 0, 0, 480, 800);
            batch.setColor(1, 1, 1, 1);
            mWordGame.mGameScreen.mBillingLayer.draw();
        }
        batch.end();
    }

    /**
     * Lifecycle callbacks are empty; resources are prepared through loadTexture instead of show.
     */
    public void resize(int width, int height) {
    }

    public void show() {
    }

    public void hide() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }

    /**
     * Only drops references; the textures belong to the asset manager, which WordGame.disposeRes
     * disposes separately.
     */
    public void disposeRes() {
        mWordGame = null;
        guiCam = null;
        batch = null;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Converts the screen pixel position to camera world units, so the hit tests use the 480
        // by 800 layout.
        touchDownVec.set(x, y, 0);
        guiCam.unproject(touchDownVec);
        // With the billing layer open, every menu button is skipped and the method falls through
        // to return false.
        if (isShowBillLayer) {
            mWordGame.mGameScreen.mBillingLayer.touchDown(touchDownVec.x, touchDownVec.y);
        } else if (playBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
            // Click sounds are queued with a timestamp for the music utility, whose playSound
            // WordGame.render calls each frame.
            mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,
                    System.currentTimeMillis()));
            return true;
        } else if (shopBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
            mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,
                    System.currentTimeMillis()));
            return true;
        } else if (soundBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
            // The sound button plays its click immediately, and only when Setting.isSoundOn is
            // false at press time.
            if (!Setting.isSoundOn) {
                mWordGame.mMusicUtil.playSoundSecond(MusicName.button);
            }
            return true;
        } else if (moregameBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
            mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,
                    System.currentTimeMillis()));
            return true;
        } else if (helpBtn.touchDown(touchDownVec.x, touchDownVec.y)) {
            mWordGame.mMusicUtil.soundObjList.add(new SoundObject(MusicName.button,
                    System.currentTimeMillis()));
            return true;
        }
        return super.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        touchUpVec.set(x, y, 0);
        guiCam.unproject(touchUpVec);
        if (isShowBillLayer) {
            mWordGame.mGameScreen.mBillingLayer.touchUp(touchUpVec.x, touchUpVec.y);
        } else if (playBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
            isShowBillLayer = false;
            if (Setting.isShowHelp) {
                Setting.isShowHelp = false;
                mWordGame.setHelpScreen();
            } else {
                mWordGame.setStageSelectScreen();
            }
            return true;
        } else if (shopBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
            isShowBillLayer = true;
            return true;
        } else if (soundBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
            return true;
        } else if (moregameBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
            // More-games is handled by the Android activity through a handler message, not drawn
            // by this screen.
            mWordGame.mWordActivity.mHandler.sendEmptyMessage(WordActivity.SHOW_MOREGAMES);
            return true;
        } else if (helpBtn.touchUp(touchUpVec.x, touchUpVec.y)) {
            // Clears the first-run flag so that a later play press goes straight to stage
            // selection.
            if (Setting.isShowHelp) {
                Setting.isShowHelp = false;
            }
            // Marks the help screen to return here rather than to gameplay.
            mWordGame.mHelpScreen.isBackToMain = true;
            mWordGame.setHelpScreen();
            return true;
        }
        return super.touchUp(x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return super.touchDragged(x, y, pointer);
    }

    /**
     * Called from WordGame.keyUp only while the billing layer is shown; without the layer, back
     * exits the app instead.
     */
    public void onBack() {
        if (isShowBillLayer) {
            isShowBillLayer = false;
        }
    }

    /*
     * Button position
     */
    private static final int playOX = 240;
    /**
     * Positions are in camera world units (480 by 800). The four bottom buttons share y 152 and
     * are 100 apart in x (90, 190, 290, 390), with play above them at 240, 270; the rate constants
     * place the shop button.
     */
    private static final int playOY = 270;
    private static final int rateOX = 190;
    private static final int rateOY = 152;
    private static final int moregameOX = 90;
    private static final int moregameOY = 152;
    private static final int soundOX = 290;
    private static final int soundOY = 152;
    private static final int helpOX = 390;
    private static final int helpOY = 152;

}
