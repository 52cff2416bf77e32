/*
 * Builds Audience Network ad views for a screen's containers and runs the interstitial that gates
 * a navigation. Each slot loader creates an ad with an id read from Config.firebaseData at call
 * time and attaches a SlotListener. The view then goes into the container through fill: the banner
 * before it loads, the native formats only after. loadFullScreen takes its id from the caller,
 * shows LoadDialogData while waiting, and hands control back by starting the given intent. All
 * methods are static and keep no state between calls.
 */
package com.dorvatix.fisherocesapps.myads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dorvatix.fisherocesapps.Config;
import com.dorvatix.fisherocesapps.utils.LoadDialogData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Mode "2": fills the screens' ad slots with Audience Network ads, placement ids from
 * Config.firebaseData, and shows its interstitials before the caller's navigation.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * The view is rendered and swapped in only inside onAdLoaded, so the container keeps its old
     * content until the ad arrives, and keeps it if the load fails.
     */
    public static void loadNativeAd(final Activity activity, final ViewGroup container) {
        final NativeAd nativeAd = new NativeAd(activity, Config.firebaseData.facebook_native_id);
        nativeAd.setAdListener(new SlotListener("native") {
            @Override
            public void onAdLoaded(Ad ad) {
                fill(container, NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    public static void loadBannerAd(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity, Config.firebaseData.facebook_banner_id, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new SlotListener("banner"));
        // Unlike the native formats, the banner view goes into the container before loading, so
        // the slot's old content is cleared at once even if the load later fails.
        fill(container, adView);
        adView.loadAd();
    }

    public static void loadNBannerAd(final Activity activity, final ViewGroup container) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, Config.firebaseData.facebook_native_id);
        nativeBannerAd.setAdListener(new SlotListener("native banner") {
            @Override
            public void onAdLoaded(Ad ad) {
                // Rendered at HEIGHT_100 from the same native id that loadNativeAd uses.
                fill(container, NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Loads the interstitial behind LoadDialogData and shows it if one comes; the intent starts
     * once the ad is closed, or at once when none comes or it can't be shown.
     */
    public static void loadFullScreen(final Activity activity, final Intent intent, String id) {
        final LoadDialogData dialog = new LoadDialogData(activity);
        dialog.show();
        final InterstitialAd interstitialAd = new InterstitialAd(activity, id);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                dialog.dismiss();
                // A false return means the ad could not be displayed and no dismiss callback will
                // follow, so the intent is started here instead.
                if (!interstitialAd.show()) {
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interstitial: " + adError.getErrorMessage());
                dialog.dismiss();
                // A failed load still starts the intent, so navigation does not depend on an ad
                // arriving.
                activity.startActivity(intent);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // This is the start path for an ad that was actually shown: the user reaches the
                // next screen only after closing it.
                activity.startActivity(intent);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Clears before adding, so repeated loads into one container leave a single ad view.
     */
    private static void fill(ViewGroup container, View ad) {
        container.removeAllViews();
        container.addView(ad);
    }

    /**
     * Logs a failed load; the slot then stays as it is.
     */
    private static class SlotListener implements NativeAdListener {

        /**
         * Prefix for the log line, naming the format whose load failed.
         */
        private final String kind;

        SlotListener(String kind) {
            this.kind = kind;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, kind + ": " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

}
