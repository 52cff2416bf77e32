/*
 * Robolectric tests that drive the start screen, the home list and the guide pages through clicks
 * and back presses, and check which intents each one starts. setUp serves the remote config
 * through Host, loads the bundled config and sets AppManage.mod to "0". Each test therefore begins
 * in the no-ads mode and switches mode itself where needed. Ad flows are observed through shared
 * state: the LoadDialogData dialog, the main looper (idling it lets ad callbacks run), and the log
 * tags of the two ad managers.
 */
package com.dorvatix.fisherocesapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvatix.fisherocesapps.activity.DetailsActivity;
import com.dorvatix.fisherocesapps.activity.MainActivity;
import com.dorvatix.fisherocesapps.activity.StartActivity;
import com.dorvatix.fisherocesapps.myads.AppManage;
import com.dorvatix.fisherocesapps.utils.GetOfflineData;
import com.dorvatix.fisherocesapps.utils.LoadDialogData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The URL every tab intent must carry; assertQureka compares it with the intent's data.
     */
    private static final String QUREKA = "https://965.win.qureka.com";

    @Before
    public void setUp() throws Exception {
        Host.serve();
        new GetOfflineData(RuntimeEnvironment.getApplication()).loadAllData();
        // The mode is a static shared by all tests, so it is reset here rather than left over from
        // the previous test.
        AppManage.mod = "0";
    }

    /** The start screen loads the config, the served one replaces it, Start copies it. */
    @Test
    public void startButtonCopiesTheServedConfigAndOpensTheHomeList() throws Exception {
        // Both are cleared so the assertions below can only pass if launching the screen fills
        // them again.
        Config.firebaseData = null;
        AppManage.mod = null;
        Activity start = Host.launch();
        assertTrue(start instanceof StartActivity);
        // Checked straight after launch, so the bundled config must be in place by the time
        // onCreate returns; the served one arrives later.
        assertNotNull(Config.firebaseData);
        // The bundled config has mode "1" (see ConfigTest), so reaching "2" shows the served
        // config has replaced it, within the 10_000 limit passed to Host.await.
        assertTrue(Host.await(() -> Config.firebaseData.mode_ads_interstitial.equals("2"), 10_000));

        start.findViewById(R.id.btn_start).performClick();

        assertEquals("2", AppManage.mod);
        assertEquals("paste_admob_interstitial", AppManage.ADMOB_I1);
        assertEquals("paste_fb_interstitial", AppManage.FACEBOOK_I1);
        assertStarted(start, MainActivity.class);
    }

    /** In a mode without ads each entry opens its own page at once, plus the tab. */
    @Test
    public void eachEntryOpensItsOwnGuidePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Button> entries = new ArrayList<>();
        // Button extends TextView, so filtering the screen's texts by type leaves just the
        // buttons, which must be the seven entries.
        for (TextView text : Host.texts(main.getWindow().getDecorView())) {
            if (text instanceof Button) {
                entries.add((Button) text);
            }
        }
        assertEquals(7, entries.size());
        for (int i = 0; i < 7; i++) {
            entries.get(i).performClick();
            // The tab is checked before the page because started intents come back newest first,
            // which means the click starts the tab after the page.
            assertQureka(main);
            Intent intent = assertStarted(main, DetailsActivity.class);
            // Entry i carries its index as a string; for example, the third button gives "2".
            assertEquals(String.valueOf(i), intent.getStringExtra("pos"));

            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
            assertEquals(entries.get(i).getText(), ((TextView) details.findViewById(R.id.text_title)).getText().toString());
            assertEquals(entries.get(i).getText(), ((TextView) details.findViewById(R.id.text_description)).getText().toString());
            assertTrue(((TextView) details.findViewById(R.id.text_article)).getText().length() > 300);
            ImageView image = details.findViewById(R.id.image_top);
            // Image loading is asynchronous, so the test waits until the drawable's class shows
            // the image came through Picasso.
            assertTrue(Host.await(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"), 10_000));
        }
    }

    /** Modes "1" and "2" open the page after the interstitial's answer. */
    @Test
    public void adModesOpenThePageAfterTheInterstitial() {
        for (String mode : new String[] {"1", "2"}) {
            AppManage.mod = mode;
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling first clears the work queued during setup, so the second idle only runs what
            // the click queued.
            shadowOf(getMainLooper()).idle();
            main.one(null);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof LoadDialogData);
            assertTrue(dialog.isShowing());
            // While the dialog is up nothing has started; the page waits for the interstitial's
            // answer.
            assertNull(shadowOf(main).getNextStartedActivity());

            // Idling lets the interstitial's answer arrive. After that the dialog must be gone and
            // the page for entry 0 started.
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals("0", assertStarted(main, DetailsActivity.class).getStringExtra("pos"));
        }
    }

    /** Back and home on both screens, in a mode without ads and, for back, in mode "1". */
    @Test
    public void backAndHomeOnBothScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("pos", "0")).setup().get();

        main.findViewById(R.id.btn_back).performClick();
        // In mode "0" back starts the previous screen at once with FLAG_ACTIVITY_CLEAR_TOP set,
        // which is checked by masking the flags.
        assertTrue((assertStarted(main, StartActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        details.onBackPressed();
        assertTrue((assertStarted(details, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        for (Activity screen : new Activity[] {main, details}) {
            screen.findViewById(R.id.btn_home).performClick();
            assertQureka(screen);
            assertStarted(screen, StartActivity.class);
        }

        // The screens were built in mode "0". Switching now shows the mode is read when back is
        // pressed, not when the screen is created.
        AppManage.mod = "1";
        main.onBackPressed();
        // In mode "1" back waits for an ad first, so nothing starts until the looper is idled.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertStarted(main, StartActivity.class);
        details.findViewById(R.id.btn_back).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertStarted(details, MainActivity.class);
    }

    /** A guide page that is left is released, with the interstitial that it was loading. */
    @Test
    public void leftGuidePageIsReleased() throws Exception {
        ActivityController<DetailsActivity> page = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("pos", "0")).setup();
        shadowOf(getMainLooper()).idle();
        // Only a weak reference is kept, so the page can be collected once nothing else holds it.
        WeakReference<DetailsActivity> left = new WeakReference<>(page.get());
        page.pause().stop().destroy();
        // Dropping the controller removes the test's own strong path to the activity.
        page = null;
        // Runs GC repeatedly until the reference clears. Anything still holding the page, such as
        // a pending ad listener, keeps it alive and makes the wait fail.
        assertTrue(Host.await(() -> {
            System.gc();
            return left.get() == null;
        }, 10_000));
    }

    /** The Qureka images open the custom tab on both screens. */
    @Test
    public void qurekaImagesOpenTheTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.q6).performClick();
        assertQureka(main);
        Activity details = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("pos", "1")).setup().get();
        details.findViewById(R.id.q4).performClick();
        assertQureka(details);
    }

    /** Mode "1" fills the slots through AdMob, mode "2" through Audience Network, others hide them. */
    @Test
    public void adModesChooseTheSlots() {
        // Each row pairs a mode with the manager whose log tag should appear, null meaning
        // neither; for example, "2" expects AdManager logs and none from AdsManager.
        String[][] cases = {{"1", "AdsManager"}, {"2", "AdManager"}, {"0", null}};
        for (String[] c : cases) {
            AppManage.mod = c[0];
            // Slots and images swap places: with ads the slots show and the images are gone, and
            // without ads it is the reverse.
            int slots = c[1] == null ? View.GONE : View.VISIBLE;
            int images = c[1] == null ? View.VISIBLE : View.GONE;

            // The log is cleared before each screen, so only that screen's ad attempts are
            // counted.
            ShadowLog.clear();
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertVisibility(main, slots, R.id.native_ad, R.id.native_ad1, R.id.adView, R.id.banner_container);
            assertVisibility(main, images, R.id.q3, R.id.q4, R.id.q5, R.id.q6);
            // Idling runs the ad callbacks, whose log lines are what assertAdsFrom looks for.
            shadowOf(getMainLooper()).idle();
            assertAdsFrom(c[1]);

            ShadowLog.clear();
            Activity details = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("pos", "2")).setup().get();
            assertVisibility(details, slots, R.id.native_ad, R.id.adView);
            assertVisibility(details, images, R.id.q3, R.id.q4);
            shadowOf(getMainLooper()).idle();
            assertAdsFrom(c[1]);
        }
    }

    /**
     * Passes only if the chosen manager logged at least once and the other never did. Both
     * managers log only on failures, so the check relies on a load failing during the test run.
     */
    private static void assertAdsFrom(String manager) {
        assertEquals("AdsManager".equals(manager), !ShadowLog.getLogsForTag("AdsManager").isEmpty());
        assertEquals("AdManager".equals(manager), !ShadowLog.getLogsForTag("AdManager").isEmpty());
    }

    private static void assertVisibility(Activity activity, int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(visibility, activity.findViewById(id).getVisibility());
        }
    }

    /** Robolectric hands back the started intents newest first. */
    private static Intent assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start,
        // and a later null means nothing else was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertQureka(Activity from) {
        // Requires a view intent for the QUREKA URL, aimed at a fixed browser package.
        Intent tab = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(QUREKA, tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }
}
