package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics library, which can't be had here. It sends nothing.
 */
public class FlurryAgent {
    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }

    public static void onEvent(String eventId) {
    }
}
