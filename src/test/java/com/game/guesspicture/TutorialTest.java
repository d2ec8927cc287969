/*
 * Checks the tutorial on HelpScreen: Play opens it only on a fresh install, its steps accept only
 * the marked spot in order, it pays its coin reward once, and it has two exits. STEPS holds the
 * spots in play order, and playTutorial taps them all.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.guesspicture.screens.HelpScreen;
import com.game.guesspicture.screens.MainScreen;
import com.game.guesspicture.screens.StageSelectScreen;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.WordRect;

import org.junit.Test;

public class TutorialTest extends GameTestBase {
    /** The seven marked spots: four cover tiles, then the letters c, a, n. */
    private static final float[][] STEPS = {
        {240, 585}, {312, 585}, {240, 513}, {312, 513}, {39, 148}, {240, 148}, {374, 148}};

    private HelpScreen help() {
        return driver.game.mHelpScreen;
    }

    private void playTutorial() {
        for (float[] step : STEPS) {
            driver.tap(step[0], step[1]);
        }
    }

    @Test
    public void playOpensTheTutorialOnFreshInstallOnlyThenStageSelect() {
        launch();
        assertTrue(Setting.isShowHelp);
        driver.tap(240, 270);
        assertTrue(driver.game.getScreen() instanceof HelpScreen);
        assertFalse(Setting.isShowHelp);
        driver.back();
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        driver.tap(55, 768);
        assertTrue(driver.game.getScreen() instanceof MainScreen);
        driver.tap(240, 270);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
    }

    @Test
    public void stepsAcceptOnlyTheMarkedSpotInOrder() {
        launch();
        driver.tap(240, 270);
        // The second tile and the first letter, tapped out of turn, change nothing: 25 tiles stay
        // covered and no letter is placed.
        driver.tap(312, 585);
        driver.tap(39, 148);
        assertEquals(25, help().coverNumRemain);
        assertEquals(0, WordRect.ansWordsNum);
        for (int i = 0; i < 4; i++) {
            driver.tap(STEPS[i][0], STEPS[i][1]);
            assertEquals(24 - i, help().coverNumRemain);
        }
        // The letter a before c is refused. c, the next step, goes into a slot.
        driver.tap(240, 148);
        assertEquals(0, WordRect.ansWordsNum);
        driver.tap(39, 148);
        assertEquals(1, WordRect.ansWordsNum);
        // An already-uncovered step tile tapped again leaves 21 covered.
        driver.tap(240, 513);
        assertEquals(21, help().coverNumRemain);
    }

    @Test
    public void finishingWinsThreeCoinsOnceAndNextSavesAndGoesToStageSelect() {
        launch();
        driver.tap(240, 270);
        playTutorial();
        assertEquals(HelpScreen.state_win, help().state);
        // Finishing pays 3 coins: 100 + 3. isAddCoin saved false keeps a replay from the help
        // button at 390,152 from paying again.
        assertEquals(103, Setting.coinNum);
        driver.waitSeconds(2);
        driver.tap(240, 117);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        assertEquals(103, prefs().getInt("coinNum", 0));
        assertFalse(prefs().getBoolean("isAddCoin", true));
        driver.tap(55, 768);
        driver.tap(390, 152);
        playTutorial();
        assertEquals(HelpScreen.state_win, help().state);
        assertEquals(103, Setting.coinNum);
    }

    @Test
    public void helpButtonOpensTheTutorialAndBackReturnsToTheMenu() {
        launch();
        driver.tap(390, 152);
        assertTrue(driver.game.getScreen() instanceof HelpScreen);
        assertFalse(Setting.isShowHelp);
        // The back button on the tutorial reached from the help button leads to the main menu, as
        // the device back does.
        driver.tap(55, 768);
        assertTrue(driver.game.getScreen() instanceof MainScreen);
        driver.tap(390, 152);
        driver.back();
        assertTrue(driver.game.getScreen() instanceof MainScreen);
    }
}
