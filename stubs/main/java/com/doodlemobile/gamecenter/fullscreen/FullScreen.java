package com.doodlemobile.gamecenter.fullscreen;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Stand-in for the maker's full-screen ad service: it shows no ad and takes no key.
 */
public class FullScreen {
    public static boolean isShowing() {
        return false;
    }

    public static void showFullScreen(Activity activity) {
    }

    public static void closeFullScreen() {
    }

    public static void setInactiveThisTime() {
    }

    public static boolean onFullScreenKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
