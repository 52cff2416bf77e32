/*
 * Builds AdMob ad views for a screen's containers through a lazily created singleton. Each call
 * reads its unit id from Config.firebaseData when it runs, so a config replaced later is picked up
 * by the next call. The banner is placed in the container before it loads. The native ad replaces
 * the container's content only once it arrives. Failures are only logged under TAG, which AppTest
 * reads to tell which manager ran.
 */
package com.dorvatix.fisherocesapps.myads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvatix.fisherocesapps.Config;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Mode "1": fills the screens' ad slots with AdMob ads, unit ids from Config.firebaseData. A slot
 * whose load fails stays empty.
 */
public class AdsManager {

    private static final String TAG = "AdsManager";
    private static AdsManager instance;

    /**
     * Creates the instance on first call. The instance holds no fields of its own, so it only
     * groups the methods.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void showNativeAd(final Activity activity, final ViewGroup container) {
        AdLoader adLoader = new AdLoader.Builder(activity, Config.firebaseData.admob_native_id)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Builds a minimal native view holding just the headline text, registered
                        // as the headline view before the ad is bound to the view.
                        NativeAdView adView = new NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .withAdListener(failureLog("native"))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity);
        // Size and unit id are set before loadAd, as the SDK needs both before a request.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Config.firebaseData.admob_banner_id);
        adView.setAdListener(failureLog("banner"));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * AdMob has no native banner format of its own: the native ad goes into the smaller slot.
     */
    public void showNativeBannerAd(Activity activity, ViewGroup container) {
        showNativeAd(activity, container);
    }

    /**
     * Returns a listener that overrides only the failure callback, logging the format name and the
     * SDK's message under TAG.
     */
    private AdListener failureLog(final String kind) {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, kind + ": " + loadAdError.getMessage());
            }
        };
    }

}
