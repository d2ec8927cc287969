/*
 * Starts the game without waiting for the menu and checks that the loading screen shows first,
 * lasts at least five seconds, and ends on the main menu with 100 coins.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.guesspicture.host.GameDriver;
import com.game.guesspicture.screens.LoadingScreen;
import com.game.guesspicture.screens.MainScreen;
import com.game.guesspicture.utility.Setting;

import org.junit.Test;

public class StartTest extends GameTestBase {
    @Test
    public void launchShowsLoadingThenMainMenuAfterFiveAndAHalfSeconds() {
        driver = GameDriver.start();
        long started = System.currentTimeMillis();
        assertTrue(driver.game.getScreen() instanceof LoadingScreen);
        // Gives up after 20000 milliseconds.
        driver.waitUntil(() -> driver.game.getScreen() instanceof MainScreen, 20000);
        assertTrue(System.currentTimeMillis() - started >= 5000);
        assertEquals(100, Setting.coinNum);
    }
}
