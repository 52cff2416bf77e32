// Stand-in for the MoPub SDK (not served here): no ad server; a load stays pending.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
