/*
 * Walks from the main menu through stage select and level select into a level, and checks which
 * stages and levels open, the cover grid and its reveals, spelling answers and winning. Each test
 * seeds progress with saveStages, where stage one's pictures are 1 to n and the last three levels
 * are still to win. Screens are told apart by the type driver.game.getScreen() returns, and taps
 * use the slot and tile positions of GameTestBase.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.guesspicture.screens.GameScreen;
import com.game.guesspicture.screens.MainScreen;
import com.game.guesspicture.screens.PassSelectScreen;
import com.game.guesspicture.screens.StageSelectScreen;
import com.game.guesspicture.screens.WordGame;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.WordRect;

import org.junit.Test;

public class PlayTest extends GameTestBase {
    @Test
    public void stageSelectOpensOnlyUnlockedStagesOnBothPages() {
        // Stage 3 has no levels and stays shut. Stage 4 has three saved levels but stays shut too,
        // because stage 3 before it has none.
        saveStages(3, 3, 0, 3, 0, 0);
        launch();
        driver.tap(240, 270);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        tapStage(2);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        nextPage();
        tapStage(0);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        // Tapping here on stage select opens its shop. Back closes it, and the drag right turns
        // back to the first page.
        driver.tap(420, 770);
        assertTrue(driver.game.mStageSelectScreen.isShowBillingLayer);
        driver.back();
        driver.drag(100, 400, 400, 400);
        driver.waitSeconds(1.2);
        tapStage(1);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        assertEquals(1, WordGame.curSceneId);
        // The back button at 55,768 goes from level select to stage select, then to the main menu.
        driver.tap(55, 768);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        driver.tap(55, 768);
        assertTrue(driver.game.getScreen() instanceof MainScreen);
    }

    @Test
    public void secondPageOpensTheFourthStageOnceStagesBeforeHaveLevels() {
        saveStages(3, 3, 3, 3, 0, 3);
        launch();
        driver.tap(240, 270);
        // On the second page, slot 2 is stage 6, shut because stage 5 has no levels, and slot 0 is
        // stage 4, which opens because stages 1 to 3 all have levels.
        slideOnAndTapWhileSliding();
        tapStage(2);
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        tapStage(0);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        assertEquals(3, WordGame.curSceneId);
    }

    @Test
    public void levelSelectOpensUnlockedLevelsOnItsThreePages() {
        saveStages(23, 0, 0, 0, 0, 0);
        launch();
        driver.tap(240, 270);
        tapStage(0);
        // After the slide the second page shows levels 21 to 40. Tile 3 is level 24, beyond the 23
        // unlocked, and tile 2 is level 23 with picture 23.
        slideOnAndTapWhileSliding();
        tapLevelTile(3);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        tapLevelTile(2);
        assertTrue(driver.game.getScreen() instanceof GameScreen);
        assertEquals(23, game().levelNumShow);
        assertEquals(23, game().pictureId);
    }

    /** A tap while the page still slides is measured from its own touch, so it turns no page. */
    private void slideOnAndTapWhileSliding() {
        // The tap follows the drag with no wait. The page still turns by exactly one, so the tap
        // turns nothing more.
        driver.drag(400, 400, 100, 400);
        driver.tap(450, 400);
        driver.waitSeconds(1.2);
    }

    @Test
    public void levelSelectBackReturnsToStageSelect() {
        saveStages(3, 0, 0, 0, 0, 0);
        launch();
        driver.tap(240, 270);
        tapStage(0);
        tapLevelTile(3);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        driver.back();
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
    }

    @Test
    public void tappingCoverTilesRevealsThemUntilNoRevealsAreLeft() {
        saveStages(3, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 1);
        // Stage one has a 5 by 5 grid and 7 reveals. The taps run along the top row, 72 pixels
        // apart, then wrap to the next row down.
        assertEquals(5, game().coverBtnXYNum);
        assertEquals(7, clicksLeft());
        for (int i = 0; i < 7; i++) {
            driver.tap(96 + 72 * (i % 5), 657 - 72 * (i / 5));
        }
        // 25 tiles minus 7 reveals leaves 18 covered.
        assertEquals(18, game().coverNumRemain);
        assertEquals(0, clicksLeft());
        // Row 3, column 4 is still covered and touchable, but with no reveals left the tap
        // uncovers nothing.
        driver.tap(384, 441);
        assertEquals(18, game().coverNumRemain);
        assertTrue(game().coverBtnAry[3][4].isCanTouch);
    }

    @Test
    public void laterStagesHaveLargerGridsAndMoreReveals() {
        saveStages(3, 3, 3, 3, 3, 0);
        launch();
        openLevel(2, 1);
        // Stage 3 has a 6 by 6 grid with 10 reveals, and stage 5 has 7 by 7 with 12. Two backs
        // lead to stage select and the button to the main menu, where openLevel starts.
        assertEquals(6, game().coverBtnXYNum);
        assertEquals(10, clicksLeft());
        driver.back();
        driver.back();
        driver.tap(55, 768);
        openLevel(4, 2);
        assertEquals(7, game().coverBtnXYNum);
        assertEquals(12, clicksLeft());
    }

    @Test
    public void lettersGoToTheFirstEmptySlotAndBackAndAWrongAnswerStays() {
        saveStages(3, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 1);
        String answer = level().ans;
        // The answer reversed fills every slot without matching. After 1.2 seconds the level is
        // still in play with the slots filled.
        String wrong = new StringBuilder(answer).reverse().toString();
        spell(wrong);
        assertEquals(answer.length(), WordRect.ansWordsNum);
        driver.waitSeconds(1.2);
        assertEquals(GameScreen.state_play, game().state);
        assertEquals(answer.length(), WordRect.ansWordsNum);
        // The leftmost slot, with slots 58 pixels apart centred on x 240. A 4-letter answer puts
        // it at x 153, and tapping it sends that letter back.
        driver.tap(240 - (answer.length() - 1) * 29, 240);
        assertEquals(answer.length() - 1, WordRect.ansWordsNum);
        assertEquals(100, Setting.coinNum);
    }

    @Test
    public void rightAnswerPaysUnlocksTheUnusedPictureSavesAndNextOpensTheNextLevel() {
        // 49 levels with 47 to 49 to win. Winning 47 pays one coin per answer letter and unlocks
        // level 50. Its picture is 50, the only one of 1 to 50 still unused, so all fifty low bits
        // of idAry become set.
        saveStages(49, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 47);
        String answer = level().ans;
        spell(answer);
        assertEquals(GameScreen.state_win, game().state);
        assertEquals(100 + answer.length(), Setting.coinNum);
        assertEquals(50, Setting.levelNumCanUseInStageAry[0]);
        assertEquals(50, Setting.levelMapPicId[0][49]);
        assertEquals((1L << 50) - 1, Setting.idAry[0].longValue());
        assertEquals(100 + answer.length(), prefs().getInt("coinNum", 0));
        assertEquals("50,0,0,0,0,0", prefs().getString("levelNumCanUseInStageAry", ""));
        driver.waitSeconds(2);
        // The next button, tapped after the 2-second wait, opens level 48 with its saved picture
        // 48.
        driver.tap(240, 117);
        assertEquals(48, game().levelNumShow);
        assertEquals(48, game().pictureId);
        assertEquals(GameScreen.state_play, game().state);
    }

    @Test
    public void aWonLevelOpenedAgainShowsSolvedAndPaysNothing() {
        saveStages(3, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 2);
        spell(level().ans);
        int coins = Setting.coinNum;
        driver.back();
        tapLevelTile(1);
        // A won level shows as passed, and curNewIndex -1 shows it is not among those still to
        // win, so no coins are paid.
        assertEquals(GameScreen.state_haspassed, game().state);
        assertEquals(-1, game().curNewIndex);
        assertEquals(coins, Setting.coinNum);
    }

    @Test
    public void winningTheLastLevelsOfAStageUnlocksThreeInTheNextAndNextGoesToStageSelect() {
        // 50 levels with 48 to 50 to win. Each win adds a level to stage two (n - 47 gives 1, 2,
        // 3), and after level 50 next leads to stage select.
        saveStages(50, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 48);
        for (int n = 48; n <= 50; n++) {
            assertEquals(n, game().levelNumShow);
            spell(level().ans);
            assertEquals(GameScreen.state_win, game().state);
            assertEquals(n - 47, Setting.levelNumCanUseInStageAry[1]);
            driver.waitSeconds(2);
            driver.tap(240, 117);
        }
        assertTrue(driver.game.getScreen() instanceof StageSelectScreen);
        assertFalse(Setting.levelMapPicId[1][0] == 0);
        tapStage(1);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        assertEquals(1, WordGame.curSceneId);
    }
}
