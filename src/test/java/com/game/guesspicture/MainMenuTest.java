/*
 * Checks the main menu's buttons, queued sound playback, the coin shop and its purchases, the ad
 * banner and the loading overlay. Each test starts from a fresh install with 100 coins. A pack
 * marked paid with IabHelper.markPaid buys successfully, while an unmarked one ends in the
 * INTERRUPTED toast. Results are read both from Setting and from the saved preferences, and the
 * banner and overlay are read as views of the activity.
 */
package com.game.guesspicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.doodlemobile.gamecenter.moregames.MoreGamesActivity;
import com.game.guesspicture.host.GameDriver;
import com.game.guesspicture.screens.HelpScreen;
import com.game.guesspicture.screens.MainScreen;
import com.game.guesspicture.util.IabHelper;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.SoundObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends GameTestBase {
    /**
     * Toast shown when a purchase is not paid.
     */
    private static final String INTERRUPTED = "Purchase interrupted. If money charged, reopen the game.";

    private View adView() {
        return driver.activity.findViewById(R.id.adview);
    }

    private MainScreen menu() {
        return driver.game.mMainScreen;
    }

    @Test
    public void soundButtonFlipsSoundAndTheSettingSurvivesRelaunch() {
        launch();
        assertTrue(Setting.isSoundOn);
        // The sound button. Three taps leave sound off, and the relaunch must read that back from
        // saved settings.
        driver.tap(290, 152);
        assertFalse(Setting.isSoundOn);
        driver.tap(290, 152);
        assertTrue(Setting.isSoundOn);
        driver.tap(290, 152);
        launch();
        assertFalse(Setting.isSoundOn);
    }

    @Test
    public void queuedSoundsAreDroppedWhileSoundIsOffAndPlayedOneAFrameWhileOn() {
        launch();
        int[] left = new int[2];
        for (int i = 0; i < 2; i++) {
            final boolean on = i == 0;
            final int slot = i;
            // On the GL thread, queues two sounds with the same time and calls playSound once.
            // With sound on, one is played and one stays queued (1 left). With sound off, the
            // whole queue is dropped (0 left). Clearing afterwards lets the second round start
            // empty.
            driver.onGlThread(() -> {
                Setting.isSoundOn = on;
                long now = System.currentTimeMillis();
                driver.game.mMusicUtil.soundObjList.add(new SoundObject("click2.ogg", now));
                driver.game.mMusicUtil.soundObjList.add(new SoundObject("coin2.ogg", now));
                driver.game.mMusicUtil.playSound();
                left[slot] = driver.game.mMusicUtil.soundObjList.size();
                driver.game.mMusicUtil.soundObjList.clear();
            });
        }
        assertEquals(1, left[0]);
        assertEquals(0, left[1]);
    }

    @Test
    public void moreGamesStartsTheMoreGamesPage() {
        launch();
        // More games button. Robolectric records the started intent instead of running it.
        driver.tap(90, 152);
        Intent started = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(MoreGamesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void shopOpensPicksARowAndClosesByButtonOrBack() {
        launch();
        driver.tap(190, 152);
        assertTrue(menu().isShowBillLayer);
        driver.tap(240, 225);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The shop's close button. Back closes it too and leaves the main menu showing.
        driver.tap(412, 595);
        assertFalse(menu().isShowBillLayer);
        driver.tap(190, 152);
        assertTrue(menu().isShowBillLayer);
        driver.back();
        assertFalse(menu().isShowBillLayer);
        assertTrue(driver.game.getScreen() instanceof MainScreen);
    }

    @Test
    public void unpaidPurchaseIsInterruptedAndCreditsNothing() {
        launch();
        driver.tap(190, 152);
        // Shop rows lie 50 pixels apart from y 292, so this picks the third row, the 2400-coin
        // pack.
        driver.tap(235, 292 + 50 * 2);
        driver.tap(240, 225);
        // The purchase result comes back after the tap, so the test waits before reading the
        // toast.
        driver.waitSeconds(0.2);
        assertEquals(INTERRUPTED, ShadowToast.getTextOfLatestToast());
        assertEquals(100, Setting.coinNum);
        assertFalse(Setting.isPurchased);
    }

    @Test
    public void paidPurchaseIsConsumedCreditedSavedAndHidesTheBanner() {
        launch();
        assertEquals(View.VISIBLE, adView().getVisibility());
        IabHelper.markPaid("sku_coin_2400");
        driver.tap(190, 152);
        driver.tap(235, 292 + 50 * 2);
        driver.tap(240, 225);
        driver.waitSeconds(0.2);
        assertEquals("Purchase successful.", ShadowToast.getTextOfLatestToast());
        // 100 starting coins plus the 2400 bought.
        assertEquals(2500, Setting.coinNum);
        assertTrue(Setting.isPurchased);
        assertEquals(2500, prefs().getInt("coinNum", 0));
        assertTrue(prefs().getBoolean("isPurchased", false));
        assertEquals(View.GONE, adView().getVisibility());
        // consumed: buying again is unpaid
        driver.tap(240, 225);
        driver.waitSeconds(0.2);
        assertEquals(INTERRUPTED, ShadowToast.getTextOfLatestToast());
        assertEquals(2500, Setting.coinNum);
    }

    @Test
    public void packOwnedAtLaunchIsConsumedAndCreditedOnce() {
        // Marked paid before launch, so the launch's own check finds and consumes the pack: 100 +
        // 400 = 500. The second launch still shows 500, so it is credited once.
        IabHelper.markPaid("sku_coin_400");
        launch();
        driver.waitSeconds(0.2);
        assertEquals(500, Setting.coinNum);
        launch();
        driver.waitSeconds(0.2);
        assertEquals(500, Setting.coinNum);
    }

    @Test
    public void bannerShowsOnTheMenuHidesInTheTutorialAndNeverShowsWhenPurchased() {
        launch();
        assertEquals(View.VISIBLE, adView().getVisibility());
        driver.tap(240, 270);
        assertTrue(driver.game.getScreen() instanceof HelpScreen);
        assertEquals(View.GONE, adView().getVisibility());
        // Writes the purchase flag straight into preferences between runs. The banner must then be
        // gone from the first frame.
        driver.close();
        prefs().edit().putBoolean("isPurchased", true).commit();
        driver = GameDriver.launch();
        assertEquals(View.GONE, adView().getVisibility());
    }

    @Test
    public void loadingOverlayHiddenOnFirstResumeShownOnALaterOneUntilTheNextFrame() {
        launch();
        // The overlay stays hidden on the first resume. Pausing and resuming through the activity
        // controller shows it, and two frames plus idling the main looper hide it again.
        assertEquals(View.GONE, driver.activity.loadingView.getVisibility());
        driver.pause();
        driver.controller.resume();
        assertEquals(View.VISIBLE, driver.activity.loadingView.getVisibility());
        driver.frames(2);
        driver.idle();
        assertEquals(View.GONE, driver.activity.loadingView.getVisibility());
        assertFalse(driver.activity.isShowLoad);
    }
}
