package com.doodlemobile.gamecenter;

import android.app.Activity;

/**
 * Stand-in for the maker's analytics service, which can't be had here. It sends nothing.
 */
public class DoodleMobileAnaylise {
    public static void onCreate(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }
}
