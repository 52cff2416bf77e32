/*
 * Checks that PrefIsShow keeps strings saved one by one and gives them back from loadArray as a
 * list in the order they were saved.
 */
package com.dorvatix.fisherocesapps;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorvatix.fisherocesapps.utils.PrefIsShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrefIsShowTest {

    @Test
    public void savedStringsComeBackInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        PrefIsShow.saveArray(context, "first");
        PrefIsShow.saveArray(context, "second");
        PrefIsShow.saveArray(context, "third");

        // assertEquals compares the lists entry by entry in order, so a reordered, missing or
        // extra entry fails.
        assertEquals(Arrays.asList("first", "second", "third"), PrefIsShow.loadArray(context));
    }
}
