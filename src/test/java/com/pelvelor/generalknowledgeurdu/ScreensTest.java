/*
 * Walks the app's screen flow. It checks the launch intent and Splash's timed hand-off to GKMenu,
 * and that Splash finishes on pause. It also checks that a Splash paused early opens nothing, that
 * the menu's read button opens MainActivity and writes PREV_TIME, and that back from the reader
 * finishes it and starts GKMenu.
 */
package com.pelvelor.generalknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The way through the app: Splash to GKMenu to the reader and back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity takes the oldest started intent off the queue, so each call checks
     * the next launch in order.
     */
    private static void assertStarted(Activity activity, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app as its launcher does: Splash opens GKMenu after 3 s, and finishes on pause. */
    @Test
    public void launcherSplashOpensMenuAfterItsTimer() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent must resolve to Splash, the app's entry screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch).setup();
        ShadowActivity splash = shadowOf(controller.get());
        // Right after setup nothing has started yet, so the hand-off waits on the timer.
        assertNull(splash.peekNextStartedActivity());
        // The timer runs in real time, so the test polls every 100 ms, up to 100 times (10 s),
        // until something is started.
        for (int i = 0; i < 100 && splash.peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        assertStarted(controller.get(), GKMenu.class);
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }

    /** Leaving within the 3 s finishes the splash, and the menu must not open after it. */
    @Test
    public void splashLeftEarlyOpensNoMenu() throws InterruptedException {
        // The pause comes straight after setup, well inside the 3 s wait.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup().pause();
        // Sleeping 3.5 s lets the 3 s timer pass, yet nothing may be started.
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void menuButtonAsksForInterstitialAndOpensReader() {
        // A Splash is created before the menu, matching the app's own order.
        Robolectric.buildActivity(Splash.class).create();
        GKMenu menu = Robolectric.buildActivity(GKMenu.class).setup().get();
        menu.findViewById(R.id.read).performClick();
        assertStarted(menu, MainActivity.class);
        // The click went through Showadmobads, which stores PREV_TIME.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(menu).contains("PREV_TIME"));
    }

    @Test
    public void backFromReaderFinishesItAndOpensMenu() {
        MainActivity reader = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the reader both finishes it and starts GKMenu.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertStarted(reader, GKMenu.class);
    }
}
