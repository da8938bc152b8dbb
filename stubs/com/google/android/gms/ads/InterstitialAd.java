// Stand-in for the ads SDK's InterstitialAd, with no network: a load finishes on the main looper,
// and the ad is a plain dialog that shows the ad unit id. A loaded ad is shown once at most.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Always succeeds and ignores adRequest; the SDK may fail to load.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new AlertDialog.Builder(context).setMessage(adUnitId)
                .setOnDismissListener(dialog -> adListener.onAdClosed()).show();
    }
}
