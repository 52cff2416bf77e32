// Stand-in for the AdMob SDK (not served here): no ad server, so every load answers no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
