/*
 * Runs a libGDX word game inside an Android activity and connects it to Android views, in-app
 * billing and ads. onCreate loads settings, starts billing setup, passes the game to initialize,
 * then adds a loading image and an ad layout on top of the game view. The game sends requests
 * through the public MyHandler, whose message codes are mapped to view, store and purchase
 * actions. Billing works through three listeners: a successful setup queries the inventory, a
 * finished purchase or an owned pack is consumed, and a successful consume credits coins by SKU
 * index and hides the banner. onResume and HIDE_LOADING both update the loading overlay and
 * isShowLoad.
 */
package com.game.guesspicture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.doodlemobile.gamecenter.DoodleMobileAnaylise;
import com.doodlemobile.gamecenter.fullscreen.FullScreen;
import com.doodlemobile.gamecenter.moregames.MoreGamesActivity;
import com.flurry.android.FlurryAgent;
import com.game.guesspicture.screens.WordGame;
import com.game.guesspicture.util.IabHelper;
import com.game.guesspicture.util.IabResult;
import com.game.guesspicture.util.Inventory;
import com.game.guesspicture.util.Purchase;
import com.game.guesspicture.utility.Setting;
import com.game.guesspicture.utility.WordRect;

public class WordActivity extends AndroidApplication {
    /**
     * Message codes that buy a coin pack: COIN_ID_n buys SKU_ID[n]. For example, 12 buys
     * sku_coin_2400.
     */
    public static final int COIN_ID_0 = 10;
    public static final int COIN_ID_1 = 11;
    public static final int COIN_ID_2 = 12;
    public static final int COIN_ID_3 = 13;
    public static final int COIN_ID_4 = 14;
    public static final int COIN_ID_5 = 15;
    /**
     * MyHandler message codes for view and store actions. They use values 1 to 7, so they never
     * clash with the coin codes 10 to 15.
     */
    public static final int GOTO_MARKET = 4;
    public static final int HIDE_ADS = 6;
    public static final int HIDE_FULLSCREEN = 1;
    public static final int HIDE_LOADING = 7;
    public static final int INACTIVE_FULLSCREEN = 2;
    public static final int SHOW_ADS = 5;
    public static final int SHOW_MOREGAMES = 3;
    /**
     * SKU_ID, SKU_PRICE and SKU_NUM are parallel arrays indexed together. For example, index 3 is
     * sku_coin_5000 at 19.99, which credits 5000 coins. The consume listener finds a SKU's index
     * here and credits SKU_NUM at that index.
     */
    private static final String[] SKU_ID = {"sku_coin_400", "sku_coin_1100", "sku_coin_2400", "sku_coin_5000", "sku_coin_13000", "sku_coin_27000"};
    public static final float[] SKU_PRICE = {1.99f, 4.99f, 9.99f, 19.99f, 49.99f, 99.99f};
    public static final int[] SKU_NUM = {400, 1100, 2400, 5000, 13000, 27000};
    /**
     * Set to true in createViews and cleared by the first onResume, so only later resumes show the
     * overlay.
     */
    public boolean isFirst;
    /**
     * Marked volatile so that writes made on the UI thread are visible to other threads that read
     * this flag.
     */
    public volatile boolean isShowLoad;
    public ImageView loadingView = null;
    /**
     * Reset to false in onCreate. When it is true, onDestroy ends the whole process.
     */
    public boolean isBackExit = false;
    private View adsView = null;
    private View adView = null;
    public MyHandler mHandler = null;
    private WordGame mWordGame = null;
    public IabHelper mHelper = null;
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * These listeners are null until createBilling assigns them. The setup callback reads
     * mGotInventoryListener when the callback runs, not when it is registered.
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = null;
    private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = null;
    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static game data is prepared before preferences and the game object are created.
        initStatic();
        Setting.getPreferences(this);
        DoodleMobileAnaylise.onCreate(this);
        this.mHandler = new MyHandler();
        // Billing failures are swallowed so the game still starts. In that case mHelper may stay
        // null.
        try {
            createBilling();
        } catch (Exception e) {
        }
        this.mWordGame = new WordGame(this);
        // initialize creates the game view, so the views added afterwards in createViews are
        // layered above it.
        initialize(this.mWordGame, false);
        createViews();
        this.isBackExit = false;
        // The back key is caught and delivered to the game instead of closing the activity.
        Gdx.input.setCatchBackKey(true);
    }

    public void createViews() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.loadingView = new ImageView(this);
        // The loading overlay stays hidden until onResume decides whether to show it. Message
        // HIDE_LOADING hides it again.
        this.loadingView.setBackgroundResource(R.drawable.loading_view);
        this.loadingView.setVisibility(View.GONE);
        addContentView(this.loadingView, layoutParams);
        this.isFirst = true;
        this.isShowLoad = false;
        // The ad layout stays visible as a container, while the banner inside it is hidden until a
        // SHOW_ADS message arrives.
        this.adsView = inflater.inflate(R.layout.adview, null);
        this.adsView.setVisibility(View.VISIBLE);
        addContentView(this.adsView, layoutParams);
        this.adView = findViewById(R.id.adview);
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
        }
        FullScreen.isShowing();
        // The full-screen ad is offered only to players who have not purchased.
        if (!Setting.isPurchased) {
            FullScreen.showFullScreen(this);
        }
    }

    @Override
    protected void onResume() {
        // The loading overlay is shown on every resume except the first one
        if (this.isFirst) {
            this.loadingView.setVisibility(View.GONE);
            this.isShowLoad = false;
            this.isFirst = false;
        } else {
            this.isShowLoad = true;
            this.loadingView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    public void createBilling() {
        // Stored billing state is loaded before the helper is created.
        Setting.loadBilling();
        try {
            this.mHelper = new IabHelper(this, this.base64EncodedPublicKey);
        } catch (Exception e) {
        }
        if (this.mHelper != null) {
            this.mHelper.enableDebugLogging(false);
            this.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    // If setup fails, no inventory query runs, so an unconsumed pack stays
                    // uncredited until a later successful setup.
                    if (result.isSuccess()) {
                        WordActivity.this.mHelper.queryInventoryAsync(WordActivity.this.mGotInventoryListener);
                    }
                }
            });
        }
        this.mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                // A successful purchase credits nothing by itself. Coins are added only after the
                // consume step succeeds.
                if (result.isFailure()) {
                    Toast.makeText(WordActivity.this, "Purchase interrupted. If money charged, reopen the game.", Toast.LENGTH_LONG).show();
                } else {
                    WordActivity.this.mHelper.consumeAsync(info, WordActivity.this.mConsumeFinishedListener);
                }
            }
        };
        this.mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(Purchase info, IabResult result) {
                if (result.isSuccess()) {
                    Toast.makeText(WordActivity.this, "Purchase successful.", Toast.LENGTH_LONG).show();
                    // Example: sku_coin_2400 matches index 2, which saves 2400 coins. A SKU with
                    // no match, or a null SKU, still shows the success toast but credits nothing.
                    String purchaseSku = info.getSku();
                    if (purchaseSku != null) {
                        for (int i = 0; i < WordActivity.SKU_ID.length; i++) {
                            if (purchaseSku.equals(WordActivity.SKU_ID[i])) {
                                Setting.saveBillingCoin(WordActivity.SKU_NUM[i]);
                                WordActivity.this.hideAds();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(WordActivity.this, "Error Purchasing. If money charged, reopen the game.", Toast.LENGTH_LONG).show();
            }
        };
        this.mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory info) {
                // Consume the first owned coin pack so it gets credited
                if (!result.isFailure()) {
                    // Only the first owned pack is consumed in each query. Any other owned packs
                    // stay owned until a later query.
                    for (int i = 0; i < WordActivity.SKU_ID.length; i++) {
                        if (info.hasPurchase(WordActivity.SKU_ID[i])) {
                            WordActivity.this.mHelper.consumeAsync(info.getPurchase(WordActivity.SKU_ID[i]), WordActivity.this.mConsumeFinishedListener);
                            return;
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This fails with a NullPointerException if createBilling could not create mHelper. Calls
        // that return false fall through to the default handling.
        if (!this.mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void initStatic() {
        FullScreen.isShowing();
        WordRect.initStatic();
    }

    @Override
    protected void onStart() {
        // A session is opened on every start and closed again in onStop.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        super.onStart();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        DoodleMobileAnaylise.onStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The full-screen ad gets the key first. Only keys it does not consume reach the default
        // handling.
        if (FullScreen.onFullScreenKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Game resources are released before the reference is dropped.
        this.mWordGame.disposeRes();
        this.mWordGame = null;
        this.mHandler = null;
        if (this.mHelper != null) {
            this.mHelper.dispose();
            this.mHelper = null;
        }
        this.mPurchaseFinishedListener = null;
        this.mConsumeFinishedListener = null;
        this.mGotInventoryListener = null;
        // Clearing the background lets the loading drawable be released together with the
        // activity.
        if (this.loadingView != null) {
            this.loadingView.setBackgroundDrawable(null);
        }
        // System.exit ends the process here, so super.onDestroy is reached only when isBackExit is
        // false.
        if (this.isBackExit) {
            System.exit(0);
        }
        super.onDestroy();
    }

    public void purchaseCoinStar(String skuID) {
        try {
            // The purchase result comes back through onActivityResult, which hands it to mHelper.
            // Any exception thrown here, including one caused by a null mHelper, shows a short
            // toast instead.
            this.mHelper.launchPurchaseFlow(this, skuID, 10001, this.mPurchaseFinishedListener, null);
        } catch (Exception e) {
            Toast.makeText(this, "Purchase interrupted. If money charged, reopen the game.", Toast.LENGTH_SHORT).show();
        }
    }

    public void hideFullScreen() {
        // Errors from closing the full-screen ad are ignored, so a HIDE_FULLSCREEN message never
        // interrupts the game.
        try {
            FullScreen.closeFullScreen();
        } catch (Exception e) {
        }
    }

    public void setInactive() {
        try {
            // Errors are ignored here for the same reason as in hideFullScreen.
            FullScreen.setInactiveThisTime();
        } catch (Exception e) {
        }
    }

    public void showMoreGames() {
        startActivity(new Intent(this, MoreGamesActivity.class));
    }

    public void gotoMarket() {
        Intent goMarket = new Intent(Intent.ACTION_VIEW);
        goMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
        try {
            super.startActivity(goMarket);
        } catch (Exception e) {
            Toast.makeText(this, "Market Not Work", Toast.LENGTH_LONG).show();
        }
    }

    public void showAds() {
        // Purchased players never see the banner, even when SHOW_ADS is sent.
        if (this.adView != null && !Setting.isPurchased) {
            this.adView.setVisibility(View.VISIBLE);
        }
    }

    public void hideAds() {
        // Unlike showAds, this ignores Setting.isPurchased, so a completed consume always hides
        // the banner.
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
        }
    }

    /**
     * The game thread posts these codes here so that the view and billing calls run on the UI
     * thread. COIN_ID_0 to COIN_ID_5 map to SKU_ID[0..5].
     */
    public class MyHandler extends Handler {
        /**
         * The no-argument Handler constructor binds to the looper of the thread that creates it.
         * onCreate creates this handler, so messages run on that thread.
         */
        @Override
        public void handleMessage(Message msg) {
            // Codes that match no case are passed straight to the base handler without any action.
            switch (msg.what) {
                case HIDE_FULLSCREEN:
                    WordActivity.this.hideFullScreen();
                    break;
                case INACTIVE_FULLSCREEN:
                    WordActivity.this.setInactive();
                    break;
                case SHOW_MOREGAMES:
                    WordActivity.this.showMoreGames();
                    break;
                case GOTO_MARKET:
                    WordActivity.this.gotoMarket();
                    break;
                case SHOW_ADS:
                    WordActivity.this.showAds();
                    break;
                case HIDE_ADS:
                    WordActivity.this.hideAds();
                    break;
                case HIDE_LOADING:
                    // Clears the overlay and the flag together.
                    WordActivity.this.loadingView.setVisibility(View.GONE);
                    WordActivity.this.isShowLoad = false;
                    break;
                case COIN_ID_0:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[0]);
                    break;
                case COIN_ID_1:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[1]);
                    break;
                case COIN_ID_2:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[2]);
                    break;
                case COIN_ID_3:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[3]);
                    break;
                case COIN_ID_4:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[4]);
                    break;
                case COIN_ID_5:
                    WordActivity.this.purchaseCoinStar(WordActivity.SKU_ID[5]);
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
