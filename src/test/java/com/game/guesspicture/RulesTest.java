/*
 * Checks the progress Setting.load builds from saved settings with nothing in them, and how
 * LevelMessage.getLevel picks a level row, without launching the game.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;

import com.game.guesspicture.utility.Level;
import com.game.guesspicture.utility.LevelMessage;
import com.game.guesspicture.utility.Setting;

import org.junit.Test;

public class RulesTest extends GameTestBase {
    @Test
    public void freshInstallStartsStageOneWithThreeConsecutivePicturesMarkedUsed() {
        // load reads from mPreferences, so it is pointed at the test's empty preferences first.
        Setting.mPreferences = prefs();
        Setting.load();
        int first = Setting.levelMapPicId[0][0];
        assertEquals(first + 1, Setting.levelMapPicId[0][1]);
        assertEquals(first + 2, Setting.levelMapPicId[0][2]);
        // Picture p marks bit p - 1, so 7 shifted by first - 1 marks the three pictures. For first
        // 4 that sets bits 3, 4 and 5.
        assertEquals(7L << (first - 1), Setting.idAry[0].longValue());
        assertEquals(0, Setting.newLevelId[0][0]);
        assertEquals(2, Setting.newLevelId[0][2]);
        assertEquals(-1, Setting.newLevelId[1][0]);
        assertEquals(3, Setting.levelNumCanUseInStageAry[0]);
    }

    @Test
    public void levelLookupTakesTheRowOfThatStageAndLevelAndClampsOutOfRange() {
        // Stage index 2 gives pack 3, and level 5 is row 5. Out-of-range stage 9 and level 51 fall
        // back to pack 1, level 1.
        Level level = LevelMessage.getLevel(2, 5);
        assertEquals(3, level.packId);
        assertEquals(5, level.id);
        Level last = LevelMessage.getLevel(5, 50);
        assertEquals(6, last.packId);
        assertEquals("wool", last.ans);
        assertEquals(12, last.words.length());
        Level clamped = LevelMessage.getLevel(9, 51);
        assertEquals(1, clamped.packId);
        assertEquals(1, clamped.id);
    }
}
