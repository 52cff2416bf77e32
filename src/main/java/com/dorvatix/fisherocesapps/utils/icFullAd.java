/*
 * Runs an AdMob interstitial in front of a caller's next step. LoadDialogData covers the wait,
 * then the loaded ad is shown. MyCallback fires when the ad closes or fails to show, or at once
 * when loading fails. The singleton holds no per-call state: each call keeps its own dialog and
 * callback in its closures.
 */
package com.dorvatix.fisherocesapps.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Mode "1": loads an AdMob interstitial behind LoadDialogData, shows it if one comes, and calls
 * back once it is closed, or at once when none comes.
 */
public class icFullAd {

    private static icFullAd instance;

    public static icFullAd getInstance() {
        if (instance == null) {
            instance = new icFullAd();
        }
        return instance;
    }

    public void loadInterstitialAds(final Activity activity, String id, final MyCallback myCallback) {
        final LoadDialogData dialog = new LoadDialogData(activity);
        dialog.show();
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Dismissed before showing, so the dialog does not stay up once the ad is gone.
                dialog.dismiss();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Both closing the ad and failing to show it hand control back, so the
                        // caller proceeds either way.
                        myCallback.callbackCall();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        myCallback.callbackCall();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("icFullAd", "onAdFailedToLoad: " + loadAdError.getMessage());
                dialog.dismiss();
                // A failed load still calls back, so the caller's navigation is not held up by a
                // missing ad.
                myCallback.callbackCall();
            }
        });
    }

    public interface MyCallback {
        void callbackCall();
    }

}
