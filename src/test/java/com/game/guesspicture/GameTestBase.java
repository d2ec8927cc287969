package com.game.guesspicture;

import android.content.SharedPreferences;

import com.game.guesspicture.host.GameDriver;
import com.game.guesspicture.utility.Setting;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launches the game through WordActivity and closes it after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected GameDriver driver;

    /** The game's saved settings, as a fresh install has them until the test writes some. */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Setting.fileName, 0);
    }

    /** Launches the game and waits for the main menu. */
    protected GameDriver launch() {
        if (driver != null) {
            driver.close();
        }
        driver = GameDriver.launch();
        return driver;
    }

    /** Launches with the tutorial already seen, as after a first session. */
    protected GameDriver launchPastTutorial() {
        prefs().edit().putBoolean("isShowHelp", false).commit();
        return launch();
    }

    @After
    public void closeGame() {
        if (driver != null) {
            driver.close();
        }
    }
}
