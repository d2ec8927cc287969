/*
 * Checks the in-level hint panel (show a letter, remove letters, more reveals), the rate prompt,
 * back navigation and the keeping of level progress, by tapping fixed screen points and reading
 * the game's static Setting fields and the showing GameScreen. Each test first seeds saved
 * progress with saveStages and sometimes a coin count, then launches and walks into a level with
 * openLevel. The private helpers read GameScreen's private letter arrays by reflection. rightSlots
 * counts answer slots holding the right letter, and removedLetters counts pool tiles taken out.
 * The coin sums asserted follow from the seeded amount minus each hint's cost.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.guesspicture.screens.GameScreen;
import com.game.guesspicture.screens.PassSelectScreen;
import com.game.guesspicture.screens.WordGame;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.WordRect;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class LevelHintsTest extends GameTestBase {
    /**
     * Fetches a private WordRect array of the showing GameScreen by field name. A missing or
     * inaccessible field fails the test as an AssertionError instead of a checked exception.
     */
    private WordRect[] rects(String name) {
        try {
            Field field = GameScreen.class.getDeclaredField(name);
            field.setAccessible(true);
            return (WordRect[]) field.get(game());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int rightSlots() {
        String answer = level().ans;
        int right = 0;
        for (int i = 0; i < answer.length(); i++) {
            // A slot counts as right when its wordIndex equals the answer letter's offset from
            // 'a'. For an answer "cat", slot 0 must hold 2.
            right += rects("ansRec")[i].wordIndex == answer.charAt(i) - 'a' ? 1 : 0;
        }
        return right;
    }

    private int removedLetters() {
        int removed = 0;
        for (WordRect letter : rects("wordsRec")) {
            // A pool tile counts as removed only when both its wordIndex and its linkIndex are -1.
            removed += letter.wordIndex == -1 && letter.linkIndex == -1 ? 1 : 0;
        }
        return removed;
    }

    /** Stage 1 with its first three levels, and the coins given. */
    private void launchWithCoins(int coins) {
        // Unlocks levels 1 to 3 of stage one and none elsewhere.
        saveStages(3, 0, 0, 0, 0, 0);
        prefs().edit().putInt("coinNum", coins).commit();
        launch();
    }

    private void openHints() {
        // Taps the hint button. The assertion makes sure every later tap in the caller lands on an
        // open panel.
        driver.tap(441, 101);
        assertTrue(game().isShowHelpLayer);
    }

    @Test
    public void hintButtonOpensThePanelAndCloseHidesIt() {
        launchWithCoins(100);
        openLevel(0, 1);
        openHints();
        // The panel's close button. The unchanged 100 coins show that opening and closing cost
        // nothing.
        driver.tap(380, 565);
        assertFalse(game().isShowHelpLayer);
        assertEquals(100, Setting.coinNum);
    }

    @Test
    public void showALetterCostsFortyAndRightsAWrongOrEmptySlot() {
        launchWithCoins(100);
        openLevel(0, 1);
        String answer = level().ans;
        // Places only the answer's second letter, so the first slot holds a letter that rightSlots
        // does not count.
        spell(answer.substring(1, 2));
        assertEquals(0, rightSlots());
        openHints();
        // Show a letter costs 40 and rights one slot: 100 - 40 = 60, then 60 - 40 = 20.
        driver.tap(240, 373);
        assertFalse(game().isShowHelpLayer);
        assertEquals(60, Setting.coinNum);
        assertEquals(1, rightSlots());
        openHints();
        driver.tap(240, 373);
        assertEquals(20, Setting.coinNum);
        assertEquals(2, rightSlots());
    }

    @Test
    public void removeLettersTakesHalfTheWrongOnesThenTheRestThenCostsNothing() {
        launchWithCoins(200);
        openLevel(0, 1);
        // The pool has 12 tiles, so the wrong ones number 12 minus the answer length. A 4-letter
        // answer gives 8: 4 are removed by the first tap and all 8 after the second.
        int wrong = 12 - level().ans.length();
        openHints();
        driver.tap(240, 270);
        // Each of the first two taps costs 60 (200 → 140 → 80). The third finds nothing left to
        // remove and charges nothing.
        assertEquals(140, Setting.coinNum);
        assertEquals(wrong / 2, removedLetters());
        openHints();
        driver.tap(240, 270);
        assertEquals(80, Setting.coinNum);
        assertEquals(wrong, removedLetters());
        openHints();
        driver.tap(240, 270);
        assertEquals(80, Setting.coinNum);
        // All the answer's letters are still in the pool after both removals, so spelling it wins.
        spell(level().ans);
        assertEquals(GameScreen.state_win, game().state);
    }

    @Test
    public void moreRevealsAddsThreeOnlyWhileFewerRevealsThanCoveredTiles() {
        launchWithCoins(200);
        openLevel(0, 1);
        openHints();
        // More reveals costs 40 and adds three: 200 - 40 = 160, and stage one's 7 reveals become
        // 10.
        driver.tap(240, 476);
        assertEquals(160, Setting.coinNum);
        assertEquals(10, clicksLeft());
        // Sets reveals to 24 on the GL thread, where the game reads them. The next purchase yields
        // 25 rather than 27, the 25 tiles of stage one's 5 by 5 grid. After that the reveals are
        // no longer fewer than the covered tiles, so a third tap charges nothing.
        driver.onGlThread(() -> Setting.newLevelIdClickNum[0][game().curNewIndex] = 24);
        openHints();
        driver.tap(240, 476);
        assertEquals(120, Setting.coinNum);
        assertEquals(25, clicksLeft());
        openHints();
        driver.tap(240, 476);
        assertEquals(120, Setting.coinNum);
        assertEquals(25, clicksLeft());
    }

    @Test
    public void withTooFewCoinsEachHintOpensTheShopAndTakesNothing() {
        launchWithCoins(30);
        openLevel(0, 1);
        // The three hint buttons: show a letter, remove letters, more reveals. 30 coins is less
        // than each one's cost of 40 or 60.
        float[] hintYs = {373, 270, 476};
        for (float y : hintYs) {
            openHints();
            driver.tap(240, y);
            assertTrue(game().isShowBillingLayer);
            assertEquals(30, Setting.coinNum);
            // Back closes only the shop, which must be shut before the next round opens the hint
            // panel.
            driver.back();
            assertFalse(game().isShowBillingLayer);
        }
        assertEquals(0, rightSlots());
        assertEquals(0, removedLetters());
        // Stage one's starting 7 reveals are untouched.
        assertEquals(7, clicksLeft());
    }

    /** Wins level 6 of stage 1, the one that makes nine levels, so the prompt shows. */
    private void winIntoRatePrompt() {
        // Eight levels with 6, 7 and 8 still to win. Winning level 6 raises stage one to nine
        // levels, the count the rate prompt first shows at.
        saveStages(8, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 6);
        spell(level().ans);
        assertEquals(9, Setting.levelNumCanUseInStageAry[0]);
        assertTrue(game().isShowRate);
    }

    @Test
    public void laterMovesTheRatePromptToLevelTwentyNine() {
        winIntoRatePrompt();
        // Later: the prompt moves twenty levels on, from 9 to 29.
        driver.tap(170, 268);
        assertFalse(game().isShowRate);
        assertEquals(29, Setting.ratePopLevel);
    }

    @Test
    public void rateOpensTheMarketOrToastsWithoutOneAndCloseHides() {
        winIntoRatePrompt();
        // Close hides the prompt but leaves it due at level 9.
        driver.tap(380, 568);
        assertFalse(game().isShowRate);
        assertEquals(9, Setting.ratePopLevel);
        // Reopens the prompt on the GL thread. checkActivities makes Robolectric refuse activities
        // no app can handle, so the market intent fails and the game shows its toast.
        driver.onGlThread(() -> game().isShowRate = true);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        driver.tap(310, 268);
        assertFalse(game().isShowRate);
        assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAPanelFirstThenReturnsToTheLevelsOwnPage() {
        // With 23 levels, level 22 sits on the second page of twenty, as tile (22 - 1) % 20 = 1.
        saveStages(23, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 22);
        openHints();
        driver.back();
        assertFalse(game().isShowHelpLayer);
        assertTrue(driver.game.getScreen() instanceof GameScreen);
        // Back button at the top left of the level screen.
        driver.tap(55, 768);
        assertTrue(driver.game.getScreen() instanceof PassSelectScreen);
        // Page index 1 is remembered for stage one, so the level page reopens on its second page
        // and tile 1 is level 22 again without dragging.
        assertEquals(1, Setting.lastLevelInPageAry[0]);
        tapLevelTile(1);
        assertEquals(22, game().levelNumShow);
    }

    @Test
    public void progressIsKeptAcrossBackAndAcrossPauseAndRelaunch() {
        launchWithCoins(200);
        openLevel(0, 1);
        // Reveals the first two tiles of the top row: reveals fall from 7 to 5, and covered tiles
        // from 25 to 23.
        driver.tap(96, 657);
        driver.tap(168, 657);
        openHints();
        // Remove letters (60), then the first two letters spelled, then show a letter (40): 200 -
        // 100 = 100 coins, checked after the pause.
        driver.tap(240, 270);
        String answer = level().ans;
        spell(answer.substring(0, 2));
        openHints();
        driver.tap(240, 373);
        int removed = removedLetters();
        int right = rightSlots();
        int placed = WordRect.ansWordsNum;
        assertTrue(placed >= 2);
        // Round 0 leaves by back and reopens level 1 from its page. Round 1 pauses, which must
        // have saved, then relaunches and walks back to the same tile. Both rounds must restore
        // covers, reveals, removed tiles, right slots and placed letters alike.
        for (int round = 0; round < 2; round++) {
            if (round == 0) {
                driver.back();
            } else {
                driver.pause();
                assertEquals(100, prefs().getInt("coinNum", 0));
                launch();
                driver.tap(240, 270);
                tapStage(0);
            }
            tapLevelTile(0);
            assertEquals(23, game().coverNumRemain);
            assertFalse(game().coverBtnAry[0][0].isCanDraw);
            assertFalse(game().coverBtnAry[0][1].isCanDraw);
            assertEquals(5, clicksLeft());
            assertEquals(removed, removedLetters());
            assertEquals(right, rightSlots());
            assertEquals(placed, WordRect.ansWordsNum);
        }
    }

    @Test
    public void aFreshLaunchRestoresCoinsUnlockedLevelsAndTheirPictures() {
        saveStages(3, 0, 0, 0, 0, 0);
        launch();
        openLevel(0, 1);
        spell(level().ans);
        int coins = Setting.coinNum;
        // The picture that winning level 1 unlocked for the fourth level, saved as 0 by
        // saveStages.
        int picture = Setting.levelMapPicId[0][3];
        long used = Setting.idAry[0];
        // launch closes the running game and starts a new one, so these values must come back from
        // the saved preferences.
        launch();
        assertEquals(coins, Setting.coinNum);
        assertEquals(4, Setting.levelNumCanUseInStageAry[0]);
        assertEquals(picture, Setting.levelMapPicId[0][3]);
        assertEquals(used, Setting.idAry[0].longValue());
        driver.tap(240, 270);
        tapStage(0);
        tapLevelTile(3);
        assertEquals(picture, game().pictureId);
        assertEquals(GameScreen.state_play, game().state);
    }
}
