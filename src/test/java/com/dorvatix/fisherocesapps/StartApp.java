package com.dorvatix.fisherocesapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.dorvatix.fisherocesapps.activity.MainActivity;
import com.dorvatix.fisherocesapps.myads.AppManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (README: mvn -B -q test -Dtest=StartApp; the suite skips it):
 * prints the start screen, lets the served config come in, presses Start and prints the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server: " + Host.serve().url());
        Activity start = Host.launch();
        print(start);
        Host.await(() -> false, 1500);
        start.findViewById(R.id.btn_start).performClick();
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        System.out.println("Start pressed: AppManage.mod = " + AppManage.mod);
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (TextView text : Host.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text.getText());
        }
    }
}
