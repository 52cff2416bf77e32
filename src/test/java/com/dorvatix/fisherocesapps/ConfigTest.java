/*
 * Tests how the two config loaders fill Config.firebaseData, from the bundled asset and from a
 * served copy, and checks that a failed load leaves the previous instance untouched. Each failure
 * test first loads the bundled config as a baseline. It then uses assertSame to check that the
 * same object is still in force, so any replacement, even a partial one, fails the test.
 */
package com.dorvatix.fisherocesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.dorvatix.fisherocesapps.model.FirebaseData;
import com.dorvatix.fisherocesapps.utils.GetOfflineData;
import com.dorvatix.fisherocesapps.utils.GetOutData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The bundled config, each value in its own field. */
    @Test
    public void bundledConfigIsRead() {
        Config.firebaseData = null;
        // The expected values differ per field, so a value landing in the wrong constructor slot
        // fails its assertion.
        new GetOfflineData(context).loadAllData();

        FirebaseData data = Config.firebaseData;
        assertEquals("offline_admob_app_open", data.admob_unit_id);
        assertEquals("offline_admob_interstitial", data.admob_interstitial_id);
        assertEquals("offline_fb_interstitial", data.facebook_interstitial_id);
        assertEquals("offline_fb_native", data.facebook_native_id);
        assertEquals("offline_adcolony_rewarded", data.adcolony_rewarded_id);
        assertEquals("1", data.mode_ads_interstitial);
        assertTrue(data.mode_ads_native_enabled);
        assertFalse(data.update_state);
        assertTrue(data.enable_update_closed);
    }

    /** Without the asset the config stays as it was, and the failure is logged. */
    @Test
    public void missingAssetKeepsTheConfig() {
        new GetOfflineData(context).loadAllData();
        FirebaseData before = Config.firebaseData;
        Context withoutAsset = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // The system AssetManager does not hold the app's assets, so the bundled file
                // cannot be opened and the read fails.
                return Resources.getSystem().getAssets();
            }
        };

        new GetOfflineData(withoutAsset).loadAllData();

        assertSame(before, Config.firebaseData);
        assertFalse(ShadowLog.getLogsForTag("SplashActivity").isEmpty());
    }

    /** A served config with a key missing shows the parse error and keeps the config. */
    @Test
    public void servedConfigWithAKeyMissingKeepsTheConfig() throws Exception {
        Path data = Files.createTempDirectory("pastes");
        Files.createDirectories(data.resolve("raw"));
        // The served object has only mode_ads_banner, so parsing stops on a missing key; the
        // expected toast names mode_ads_interstitial.
        Files.writeString(data.resolve("raw/broken"), "{\"config\": {\"mode_ads_banner\": \"1\"}}");
        ReplacementServer server = new ReplacementServer(data, 0);
        // Points the remote loader at the local server through a system property, set before
        // GetOutData is created.
        System.setProperty("fisherocesapps.config_url", server.url() + "/raw/broken");
        new GetOfflineData(context).loadAllData();
        FirebaseData before = Config.firebaseData;

        new GetOutData(context).loadAllData();

        // The remote load is asynchronous, so the test waits for a toast before reading its text.
        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null, 10_000));
        assertEquals("Json parsing error: No value for mode_ads_interstitial", ShadowToast.getTextOfLatestToast());
        assertSame(before, Config.firebaseData);
    }
}
