package com.dorvatix.fisherocesapps;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

/**
 * The host's part, for the tests and the start: the replacement server on loopback with the app's
 * two address settings pointed at it, Picasso's provider (Robolectric creates no manifest
 * provider), and the manifest's launcher activity.
 */
public final class Host {

    private static ReplacementServer server;

    public static ReplacementServer serve() throws IOException {
        if (server == null) {
            server = new ReplacementServer(Paths.get("stubs/server/data"), 0);
        }
        System.setProperty("fisherocesapps.config_url", server.url() + "/raw/c7sJLMbd");
        System.setProperty("fisherocesapps.records_url", server.url() + "/apprecords/api/");
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper, with real time for the network and Picasso, until done or timed out. */
    public static boolean await(BooleanSupplier done, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The TextViews (buttons too) that show, in layout order. */
    public static List<TextView> texts(View view) {
        List<TextView> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
