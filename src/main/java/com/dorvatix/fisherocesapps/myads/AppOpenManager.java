/*
 * Loads and shows an AdMob app-open ad for one activity in two steps. fetchAd stores the loaded ad
 * in appOpenAd, and showAdIfAvailable shows it; both report the outcome through a splshADlistner.
 * A caller has to fetch and wait for onsuccess before showing, or the show reports an error at
 * once. The stored ad is cleared after it is dismissed or fails to show, so a new fetch is needed
 * before the next show.
 */
package com.dorvatix.fisherocesapps.myads;

import android.app.Activity;

import com.dorvatix.fisherocesapps.Config;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Mode "1": an AdMob app-open ad (Config.firebaseData.admob_unit_id) shown before going back.
 */
public class AppOpenManager {

    private final Activity activity;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves any ad stored earlier in place; only a successful load overwrites it.
     */
    public void fetchAd(final splshADlistner listner) {
        AppOpenAd.load(activity, Config.firebaseData.admob_unit_id, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        listner.onsuccess();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listner.onError(loadAdError.getMessage());
                    }
                });
    }

    public void showAdIfAvailable(final splshADlistner listner) {
        // Without a fetched ad the listener hears an error right away instead of waiting for a
        // callback.
        if (appOpenAd == null) {
            listner.onError("No app open ad has been fetched.");
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                listner.onsuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                listner.onError(adError.getMessage());
            }
        });
        appOpenAd.show(activity);
    }

    public interface splshADlistner {
        void onError(String msz);

        void onsuccess();
    }

}
