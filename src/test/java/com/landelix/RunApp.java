package com.landelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.landelix.trace.LauncherActivity;
import com.landelix.trace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, on Robolectric against the stand-in server, and prints each screen it reaches:
 * the launcher, the login (where it logs in as sales01), the start of day, the download and the main menu.
 * Run it with `mvn test -Dtest=RunApp` (it is not part of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        StandIn.server();
        Activity screen = show(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        for (int step = 0; step < 5 && screen != null; step++) {
            if (screen.findViewById(R.id.btnLogin) != null) {
                ((EditText) screen.findViewById(R.id.username)).setText("sales01");
                ((EditText) screen.findViewById(R.id.password)).setText("rahasia");
                screen.findViewById(R.id.btnLogin).performClick();
            } else if (screen.findViewById(R.id.buttonMenu) != null) {
                screen.findViewById(R.id.buttonMenu).performClick();
            }
            screen = next(screen);
        }
    }

    private static Activity next(Activity from) throws Exception {
        Intent[] intent = new Intent[1];
        StandIn.waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && intent[0].getComponent() != null, 15000);
        if (intent[0] == null || intent[0].getComponent() == null) return null;
        Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, intent[0]).setup().get());
    }

    private static Activity show(Activity screen) {
        StandIn.device();
        ShadowLooper.idleMainLooper();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ":" + texts);
        return screen;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
