/*
 * Calls both endpoints of GetDataService synchronously and checks that the JSON answers fill
 * MoreApp and DataObjectModel, including the empty answer for a package with no ads.
 */
package com.dorvatix.fisherocesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvatix.fisherocesapps.model.DataObjectModel;
import com.dorvatix.fisherocesapps.model.MoreApp;
import com.dorvatix.fisherocesapps.retrofit.GetDataService;
import com.dorvatix.fisherocesapps.retrofit.RetrofitClientInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The records API against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class RecordsApiTest {

    @Test
    public void answersFillTheModels() throws Exception {
        // serve starts the loopback server and sets the records_url property before the client
        // below is created.
        Host.serve();
        GetDataService api = RetrofitClientInstance.ApiClient().create(GetDataService.class);

        // execute runs the call on this thread and blocks, so the body is in hand without idling
        // the main looper.
        MoreApp apps = api.moreapp().execute().body();
        assertTrue(apps.status);
        assertEquals("Fish Guide", apps.data.get(0).app_name);
        assertEquals("com.dorvatix.fisherocesapps", apps.data.get(0).package_name);

        DataObjectModel ads = api.AdsList("com.dorvatix.fisherocesapps").execute().body();
        assertTrue(ads.status);
        assertEquals("records_fb_interstitial", ads.data.get("facebook_interstitial_id"));

        // A package with no entry in the served ads list gives status false and null data rather
        // than an error response.
        DataObjectModel unknown = api.AdsList("com.example.unknown").execute().body();
        assertFalse(unknown.status);
        assertNull(unknown.data);
    }
}
