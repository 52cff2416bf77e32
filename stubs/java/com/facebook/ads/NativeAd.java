// Stand-in for the Audience Network SDK (not served here): no ad server, so every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
