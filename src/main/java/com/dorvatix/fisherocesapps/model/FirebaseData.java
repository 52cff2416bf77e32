/*
 * Holds one complete ad config as public final fields: ad unit and placement ids for several
 * networks, per-format mode strings, and update strings and flags. Because every field is final, a
 * config is never edited in place. A new config means building a new instance and assigning it to
 * Config.firebaseData, and ConfigTest uses assertSame on that to show a failed load left the old
 * instance in force. Readers take the fields straight off the instance, with no getters.
 */
package com.dorvatix.fisherocesapps.model;

/**
 * One ad config, as GetOfflineData and GetOutData parse it from the "config" object.
 */
public class FirebaseData {

    /**
     * AppOpenManager loads its app-open ad with this id.
     */
    public final String admob_unit_id;
    public final String admob_banner_id;
    public final String admob_interstitial_id;
    public final String admob_rewarded_id;
    public final String admob_native_id;
    public final String facebook_banner_id;
    public final String facebook_interstitial_id;
    /**
     * AdManager uses this one id for both its native slot and its native banner slot.
     */
    public final String facebook_native_id;
    public final String unity_app_id;
    public final String unity_banner_id;
    public final String unity_interstitial_id;
    public final String unity_rewarded_id;
    public final String appodeal_app_key;
    public final String adcolony_app_id;
    public final String adcolony_interstitial_id;
    public final String adcolony_rewarded_id;
    public final String mode_ads_banner;
    /**
     * StartActivity copies this into AppManage.mod. The tests treat "1" as AdMob, "2" as Audience
     * Network and "0" as no ads. The bundled config sets "1" and the served one sets "2".
     */
    public final String mode_ads_interstitial;
    public final String mode_ads_rewarded;
    public final boolean mode_ads_native_enabled;
    public final String mode_button_ads_action;
    public final String mode_off_version;
    public final boolean update_state;
    public final String update_title;
    public final String update_msg;
    public final String update_action;
    public final boolean enable_update_closed;

    /**
     * Takes all 27 values by position, and 24 of them are Strings, so two swapped id arguments
     * still compile and only show up as wrong ids at run time. ConfigTest's distinct expected
     * value per field would catch such a swap for the fields it checks.
     */
    public FirebaseData(String admob_unit_id, String admob_banner_id, String admob_interstitial_id, String admob_rewarded_id, String admob_native_id, String facebook_banner_id, String facebook_interstitial_id, String facebook_native_id, String unity_app_id, String unity_banner_id, String unity_interstitial_id, String unity_rewarded_id, String appodeal_app_key, String adcolony_app_id, String adcolony_interstitial_id, String adcolony_rewarded_id, String mode_ads_banner, String mode_ads_interstitial, String mode_ads_rewarded, boolean mode_ads_native_enabled, String mode_button_ads_action, String mode_off_version, boolean update_state, String update_title, String update_msg, String update_action, boolean enable_update_closed) {
        this.admob_unit_id = admob_unit_id;
        this.admob_banner_id = admob_banner_id;
        this.admob_interstitial_id = admob_interstitial_id;
        this.admob_rewarded_id = admob_rewarded_id;
        this.admob_native_id = admob_native_id;
        this.facebook_banner_id = facebook_banner_id;
        this.facebook_interstitial_id = facebook_interstitial_id;
        this.facebook_native_id = facebook_native_id;
        this.unity_app_id = unity_app_id;
        this.unity_banner_id = unity_banner_id;
        this.unity_interstitial_id = unity_interstitial_id;
        this.unity_rewarded_id = unity_rewarded_id;
        this.appodeal_app_key = appodeal_app_key;
        this.adcolony_app_id = adcolony_app_id;
        this.adcolony_interstitial_id = adcolony_interstitial_id;
        this.adcolony_rewarded_id = adcolony_rewarded_id;
        this.mode_ads_banner = mode_ads_banner;
        this.mode_ads_interstitial = mode_ads_interstitial;
        this.mode_ads_rewarded = mode_ads_rewarded;
        this.mode_ads_native_enabled = mode_ads_native_enabled;
        this.mode_button_ads_action = mode_button_ads_action;
        this.mode_off_version = mode_off_version;
        this.update_state = update_state;
        this.update_title = update_title;
        this.update_msg = update_msg;
        this.update_action = update_action;
        this.enable_update_closed = enable_update_closed;
    }
}
