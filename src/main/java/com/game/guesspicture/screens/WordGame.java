/*
 * Top-level libGDX game: it owns the shared camera, sprite batch, asset manager and music utility,
 * builds every screen once in create, and opens the loading screen first. The set…Screen methods
 * post ad and fullscreen messages to the activity's handler, prepare the target screen, and only
 * then call setScreen. Registered as the input processor, it routes key and touch events to the
 * current screen by type check, and ignores them while the activity's isShowLoad flag is set.
 * Settings are loaded in create and saved on pause and before the back-key exit.
 */
package com.game.guesspicture.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.doodlemobile.gamecenter.DoodleMobileAnaylise;
import com.doodlemobile.gamecenter.fullscreen.FullScreen;
import com.flurry.android.FlurryAgent;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.utility.GameStatus;
import com.game.guesspicture.utility.MusicUtil;
import com.game.guesspicture.utility.Setting;

public class WordGame extends Game implements InputProcessor {

    /**
     * Virtual resolution in world units; the camera and all screen layouts use this 480 by 800
     * space.
     */
    public static final int CameraWidth = 480;
    public static final int CameraHeight = 800;

    public static final String words = "abcdefghijklmnopqrstuvwxyz";

    public WordActivity mWordActivity;

    public SpriteBatch batch;
    public OrthographicCamera guiCam;

    public AssetManager mAssetManager;
    public MainScreen mMainScreen;
    public StageSelectScreen mStageSelectScreen;
    public PassSelectScreen mPassSelectScreen;
    public GameScreen mGameScreen;
    public LoadingScreen mLoadingScreen;
    public HelpScreen mHelpScreen;

    public MusicUtil mMusicUtil;

    /**
     * Static, -1 until setPassSelectScreen stores the chosen scene id.
     */
    public static int curSceneId = -1;

    public WordGame(WordActivity wordActivity) {
        mWordActivity = wordActivity;
        mAssetManager = new AssetManager();
        mMusicUtil = new MusicUtil(this);
    }

    /**
     * Order matters: initAllScreens needs the camera and batch, because MainScreen copies them in
     * its constructor, and setLoadingScreen needs the screens to exist.
     */
    @Override
    public void create() {
        Setting.load();
        createCameraAndBatch();
        initAllScreens();
        setLoadingScreen();
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void pause() {
        Screen screen = getScreen();
        // The level word state is saved only when gameplay is showing; instanceof already rules
        // out a null screen.
        if (screen != null && screen instanceof GameScreen && mGameScreen != null) {
            mGameScreen.saveNewLevelWordState();
        }
        Setting.save();
        super.pause();
    }

    @Override
    public void render() {
        // On the first frame after loading, the activity is asked once to hide its loading view;
        // clearing the flag also re-enables input routing below.
        if (mWordActivity.isShowLoad) {
            mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_LOADING);
            mWordActivity.isShowLoad = false;
        }
        // Plays queued sounds before the screen renders, so clicks queued by the previous frame's
        // touches play each frame.
        mMusicUtil.playSound();
        super.render();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Null checks allow this to run even if create never finished. Disposing the asset manager
     * also releases the textures that MainScreen took from it.
     */
    public void disposeRes() {
        if (mGameScreen != null) {
            mGameScreen.disposeRes();
        }
        if (mMainScreen != null) {
            mMainScreen.disposeRes();
        }
        if (mLoadingScreen != null) {
            mLoadingScreen.disposeRes();
        }
        if (mAssetManager != null) {
            mAssetManager.dispose();
        }
        if (batch != null) {
            batch.dispose();
        }
        if (mMusicUtil != null) {
            mMusicUtil.dispose();
        }
    }

    public void createCameraAndBatch() {
        guiCam = new OrthographicCamera(CameraWidth, CameraHeight);
        // Centring the camera at half size puts world (0,0) at the bottom-left corner and
        // (480,800) at the top-right. The batch receives the combined matrix once here, so any
        // later camera move would need it set again.
        guiCam.position.set(CameraWidth / 2f, CameraHeight / 2f, 0);
        guiCam.update();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(guiCam.combined);
    }

    public void initAllScreens() {
        mGameScreen = new GameScreen(this);
        mMainScreen = new MainScreen(this);
        mLoadingScreen = new LoadingScreen(this);
        mPassSelectScreen = new PassSelectScreen(this);
        mStageSelectScreen = new StageSelectScreen(this);
        mHelpScreen = new HelpScreen(this);
    }

    /**
     * Hides ads and leaves fullscreen mode, then prepares level, textures, font, cover buttons and
     * word state, so the first render sees a ready screen.
     */
    public void setGameScreen() {
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_ADS);
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.INACTIVE_FULLSCREEN);
        mGameScreen.initLevel();
        mGameScreen.loadTextures();
        mGameScreen.initFont();
        mGameScreen.initCoverBtn();
        mGameScreen.initNewLevelWordState();
        this.setScreen(mGameScreen);
    }

    public void setMainScreen() {
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.INACTIVE_FULLSCREEN);
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.SHOW_ADS);
        // Textures are loaded before setScreen, because render draws them straight away.
        mMainScreen.loadTexture();
        this.setScreen(mMainScreen);
    }

    public void setLoadingScreen() {
        mLoadingScreen.init();
        this.setScreen(mLoadingScreen);
    }

    /**
     * oId indexes Setting.lastLevelInPageAry, so an out-of-range id throws. For example, oId 2
     * sets curSceneId to 2, and the page's stored last level, lastLevelInPageAry[2], sets both the
     * shown number and the selected index.
     */
    public void setPassSelectScreen(int oId) {
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.SHOW_ADS);
        curSceneId = oId;
        mPassSelectScreen.SetGameStatus(GameStatus.GAME_RUNNING);
        mPassSelectScreen.SetSceneIndex(oId);
        mPassSelectScreen.LoadTexture();
        mPassSelectScreen.UpdateNumber(Setting.lastLevelInPageAry[oId]);
        mPassSelectScreen.ReSetSelectPassIndex(Setting.lastLevelInPageAry[oId]);
        this.setScreen(mPassSelectScreen);
    }

    public void setStageSelectScreen() {
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.SHOW_ADS);
        mStageSelectScreen.SetGameStatus(GameStatus.GAME_RUNNING);
        // Stage selection always uses scene index 0; the page comes from the saved
        // Setting.stagePageId.
        mStageSelectScreen.SetSceneIndex(0);
        mStageSelectScreen.LoadTexture();
        mStageSelectScreen.UpdateNumber(Setting.stagePageId);
        mStageSelectScreen.ReSetSelectPassIndex(Setting.stagePageId);
        this.setScreen(mStageSelectScreen);
    }

    public void setHelpScreen() {
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.HIDE_ADS);
        mWordActivity.mHandler.sendEmptyMessage(WordActivity.INACTIVE_FULLSCREEN);
        mHelpScreen.initLevel();
        mHelpScreen.loadTextures();
        mHelpScreen.initFont();
        mHelpScreen.initCoverBtn();
        this.setScreen(mHelpScreen);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back is consumed on key-down once loading is over; the action itself happens in keyUp.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            if (!mWordActivity.isShowLoad) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Keys are ignored while the loading view is up, and the fullscreen helper gets first
        // chance at the key; if it handles it, nothing else runs.
        if (!mWordActivity.isShowLoad) {
            Screen screen = getScreen();

            if (FullScreen.onFullScreenKeyDown(keycode, null))
                return true;

            if (keycode == KeyEvent.KEYCODE_BACK) {
                // Back on the main menu with no billing layer open ends the analytics sessions,
                // disposes assets and the activity's mHelper, saves settings, and exits the
                // process.
                if (screen != null && screen instanceof MainScreen && !mMainScreen.isShowBillLayer) {
                    FlurryAgent.onEndSession(mWordActivity);
                    DoodleMobileAnaylise.onStop(mWordActivity);
                    mAssetManager.dispose();
                    if (mWordActivity.mHelper != null) {
                        mWordActivity.mHelper.dispose();
                        mWordActivity.mHelper = null;
                    }
                    Setting.save();
                    System.exit(0);
                }  else if (screen instanceof MainScreen) {
                    mMainScreen.onBack();
                } else if (screen instanceof StageSelectScreen) {
                    mStageSelectScreen.onBack();
                } else if (screen instanceof PassSelectScreen) {
                    mPassSelectScreen.onBack();
                } else if (screen instanceof GameScreen) {
                    mGameScreen.onBack();
                } else if (screen instanceof LoadingScreen) {
                    mLoadingScreen.onBack();
                } else if (screen instanceof HelpScreen) {
                    mHelpScreen.onBack();
                }
            }
        }
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touches go only to the current screen's handler and are dropped while loading; the
        // loading screen has no branch, so touches on it are ignored. The handlers' results are
        // discarded and false is always returned.
        if (!mWordActivity.isShowLoad) {
            Screen screen = getScreen();
            if (screen instanceof MainScreen) {
                mMainScreen.touchDown(x, y, pointer, button);
            } else if (screen instanceof StageSelectScreen) {
                mStageSelectScreen.touchDown(x, y, pointer, button);
            } else if (screen instanceof PassSelectScreen) {
                mPassSelectScreen.touchDown(x, y, pointer, button);
            } else if (screen instanceof GameScreen) {
                mGameScreen.touchDown(x, y, pointer, button);
            } else if (screen instanceof HelpScreen) {
                mHelpScreen.touchDown(x, y, pointer, button);
            }

        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (!mWordActivity.isShowLoad) {
            Screen screen = getScreen();
            if (screen instanceof MainScreen) {
                mMainScreen.touchDragged(x, y, pointer);
            } else if (screen instanceof StageSelectScreen) {
                mStageSelectScreen.touchDragged(x, y, pointer);
            } else if (screen instanceof PassSelectScreen) {
                mPassSelectScreen.touchDragged(x, y, pointer);
            } else if (screen instanceof GameScreen) {
                mGameScreen.touchDragged(x, y, pointer);
            } else if (screen instanceof HelpScreen) {
                mHelpScreen.touchDragged(x, y, pointer);
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (!mWordActivity.isShowLoad) {
            Screen screen = getScreen();
            if (screen instanceof MainScreen) {
                mMainScreen.touchUp(x, y, pointer, button);
            } else if (screen instanceof StageSelectScreen) {
                mStageSelectScreen.touchUp(x, y, pointer, button);
            } else if (screen instanceof PassSelectScreen) {
                mPassSelectScreen.touchUp(x, y, pointer, button);
            } else if (screen instanceof GameScreen) {
                mGameScreen.touchUp(x, y, pointer, button);
            } else if (screen instanceof HelpScreen) {
                mHelpScreen.touchUp(x, y, pointer, button);
            }
        }
        return false;
    }

}
