/*
 * Shows a home screen whose entries each open DetailsActivity at a fixed zero-based position, and
 * puts an ad flow chosen by AppManage.mod in front of each navigation. onCreate lays out the ad
 * containers for that mode and starts the MoPub SDK, whose init listener begins a MoPub
 * interstitial that reloads itself. It also loads an AdMob interstitial that requests a new ad
 * each time one is dismissed. The seven entry handlers and the toolbar home button share one
 * three-way branch on AppManage.mod. Mode "1" waits for an icFullAd callback before starting the
 * activity, mode "2" hands the intent to AdManager.loadFullScreen, and any other value starts the
 * activity at once and also opens a fixed web page in a custom tab. The back key waits for an
 * app-open ad only in mode "1" and otherwise returns to StartActivity directly.
 */
package com.dorvatix.fisherocesapps.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.dorvatix.fisherocesapps.MoPubAdsHandlerRewardVideo;
import com.dorvatix.fisherocesapps.R;
import com.dorvatix.fisherocesapps.adapter.MainAdapter;
import com.dorvatix.fisherocesapps.model.Article;
import com.dorvatix.fisherocesapps.myads.AdManager;
import com.dorvatix.fisherocesapps.myads.AdsManager;
import com.dorvatix.fisherocesapps.myads.AppManage;
import com.dorvatix.fisherocesapps.myads.AppOpenManager;
import com.dorvatix.fisherocesapps.myads.getDataListner;
import com.dorvatix.fisherocesapps.utils.icFullAd;

import java.util.ArrayList;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    Dialog dialogVideoAd;

    int position;

    RelativeLayout relativeLayoutNoWifi;

    ProgressBar progressBarLoading;

    Button btnUnlockDialog;

    TextView btnTryAgain;

    private RecyclerView mRecyclerView;
    private MainAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<Article> mArticle;
    private RequestQueue mRequestQueue;

    private boolean BannerLoad = false;
    private boolean InterLoad = false;
    private boolean RecLoad = false;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    Article currentItem;

    private static final String TAG = "MainActivity";

    PackageInfo infoApp;

    private int Position;

    private MoPubView mMopubView;
    /**
     * Holds the AdMob interstitial from the latest successful loadGoogleFull; it is null before
     * the first load completes and is reset to null by a failed load.
     */
    private InterstitialAd mInterstitialAd;
    private MoPubInterstitial mInterstitial = null;
    /**
     * The MoPub interstitial created in onCreate, reloaded by its own listener and released in
     * onDestroy.
     */
    private MoPubInterstitial mopubInterstitial;
    private MoPubView moPubView = null;
    /**
     * Replaced by a fresh AppOpenManager on every loadAppOpenAd call; the nested callbacks there
     * read this field rather than a local.
     */
    private AppOpenManager manager;

    private MoPubAdsHandlerRewardVideo rwdVideo;

    /**
     * Placeholder images that are visible only when AppManage.mod is neither "1" nor "2"; both ad
     * modes hide them and show the ad containers instead.
     */
    private ImageView q3, q4, q5, q6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These lookups need setContentView above to have run first, or findViewById returns null
        // and the setVisibility calls below would throw.
        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);
        q5 = findViewById(R.id.q5);
        q6 = findViewById(R.id.q6);

        // The SDK configuration and the interstitial two lines down are built from the same ad
        // unit id, AppManage.FACEBOOK_I1.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(AppManage.FACEBOOK_I1).build();
        // Initialization completes asynchronously; the first MoPub interstitial load is started
        // from the listener's onInitializationFinished, not from here.
        MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());
        // onDestroy dereferences this field without a null check, so it must be assigned here in
        // onCreate.
        mopubInterstitial = new MoPubInterstitial(MainActivity.this, AppManage.FACEBOOK_I1);
        // mod is a string compared with equals, so a null mod would throw here; "1" fills the four
        // ad containers through the AdsManager singleton.
        if (AppManage.mod.equals("1")) {
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);
            q5.setVisibility(View.GONE);
            q6.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad1).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            AdsManager.getInstance().showNativeAd(this, findViewById(R.id.native_ad));
            AdsManager.getInstance().showNativeAd(this, findViewById(R.id.native_ad1));
            AdsManager.getInstance().showBannerAd(this, findViewById(R.id.adView));
            AdsManager.getInstance().showNativeBannerAd(this, findViewById(R.id.banner_container));
        } else if (AppManage.mod.equals("2")) {
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);
            q5.setVisibility(View.GONE);
            q6.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad1).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);

            AdManager.loadNativeAd(this, findViewById(R.id.native_ad));
            AdManager.loadNativeAd(this, findViewById(R.id.native_ad1));
            AdManager.loadBannerAd(this, findViewById(R.id.adView));
            AdManager.loadNBannerAd(this, findViewById(R.id.banner_container));
        }else{
            q3.setVisibility(View.VISIBLE);
            q4.setVisibility(View.VISIBLE);
            q5.setVisibility(View.VISIBLE);
            q6.setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
            findViewById(R.id.adView).setVisibility(View.GONE);
            findViewById(R.id.native_ad1).setVisibility(View.GONE);
        }

        // The AdMob interstitial is requested in every mode, regardless of which branch ran above.
        loadGoogleFull();

        setToolbar();

    }

    /**
     * Each call builds a new listener; the only work it does is start the MoPub interstitial cycle
     * once the SDK reports that it is ready.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                loadMopubInterstitial();

            }
        };
    }

    /**
     * Skips load while an ad is ready, so repeated calls keep a loaded ad instead of requesting
     * another; the listener is set again on every call, replacing the previous identical one.
     */
    private void loadMopubInterstitial() {
        if (!mopubInterstitial.isReady()) {
            mopubInterstitial.load();
        }
        setMopubInterstitialListener();
    }

    private void setMopubInterstitialListener() {

        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.e("TAG", "onInterstitialFailed:mopub " + errorCode.toString());
                // A failed load requests another one straight away through loadMopubInterstitial,
                // with no delay and no attempt limit.
                loadMopubInterstitial();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // A closed ad is followed by a new load, so an ad can be ready for the next show.
                loadMopubInterstitial();


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the MoPub interstitial before the superclass tears down the activity.
        mopubInterstitial.destroy();
        super.onDestroy();
    }

    /**
     * Requests one AdMob interstitial for AppManage.ADMOB_I1; the ad arrives later through the
     * callback, so mInterstitialAd is still unset right after this returns.
     */
    public void loadGoogleFull() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AppManage.ADMOB_I1, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // This must follow the assignment above, because
                        // setFullScreenCallback dereferences mInterstitialAd.
                        setFullScreenCallback();
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // A failed load is not retried. The next load comes only from a dismissal
                        // of a loaded ad or from another call to loadGoogleFull.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Attaches the full-screen callback to the current mInterstitialAd; because the dismissal
     * handler calls loadGoogleFull, every dismissed ad is followed by a fresh request and a fresh
     * callback.
     */
    private void setFullScreenCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed; load the next ad.
                super.onAdDismissedFullScreenContent();
                loadGoogleFull();
            }
        });
    }

    /**
     * Wires the toolbar's back and home controls; it is called once from onCreate, after
     * setContentView.
     */
    private void setToolbar() {
        //Find Views
        final LinearLayout buttonHome = findViewById(R.id.btn_home);
        final TextView textTitle = findViewById(R.id.text_name);
        ImageView btnBack = findViewById(R.id.btn_back);

        // Sends the toolbar back button through onBackPressed, so it follows the same
        // mode-dependent path as the system back key.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built before the branch and captured by the callback below, so in mode "1" it is
                // started only when icFullAd calls back.
                final Intent intent = new Intent(MainActivity.this, StartActivity.class);

                if (AppManage.mod.equals("1")) {
                    // Navigation waits for callbackCall; StartActivity opens only if icFullAd
                    // invokes it.
                    icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(intent);
                        }
                    });
                } else if (AppManage.mod.equals("2")) {

                    // The intent is passed on rather than started here, so whether StartActivity
                    // opens depends on AdManager.loadFullScreen.
                    AdManager.loadFullScreen(MainActivity.this, intent,AppManage.FACEBOOK_I1);

                }else{
                    // With no ad mode, StartActivity starts and a custom tab for the fixed address
                    // then opens on top of it.
                    startActivity(intent);
                    CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
                    customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    customTabsintent.setShowTitle(true);

                    CustomTabsIntent mIntent = customTabsintent.build();
                    // setPackage limits the custom tab to the single browser package named here.
                    mIntent.intent.setPackage("com.android.chrome");
                    mIntent.launchUrl(MainActivity.this, Uri.parse("https://965.win.qureka.com"));
                }

            }
        });

    }

    /**
     * Called with the tapped View, the signature an android:onClick handler needs; it opens
     * DetailsActivity with pos "0", and two through seven differ only in that value, up to "6" for
     * seven.
     */
    public void one(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        // Stored as a String, so it has to be read back with getString rather than getInt.
        b1.putString("pos", "0");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            // The intent is captured and started only from callbackCall, the same gating the home
            // button uses in mode "1".
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            // In mode "2" the intent goes to AdManager.loadFullScreen, which decides whether it is
            // started.
            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            // Outside the ad modes, DetailsActivity starts and the custom tab opens on top of it
            // in the same tap.
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Same flow as one, opening DetailsActivity with pos "1".
     */
    public void two(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "1");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Same flow as one, opening DetailsActivity with pos "2".
     */
    public void three(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "2");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {
            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }

    }

    /**
     * Same flow as one, opening DetailsActivity with pos "3".
     */
    public void four(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "3");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Same flow as one, opening DetailsActivity with pos "4".
     */
    public void five(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "4");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Same flow as one, opening DetailsActivity with pos "5".
     */
    public void six(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "5");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Same flow as one, opening DetailsActivity with pos "6", the last entry.
     */
    public void seven(View view) {
        final Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        Bundle b1 = new Bundle();
        b1.putString("pos", "6");
        intent.putExtras(b1);
        if (AppManage.mod.equals("1")) {
            icFullAd.getInstance().loadInterstitialAds(MainActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(intent);
                }
            });
        } else if (AppManage.mod.equals("2")) {

            AdManager.loadFullScreen(this, intent,AppManage.FACEBOOK_I1);

        }else{
            startActivity(intent);
            CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
            customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            customTabsintent.setShowTitle(true);

            CustomTabsIntent mIntent = customTabsintent.build();
            mIntent.intent.setPackage("com.android.chrome");
            mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
        }
    }

    /**
     * Overrides the default back handling without calling super, so the back key opens
     * StartActivity instead of finishing this activity.
     */
    @Override
    public void onBackPressed() {

        final Intent intent = new Intent(this, StartActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing StartActivity in the
        // task, including this one, instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (AppManage.mod.equals("1")) {
            // Only onSuccess acts here; loadAppOpenAd calls it from every fetch and show outcome,
            // so StartActivity opens once AppOpenManager reports back by either route.
            loadopenad(new getDataListner() {
                @Override
                public void onUpdate(String msz) {

                }

                @Override
                public void onSuccess() {
                    startActivity(intent);
                }

                @Override
                public void onRedirect(String url) {

                }

                @Override
                public void onReload() {

                }

                @Override
                public void onGetExtradata(JSONObject object) {

                }
            });
        }
        else {
            // Mode "2" and every other value return at once, with no app-open ad and no custom
            // tab.
            startActivity(intent);
        }

    }


    /**
     * Opens the fixed web page in a custom tab with a primary-colour toolbar and the page title
     * shown; unlike the entry handlers, it starts no activity first.
     */
    public void Qureka (View v) {
        CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
        customTabsintent.setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setShowTitle(true);

        CustomTabsIntent mIntent = customTabsintent.build();
        mIntent.intent.setPackage("com.android.chrome");
        mIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
    }


    /**
     * Passes the listener straight to loadAppOpenAd.
     */
    private void loadopenad(getDataListner getDataListner) {


        loadAppOpenAd(getDataListner);

    }

    /**
     * Fetches an app-open ad and then always tries to show it; all four inner outcomes end in
     * getDataListner.onSuccess, so the caller's navigation runs whether fetching or showing fails.
     */
    private void loadAppOpenAd(getDataListner getDataListner) {
        // A new manager is made on each call; it must be stored before fetchAd, because the
        // callbacks below reach it through this field.
        manager = new AppOpenManager(this);


        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onError(String msz) {
                // A failed fetch still goes on to showAdIfAvailable, and both of its outcomes
                // release the caller.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String msz) {
                        // A failed show is logged but still reported to the caller as success, so
                        // navigation is not blocked.
                        getDataListner.onSuccess();
                        Log.e("TAG", "onError: " + msz);
                    }

                    @Override
                    public void onsuccess() {
                        getDataListner.onSuccess();
                    }
                });

            }

            @Override
            public void onsuccess() {
                // After a successful fetch the ad is shown, and onSuccess runs from whichever show
                // callback fires.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String msz) {
                        // A show error after a good fetch is logged and then treated like success.
                        Log.e("TAG", "onError: " + msz);
                        getDataListner.onSuccess();
                    }

                    @Override
                    public void onsuccess() {
                        getDataListner.onSuccess();
                    }
                });
            }


        });

    }

}
