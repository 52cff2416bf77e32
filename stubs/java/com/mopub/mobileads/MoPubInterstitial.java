// Stand-in for the MoPub SDK (not served here): no ad server; a load stays pending until destroy().
package com.mopub.mobileads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class MoPubInterstitial {

    /** Loads in flight; with no ad server none ends, and each keeps its interstitial and listener. */
    private static final Set<MoPubInterstitial> PENDING = new HashSet<>();

    private InterstitialAdListener listener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public boolean isReady() {
        return false;
    }

    /** With no ad server the request never ends, so the listener hears nothing. */
    public void load() {
        PENDING.add(this);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        PENDING.remove(this);
        listener = null;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
