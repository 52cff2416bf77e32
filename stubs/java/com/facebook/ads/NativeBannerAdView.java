// Stand-in for the Audience Network SDK (not served here): no ad server, so every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    /** The template shows the ad's headline. */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        TextView headline = new TextView(context);
        headline.setText(nativeBannerAd.getAdHeadline());
        return headline;
    }
}
