/*
 * Shows one article of a fixed game guide and surrounds it with ads. onCreate picks an ad layout
 * from the global AppManage.mod string, starts the MoPub and Google interstitial loaders, and
 * fills the header image, title, description and body from a hard-coded case chosen by the "pos"
 * string extra. Ads reload themselves through their listeners. The MoPub interstitial loads once
 * the SDK reports it is ready and again after each failure or dismissal. The Google interstitial
 * loads again after each dismissal. The toolbar home button and the back key run a mode-dependent
 * ad step before they start StartActivity or MainActivity, and the MoPub interstitial created in
 * onCreate is destroyed in onDestroy.
 */
package com.dorvatix.fisherocesapps.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.AudienceNetworkAds;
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
import com.dorvatix.fisherocesapps.R;
import com.dorvatix.fisherocesapps.myads.AdManager;
import com.dorvatix.fisherocesapps.myads.AdsManager;
import com.dorvatix.fisherocesapps.myads.AppManage;
import com.dorvatix.fisherocesapps.myads.AppOpenManager;
import com.dorvatix.fisherocesapps.myads.getDataListner;
import com.dorvatix.fisherocesapps.utils.icFullAd;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {

    public static final String TAG = "DetailsActivity";
    ImageView mImageTop;
    TextView mTitle;
    TextView mDescription;
    private boolean BannerLoad = false;
    private boolean InterLoad = false;
    private boolean RecLoad = false;
    /**
     * Holds the "pos" extra read in onCreate, which selects the article shown; it stays null when
     * the intent carries no extras.
     */
    private String pos;
    TextView mWritten;
    private ImageView q3, q4;
    boolean backInterstitialShown = false;
    /**
     * Holds the last Google interstitial delivered by loadGoogleFull. It is set in onAdLoaded and
     * cleared on load failure, so null means no loaded ad is held.
     */
    private InterstitialAd mInterstitialAd;
    private MoPubInterstitial mInterstitial = null;
    /**
     * Created in onCreate with the FACEBOOK_I1 unit id. It is loaded from the MoPub SDK init
     * listener and destroyed in onDestroy.
     */
    private MoPubInterstitial mopubInterstitial;
    private MoPubView moPubView = null;
    private MoPubView mMopubView;
    /**
     * Replaced by a new AppOpenManager on each loadAppOpenAd call. The callbacks there read this
     * field rather than a captured local, so they act on whichever manager was created last.
     */
    private AppOpenManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Initializes the Audience Network SDK each time this screen is created, before any of the
        // ad loaders below run.
        AudienceNetworkAds.initialize(this);

        // MoPub initialization completes asynchronously. The listener from initSdkListener starts
        // the first interstitial load, so load() is only attempted once the SDK reports it has
        // finished. The configuration uses the same FACEBOOK_I1 id as the interstitial below.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(AppManage.FACEBOOK_I1).build(),
                initSdkListener());

        // The interstitial is constructed immediately but not loaded here; loading waits for the
        // init listener above.
        mopubInterstitial = new MoPubInterstitial(this, AppManage.FACEBOOK_I1);

        // q3 and q4 are shown only in the branch where both ad slots are hidden.
        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);

        // Mode table: "2" fills both slots through the static AdManager loaders, "1" uses the
        // AdsManager singleton (else branch), and any other value shows q3/q4 and loads no native
        // or banner ad. AppManage.mod must be non-null, or equals throws a NullPointerException
        // here.
        if (!AppManage.mod.equals("1")) {
            if (AppManage.mod.equals("2")) {
                q3.setVisibility(View.GONE);
                q4.setVisibility(View.GONE);

                findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
                findViewById(R.id.adView).setVisibility(View.VISIBLE);

                // Each view is made visible before its ad is requested, so the ad is placed into a
                // view that is already showing.
                AdManager.loadNativeAd(this, findViewById(R.id.native_ad));
                AdManager.loadBannerAd(this, findViewById(R.id.adView));
            } else {
                q3.setVisibility(View.VISIBLE);
                q4.setVisibility(View.VISIBLE);

                findViewById(R.id.native_ad).setVisibility(View.GONE);
                findViewById(R.id.adView).setVisibility(View.GONE);
            }
        } else {
            // Mode "1": the q3/q4 views are hidden and both ad slots are shown and filled
            // through the AdsManager singleton.
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);

            AdsManager.getInstance().showNativeAd(this, findViewById(R.id.native_ad));
            AdsManager.getInstance().showBannerAd(this, findViewById(R.id.adView));
        }

        // Runs in every mode, independent of the branch above, so a Google interstitial is always
        // requested.
        loadGoogleFull();
        mImageTop = findViewById(R.id.image_top);
        mTitle = findViewById(R.id.text_title);
        mDescription = findViewById(R.id.text_description);
        mWritten = findViewById(R.id.text_article);
        // Called after the content view is set, because it looks up the toolbar views by id.
        setToolbar();

        // With no extras at all, every article view keeps its layout content. If extras exist but
        // lack "pos", getString returns null and the equals call below throws, so callers must
        // always supply "pos".
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            pos = extras.getString("pos");
            // The values "0" to "6" each select one article. Each is a separate if, but the
            // strings differ, so at most one matches, and any other value leaves the views
            // untouched. Every case loads the same R.drawable.i1 with the progress_animation
            // placeholder, and fit().centerInside() scales it to lie within the ImageView bounds.
            // Title and description always receive the same string.
            if (pos.equals("0")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Mode: Deathmatch");
                mDescription.setText("Mode: Deathmatch");
                mWritten.setText("First Mode: Deathmatch  The first mode that I’m going to talk about is Deathmatch. In Deathmatch, Its pretty easy and fun. You start out as an adult fish, and for the sake of this guide, lets use the Great Map and the bibos for example. So, you are a level one Bibos and are trying to search for food. Just eat the Barnicles (the pink puffy little balls that stick to the walls and the floor, and occasionally floating) and the starfish. After your level 10, you can definitely hunt something small and buy a new fish. Oh, and that shoal of tiny little sardines you keep seeing? You don’t need to hunt those, just swallow them and you get a decent amount of heath points. Any questions? Do I Hunt the Mahi Mahi’s? What Level? DO NOT hunt the Mahi Mahis at level 10 or below. They will kill you if your under lvl 10. Deathmatch is the fun mode because you can grow as big as the entire map, and more! The screen will shake and it will get super laggy if your level 500 or more. And keep in mind that other fish will try to hunt you more in this mode. I was a level 11 Bibos really far in the shallows when a mahi mahi attacked me. Also, Deathmatch will not save your coins. Don’t get a crazy amount of coins and expect the game to save your progress. Your progress won’t be lost achievement-wise.");
            }
            if (pos.equals("1")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Second Mode: Survival");
                mDescription.setText("Second Mode: Survival");
                mWritten.setText("Second Mode: Survival If this news is old, please consult me in the comments section. Survival is easy. Its not as fun as Deathmatch, because everybody knows now that Deathmatch has the unfair advantage that allows you to grow as big as you please, survival is what I like to imagine as the beginner’s mode. You start as a reef fish, but whats this? “I’M AN EGG?” You exclaim, TIME SLOWS AND THE FIERY DEVICE GLOWS WITH EVILNESS… No, just kidding. But the answer to the first part was, of course you’re and egg, its survival! The computer even tells you this–press space until you hatch. When you hatch, you are a very stupid-looking ‘fry’ that is in need of food. <p> Just go for starfish and barnicles, preferably starfish-they give you more exp than barnicles. Sense you’re a reef fish, you only have 3 stages until adulthood awaits.");
            }
            if (pos.equals("2")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Third Mode: Crab Madness");
                mDescription.setText("Third Mode: Crab Madness");
                mWritten.setText("Third Mode: Crab Madness Crab Madness is, in my opinion, the hardest mode you can play. Remember that fun time playing as a Bibos and you and your gang were having a great time hunting crabs? Well, think about the crabs’ perspective. Wouldn’t it be impossible to live as a crab when every fish there is your enemy? Sharks, Bibos, and all those other predators will hunt you at there time and place of their choosing. I haven’t played Crab Madness because its really buggy, but it seems cool. I would recommend if you were totally into challenges that included difficulty surviving as a poor helpless crab. Mods! “Wait, what? I thought it was the end!” You might say. Well no, it isn’t. There is just another thing I need to talk about… that is the fact that the’re mods! YEP, there isn’t enough to love about this game. Mods are things that improve things about a game. There are probably dozens I might leave out of this guide, but I want to talk about this one mod I found out about from a YouTuber I watch, TheGamingBeaver.");
            }
            if (pos.equals("3")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("The Be-Anything-You-Want Mod");
                mDescription.setText("The Be-Anything-You-Want Mod");
                mWritten.setText("The Be-Anything-You-Want Mod  I don’t know the name of this mod, so lets call it the Be Anything You Want mod. The Be Anything You Want mod lets you be ANYTHING you want! You could be a Penguin, a Jellyfish, A seal, a Squid, and even the Octopus. (Again i’m using The Great Map for example) The’re plenty more, but I just mentioned a few. I’m not going to spoil the rest, but if you want to explore the rest of it, go ahead! Multiplayer! Multiplayer is a mode that you can play as right when you launch the game. I don’t recommend mode to anyone that hates lag. It seems fun, and if you want to play it go ahead. Its helpful for anyone that likes or wants to play with friends, though!");
            }
            if (pos.equals("4")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Get Quick Money");
                mDescription.setText("Get Quick Money");
                mWritten.setText("Get Quick Money  I kept using Pinky and the starter fish, until I got enough coins for Bibos. Remember to NOT HAVE GANG ON until you're a decent level after growing. Turn gang on and get eggs. You should lay them in one of the holes with a rock over it at your spawn. Go to the crabs, and tell your babies to stay at a far away area so the crabs don't get them. Kill the crabs, tell the children to come over so they can eat, and repeat. Once you've got enough coins for the cuttlefish, become the cuttlefish when you want to. The cuttlefish has two spawns: The one I refer to as the unlucky spawn, and the lucky spawn.  I can only remember the unlucky spawn, where crabs usually come and kill you when you're a baby which will basically make all that grinding go down the drain. The unlucky spawn is near the shark temple area, so if there's crabs there, just zoom away as fast as you can when you've finished spamming space.  Just.. eat a ton of stuff, go over to the area where pinkies and the starting fish spawn near the unlucky spawn, and start eating them. When you grow up, you know what to do. Lay your eggs in a safe spot, and then use your lure to lure the baby fish and starting fish/pinkies to you so you and your children can eat them. Just keep grinding for a lot of money.");
            }
            if (pos.equals("5")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Find and Enter Coupon Codes");
                mDescription.setText("Find and Enter Coupon Codes");
                mWritten.setText("In Play Together, you can redeem coupon codes to obtain cool rewards. Tap on smartphone > setting. Under Support Menu, click on “coupon”. Enter the coupon code and press the redeem button. You can get coupon codes from the game’s official Facebook page. The last time this page posted a code was in April 1st and the validity was until April 30th. The page admin hasn’t posted any new code since then but we hope there will be one coming soon. Keep an eye on all posts, better follow the page to get regular updates.");
            }
            if (pos.equals("6")) {
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Reach Crown Milestones to Obtain Rewards");
                mDescription.setText("Reach Crown Milestones to Obtain Rewards");
                mWritten.setText("Collect a certain number of crowns to reach milestones and unlock rewards, such as stars, diamonds and gift boxes Tap on the crown icon/bunny icon on the top-right corner of the screen. This icon can be found between the shop and “Free reward”. On the top you will see how many crowns are needed to reach a new crown level. Reaching a new crown level unlocks a new milestone and reward.  You will get one of the “Free Pass” rewards when you reach a crown level. Besides daily missions and games, you can also earn crowns by watching video adverts. Tap on the blue “Watch Ads” button beside your current crown level to earn free crowns. You can watch up to 3 ads to get crowns.");
            }
        }
    }


    /**
     * The listener's only job is to call loadMopubInterstitial once initialization finishes, which
     * starts the self-reloading cycle.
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
     * Opens a fixed web page in a Custom Tab with a colorPrimary toolbar and the page title shown.
     * The intent is pinned to one browser package, so if that package is absent the launch fails
     * with ActivityNotFoundException.
     */
    public void Qureka(View view) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        int colorInt = getResources().getColor(R.color.colorPrimary);
        builder.setToolbarColor(colorInt).setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
    }


    /**
     * Skips load() when an ad is already ready, so a reload requested after dismissal does not
     * replace a ready ad. The listener is attached on every call, and each attach replaces the
     * previous one.
     */
    private void loadMopubInterstitial() {
        if (!mopubInterstitial.isReady()) {
            mopubInterstitial.load();
        }
        // The listener calls back into this method on failure and dismissal. Each failed load
        // therefore starts another load at once, with no delay or count kept in this class.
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
                // Retries immediately after logging the error code.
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
                // Queues the next ad as soon as the shown one closes, so one is loading before the
                // next chance to show it.
                loadMopubInterstitial();
            }
        });
    }

    /**
     * Each call sends a new default AdRequest for the ADMOB_I1 unit. The result arrives
     * asynchronously in the callback, which is the only place mInterstitialAd changes.
     */
    public void loadGoogleFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(DetailsActivity.this, AppManage.ADMOB_I1, adRequest, new
                InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The field must be assigned before setFullScreenCallback runs, because
                        // that method dereferences mInterstitialAd.
                        mInterstitialAd = interstitialAd;
                        setFullScreenCallback();
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // Clears any earlier ad, so a stale one is not held after a failed reload.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Only dismissal adds behavior, a fresh loadGoogleFull. A failure to show does not trigger a
     * reload.
     */
    private void setFullScreenCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                //Load the interstitial ad here
                loadGoogleFull();
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        // The MoPub interstitial is released before the superclass teardown; the Google
        // interstitial and the ad views get no explicit cleanup here.
        mopubInterstitial.destroy();
        super.onDestroy();
    }


    /**
     * Wires the toolbar's back and home controls; text_title is looked up but left unchanged.
     */
    private void setToolbar() {
        final LinearLayout btn_home = findViewById(R.id.btn_home);
        final TextView text_title = findViewById(R.id.text_name);

        ImageView btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the on-screen back button and the system back
                // key run the same mode-dependent ad step.
                onBackPressed();
            }
        });
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home flow per mode. In "1", an icFullAd interstitial is shown and StartActivity
                // starts only from its callback. In "2", the intent goes to
                // AdManager.loadFullScreen, which is left to start it. In any other mode,
                // StartActivity starts at once and the Custom Tab opens on top of it.
                final Intent intent =new Intent(DetailsActivity.this, StartActivity.class);
                if (AppManage.mod.equals("1")) {
                    icFullAd.getInstance().loadInterstitialAds(DetailsActivity.this, AppManage.ADMOB_I1, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(intent);
                        }
                    });
                } else if (AppManage.mod.equals("2")) {
                    AdManager.loadFullScreen(DetailsActivity.this, intent, AppManage.FACEBOOK_I1);
                } else {
                    startActivity(intent);
                    // Uses the same tab setup and target page as Qureka, launched from this
                    // activity after StartActivity has been requested.
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                    int colorInt = getResources().getColor(R.color.colorPrimary);
                    builder.setToolbarColor(colorInt);
                    builder.setShowTitle(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(DetailsActivity.this, Uri.parse("https://965.win.qureka.com"));
                }
            }
        });
    }



    /**
     * super.onBackPressed is never called, so this activity is not finished directly.
     * FLAG_ACTIVITY_CLEAR_TOP closes it only when a MainActivity instance already sits below it in
     * the task; otherwise a new MainActivity goes on top and this one stays.
     */
    @Override
    public void onBackPressed() {

        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // In mode "1", navigation waits for the app-open ad flow, and only onSuccess acts; the
        // other listener methods are empty. Every other mode navigates at once.
        if (AppManage.mod.equals("1")) {
            loadopenad(new getDataListner() {
                @Override
                public void onUpdate(String url) {

                }

                @Override
                public void onReload() {

                }

                @Override
                public void onSuccess() {
                    startActivity(intent);
                }

                @Override
                public void onRedirect(String url) {

                }

                @Override
                public void onGetExtradata(JSONObject data) {

                }
            });
        } else {
            startActivity(intent);

        }
    }


    /**
     * Thin wrapper that passes the listener straight to loadAppOpenAd.
     */
    private void loadopenad(final getDataListner getdatalistner) {
        loadAppOpenAd(getdatalistner);
    }

    /**
     * First fetches an app-open ad, then asks to show one. Both fetch outcomes and both show
     * outcomes end in getdatalistner.onSuccess, so the back navigation proceeds whether or not an
     * ad appears, provided AppOpenManager calls one of its callbacks.
     */
    private void loadAppOpenAd(final getDataListner getdatalistner) {
        manager = new AppOpenManager(this);
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onsuccess() {
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onsuccess() {
                        getdatalistner.onSuccess();
                    }

                    @Override
                    public void onError(String er) {
                        Log.e("TAG", "onError: " + er);
                        getdatalistner.onSuccess();
                    }
                });

            }

            @Override
            public void onError(String er) {
                // Even after a failed fetch, showAdIfAvailable is still called, and either of its
                // results continues to onSuccess.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onsuccess() {
                        getdatalistner.onSuccess();
                    }

                    @Override
                    public void onError(String er) {
                        // onSuccess runs before the error is logged, the reverse of the order in
                        // the fetch-success branch; the navigation is the same either way.
                        getdatalistner.onSuccess();
                        Log.e("TAG", "onError: " + er);
                    }
                });
            }
        });
    }
}
