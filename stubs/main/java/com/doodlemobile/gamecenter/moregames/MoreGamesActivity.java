package com.doodlemobile.gamecenter.moregames;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's "more games" page: a plain activity that shows a title.
 */
public class MoreGamesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("More games");
        setContentView(title);
    }
}
