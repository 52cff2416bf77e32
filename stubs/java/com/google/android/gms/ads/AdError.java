// Stand-in for the AdMob SDK (not served here): no ad server, so every load answers no fill.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
