// Stand-in for the ad service's SDK: a plain full-screen placeholder; closing it calls onAdClosed.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Becomes loaded on the next main-looper pass, with no fetch.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a plain Dialog, not the SDK's ad activity.
     */
    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.rgb(33, 150, 243));
        dialog.setOnDismissListener(d -> {
            loaded = false;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
