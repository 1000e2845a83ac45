/*
 * Base for the screen tests. Before each test it sets the default time zone to Asia/Kolkata and
 * the locale to US, and after each test it puts the saved zone back. Its static helpers run
 * pending main-looper work, read a TextView's text by id, and mark the app as paid.
 */
package com.weltatia.drikmatchsubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Report tests run in Indian Standard Time, as the almanac values they check are given; helpers for all screen tests. */
public abstract class AppTestBase {
    private TimeZone savedZone;

    @Before
    public void setUp() {
        // The zone is saved before it is changed, so tearDown can restore whatever the JVM had
        // before.
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    static void idle() {
        // Runs the tasks posted to the main thread, so clicks and lifecycle work finish before a
        // test checks their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setPaid() {
        // Sets the drikmatch_1m flag in MatchPref, the key the billing tests read as the paid
        // state. commit makes the flag visible at once.
        app().getSharedPreferences("MatchPref", 0).edit().putBoolean("drikmatch_1m", true).commit();
    }
}
