// Stand-in for the YJ SDK's ad and exit manager, which no registry serves. Ads are plain
// placeholders: a dialog for the interstitial, a coloured strip for the banner.
package com.wpp.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;

public class YJSDKManager {
    private static final String TAG = "YJSDK";
    private static final YJSDKManager instance = new YJSDKManager();
    private Activity activity;

    public static YJSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void showInertAd(final AdAllCallBackListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onAdFailed("no activity to show the ad on");
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(255, 160, 0));
        ad.setMinimumHeight(400);
        new AlertDialog.Builder(activity)
                .setView(ad)
                .setPositiveButton("Install", (dialog, which) -> listener.onAdClick())
                .setNegativeButton("Close", (dialog, which) -> listener.onAdClose())
                .setOnCancelListener(dialog -> listener.onAdClose())
                .show();
    }

    public void showBannerAd(final AdAllCallBackListener listener) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0, 90, 200));
        banner.setOnClickListener(v -> listener.onAdClick());
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
        listener.onAdShow();
    }

    public void exitGame(final ExitGameInterface exitGame) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> {
                    exitGame.exit();
                    activity.finish();
                })
                .setNegativeButton("Cancel", (dialog, which) -> exitGame.cancel())
                .setOnCancelListener(dialog -> exitGame.cancel())
                .show();
    }
}
