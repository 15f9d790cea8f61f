/*
 * Checks that each call to AdsManager.Showadmobads overwrites the PREV_TIME value in the default
 * shared preferences with the current clock time. It seeds that value first with a past time and
 * then with a future one, so both cases are covered.
 */
package com.pelvelor.generalknowledgeurdu;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** Whether the stored time is older or later than now, each call replaces it with now. */
    @Test
    public void everyCallStoresTheCurrentTime() {
        // A created Splash activity supplies the Context for both the preferences and the ad call.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);

        // The seeded value of 1000 ms lies far in the past, so the stored time must come out no
        // earlier than the time read just before the call.
        prefs.edit().putLong("PREV_TIME", 1000).commit();
        long before = System.currentTimeMillis();
        AdsManager.getInstance().Showadmobads(splash);
        assertTrue(prefs.getLong("PREV_TIME", 0) >= before);

        // Long.MAX_VALUE lies in the future, so a stored time no later than now shows that the
        // value was replaced rather than kept.
        prefs.edit().putLong("PREV_TIME", Long.MAX_VALUE).commit();
        AdsManager.getInstance().Showadmobads(splash);
        assertTrue(prefs.getLong("PREV_TIME", 0) <= System.currentTimeMillis());
    }
}
