package com.dorvatix.fisherocesapps.myads;

/**
 * The ad mode and interstitial ids that the screens read; StartActivity copies them from
 * Config.firebaseData before it opens MainActivity.
 */
public class AppManage {

    public static String mod;
    public static String ADMOB_I1;
    public static String FACEBOOK_I1;

}
