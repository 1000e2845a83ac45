/*
 * Checks the app's entry flow under Robolectric: the splash hand-over, the offline notice, and
 * what MainActivity does with a Google sign-in result. The helpers act as Google's screen by
 * answering the button's started-for-result intent with RESULT_OK and an Intent of id, email and
 * display name. They then read the outcome back from the Firestore client's document map and from
 * logcat lines. Each step is followed by idle() so that work posted to the main thread has run
 * before the asserts. Two tests build a fresh MainActivity without a click and rely on the earlier
 * sign-in and its records still being seen by it.
 */
package com.weltatia.drikmatchsubs;

import static com.weltatia.drikmatchsubs.AppTestBase.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Builds the extras a successful Google sign-in returns; the display name is derived from the
     * id, so id "111" gives "User 111".
     */
    private static Intent account(String id, String email) {
        return new Intent().putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "User " + id);
    }

    // A click on the Google button, answered by the Google sign-in screen with this account.
    private static void answerSignIn(MainActivity main, Intent account) {
        main.findViewById(R.id.google_sign_in).performClick();
        // Takes the intent the click started for a result and delivers RESULT_OK with the account
        // back to the activity; if the click started nothing, the lookup gives null and this
        // throws a NullPointerException.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
        // Lets whatever the result handling posted to the main looper run before the caller
        // asserts.
        idle();
    }

    private static MainActivity signIn(Intent account) {
        // setup() drives the activity through create, start and resume, and idle() drains what
        // those posted before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        answerSignIn(main, account);
        return main;
    }

    // The client records behind the app's Firestore.
    private static Map<String, G2.m_2> store(MainActivity main) {
        // Configures the client before reading it; the map returned is the client's own map, keyed
        // by document path such as "clients/<id>", so later writes show up in it.
        main.firestore.i.ensureClientConfigured();
        return ((D2.u_2) main.firestore.i.client).documents;
    }

    /**
     * Collects, in logging order, every message under the tag that contains part as a plain
     * substring.
     */
    private static List<String> logs(String tag, String part) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void splashHandsOverToTheSignInScreenWhoseButtonStartsGoogleSignIn() throws Exception {
        Activity splash = Robolectric.buildActivity(FlashScreen.class).setup().get();
        // Waits on wall-clock time rather than the looper, polling every 100 ms for up to 10
        // seconds, until the splash has both started an activity and begun finishing; on timeout
        // the loop just ends and the checks below fail.
        long end = System.currentTimeMillis() + 10000;
        while ((shadowOf(splash).peekNextStartedActivity() == null || !splash.isFinishing())
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The new screen is built from the splash's own intent, so any extras it carries reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        main.findViewById(R.id.google_sign_in).performClick();
        // Google's sign-in screen is started for a result with request code 100, and the activity
        // must stay open while it waits.
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void offlineShowsTheNoticeAndOkClosesTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the activity is built, since the notice is expected from
        // its setup alone.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Horoscope PDF", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void signInResultWritesANewClientRecordOnceAndOpensHome() {
        MainActivity main = signIn(account("111", "asha@example.com"));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), home.getComponent().getClassName());
        assertTrue(main.isFinishing());

        Map<String, G2.m_2> records = store(main);
        assertEquals(1, records.size());
        String path = records.keySet().iterator().next();
        assertTrue(path.matches("clients/[A-Za-z0-9]{20}"));
        // Reads the record back as a plain field map through the same snapshot type that query
        // results iterate.
        Map<String, Object> fields = new B2.z_2(main.firestore, records.get(path).key, records.get(path)).b();
        assertEquals(21, fields.size());
        assertEquals("asha@example.com", fields.get("cl_email"));
        assertEquals(Boolean.FALSE, fields.get("cl_paid"));

        // The same user again is not new: no second record, home opens all the same.
        MainActivity again = signIn(account("111", "asha@example.com"));
        assertEquals(MainMenu.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, store(again).size());
    }

    @Test
    public void returningUserHasTheirRecordReadAndGoesHome() {
        signIn(account("222", "ravi@example.com"));
        // Clearing the log leaves only lines from the fresh screen, so each count below is that
        // screen's alone.
        ShadowLog.clear();
        // No click follows: the earlier sign-in must still be current for this screen to read the
        // record and go home on its own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(MainMenu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(1, logs("GOOGLE_SIGN_IN_TAG", "cl_email=ravi@example.com").size());
        assertEquals(1, logs("LoginActivity", "onAuthStateChanged:signed_in:222").size());
    }

    @Test
    public void queryReadsOnlyTheRecordOfTheSignedInEmail() {
        MainActivity first = signIn(account("301", "meena@example.com"));
        answerSignIn(first, account("302", "kumar@example.com"));
        assertEquals(2, store(first).size());
        ShadowLog.clear();

        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Each document the query read is logged with " => "; a single line, for the last account
        // only, shows that the query did not read the whole collection.
        List<String> read = logs("GOOGLE_SIGN_IN_TAG", " => ");
        assertEquals(1, read.size());
        assertTrue(read.get(0).contains("cl_email=kumar@example.com"));
    }
}
