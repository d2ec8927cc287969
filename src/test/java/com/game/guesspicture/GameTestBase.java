package com.game.guesspicture;

import android.content.SharedPreferences;

import com.game.guesspicture.host.GameDriver;
import com.game.guesspicture.screens.GameScreen;
import com.game.guesspicture.screens.WordGame;
import com.game.guesspicture.utility.Level;
import com.game.guesspicture.utility.LevelMessage;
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
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Setting.fileName, 0);
    }

    /** Launches the game and waits for the main menu. */
    protected GameDriver launch() {
        // Closes a game left from an earlier launch in the same test before starting another.
        if (driver != null) {
            driver.close();
        }
        driver = GameDriver.launch();
        return driver;
    }

    /** Launches with the tutorial already seen, as after a first session. */
    protected GameDriver launchPastTutorial() {
        // commit writes synchronously, so the flag is stored before the launch reads it.
        prefs().edit().putBoolean("isShowHelp", false).commit();
        return launch();
    }

    /** Centre of stage slot i (0..2) on the stage page showing. */
    protected void tapStage(int slot) {
        // Slots are 210 apart going down: slot 0 at y 630, slot 2 at y 210.
        driver.tap(240, 630 - 210 * slot);
    }

    /** Centre of level tile i (0..19) on the level page showing. */
    protected void tapLevelTile(int tile) {
        // Four columns 116 apart from x 66, rows 116 apart down from y 624: tile 5 is at (182,
        // 508).
        driver.tap(66 + 116 * (tile % 4), 624 - 116 * (tile / 4));
    }

    /** Drags the page showing one page on (to the left). */
    protected void nextPage() {
        // Drags 300 leftwards. The wait lets the slide finish so the next tap meets a page at
        // rest.
        driver.drag(400, 400, 100, 400);
        driver.waitSeconds(1.2);
    }

    /** Opens level n (1..50) of stage s (0..5) from the main menu. */
    protected void openLevel(int stage, int n) {
        driver.tap(240, 270);
        // Stages 3 to 5 are on the second stage page, in slots 0 to 2.
        if (stage >= 3) {
            nextPage();
        }
        tapStage(stage % 3);
        // Twenty tiles to a page: level 45 turns two pages and taps tile 4.
        for (int page = 0; page < (n - 1) / 20; page++) {
            nextPage();
        }
        tapLevelTile((n - 1) % 20);
    }

    protected GameScreen game() {
        return driver.game.mGameScreen;
    }

    /** Reveals left in the level showing. */
    protected int clicksLeft() {
        return Setting.newLevelIdClickNum[WordGame.curSceneId][game().curNewIndex];
    }

    /** The level showing, as the game reads it. */
    protected Level level() {
        return LevelMessage.getLevel(WordGame.curSceneId, driver.game.mGameScreen.pictureId);
    }

    /** Taps the letters that spell word, each from a letter tile still in the pool. */
    protected void spell(String word) {
        String pool = level().words;
        boolean[] used = new boolean[pool.length()];
        for (char c : word.toCharArray()) {
            int i = 0;
            // Takes the first unused tile holding c. A letter not left in the pool runs i past the
            // end and throws.
            while (used[i] || pool.charAt(i) != c) {
                i++;
            }
            used[i] = true;
            // Tiles 0 to 5 lie on the row at y 56 and the rest at y 148, 67 apart from x 39: tile
            // 8 is at (173, 148).
            driver.tap(39 + 67 * (i % 6), i < 6 ? 56 : 148);
        }
    }

    /**
     * Saves progress as an earlier session would have, past the tutorial: counts[s] levels
     * unlocked in stage s, with pictures 1, 2, 3... and the last three levels still to be won.
     */
    protected static void saveStages(int... counts) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("isShowHelp", false);
        StringBuilder levels = new StringBuilder();
        StringBuilder newLevels = new StringBuilder();
        // counts needs at least six entries; any beyond six are ignored.
        for (int s = 0; s < 6; s++) {
            StringBuilder pictures = new StringBuilder();
            long used = 0;
            for (int j = 0; j < 50; j++) {
                // Level j+1 gets picture j+1 while unlocked, else 0: counts 3 gives 1,2,3,0,...,0.
                pictures.append(j > 0 ? "," : "").append(j < counts[s] ? j + 1 : 0);
                // Bit j marks picture j+1 used, so 3 levels give 7. It is 1L because shifts reach
                // bit 49.
                used |= j < counts[s] ? 1L << j : 0;
            }
            editor.putString("levelMapPicIdStr" + s, pictures.toString()).putLong("idAry" + s, used);
            levels.append(s > 0 ? "," : "").append(counts[s]);
            // Stages are parted by spaces and their three entries by commas. Count 8 gives 5,6,7,
            // and fewer than 3 gives -1,-1,-1.
            newLevels.append(s > 0 ? " " : "");
            for (int k = 0; k < 3; k++) {
                newLevels.append(k > 0 ? "," : "").append(counts[s] >= 3 ? counts[s] - 3 + k : -1);
            }
        }
        editor.putString("levelNumCanUseInStageAry", levels.toString())
                .putString("newLevelIdStr", newLevels.toString()).commit();
    }

    @After
    public void closeGame() {
        if (driver != null) {
            driver.close();
        }
    }
}
