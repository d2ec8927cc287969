package com.game.guesspicture;

import static org.junit.Assert.assertTrue;

import com.game.guesspicture.host.GameDriver;
import com.game.guesspicture.screens.LoadingScreen;
import com.game.guesspicture.screens.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchShowsLoadingThenMainMenu() {
        GameDriver driver = GameDriver.start();
        long started = System.currentTimeMillis();
        assertTrue(driver.game.getScreen() instanceof LoadingScreen);
        driver.waitUntil(() -> driver.game.getScreen() instanceof MainScreen, 20000);
        assertTrue(System.currentTimeMillis() - started >= 5000);
        driver.close();
    }
}
