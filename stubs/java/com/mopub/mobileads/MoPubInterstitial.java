// Stand-in for the MoPub SDK (not served here): no ad server; a load stays pending.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public boolean isReady() {
        return false;
    }

    /** With no ad server the request never ends, so the listener hears nothing. */
    public void load() {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
