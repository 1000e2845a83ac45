/*
 * Drives the home screen under Robolectric. openHome signs in through MainActivity with a
 * simulated sign-in result, then builds MainMenu from the intent the sign-in screen started. The
 * tests tap drawer items, topic tiles, the back button and About's rows, and check the intent or
 * toast each produces. find and tap locate views by their shown text rather than by id, so
 * renaming a label breaks these tests. BillingTest reuses openHome and tapDrawer.
 */
package com.weltatia.drikmatchsubs;

import static com.weltatia.drikmatchsubs.AppTestBase.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Signs in through the sign-in screen and opens the home screen it starts. */
    static MainMenu openHome() {
        // Builds the sign-in screen up to resumed and runs the work it posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The button starts an activity for a result. The next line takes that request and answers
        // it as if the user had finished signing in.
        main.findViewById(R.id.google_sign_in).performClick();
        // receiveResult delivers RESULT_OK for the captured request, with an id, an email and a
        // display name in the extras.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "700").putExtra(GoogleSignIn.EXTRA_EMAIL, "home@example.com").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Home"));
        idle();
        // Home is built from the intent that the sign-in screen started once it handled the
        // result.
        MainMenu home = Robolectric.buildActivity(MainMenu.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return home;
    }

    /**
     * Searches depth-first from root, visiting children in layout order, for the first TextView
     * whose text equals the string, and returns null if none matches. contentEquals compares
     * characters, so styled text still matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable parent. */
    static void tap(Activity activity, String text) {
        // The search starts at the decor view, so it covers the whole window, the open drawer
        // included.
        View view = find(activity.getWindow().getDecorView(), text);
        // A label often sits inside a clickable row, so the loop climbs parents until one has a
        // listener. If the text is not found, view is null and the loop throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static Intent tapDrawer(MainMenu home, String title) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The drawer is opened first, as a user would open it before tapping an item.
        drawer.openDrawer(Gravity.START);
        tap(home, title);
        // Every drawer item must close the drawer after its click.
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        // Returns the intent the tap started, or null if it started none; BillingTest relies on
        // that null for a paid user.
        return shadowOf(home).getNextStartedActivity();
    }

    static String started(Intent intent) {
        // Suits explicit intents only; an action-only intent has no component and would throw
        // here.
        return intent.getComponent().getClassName();
    }

    @Test
    public void drawerItemsOpenTheirScreensThenCloseTheDrawer() {
        MainMenu home = openHome();
        assertEquals(MatchInput.class.getName(), started(tapDrawer(home, "Marriage Matching")));
        // On an unpaid install, opening matching also shows this toast.
        assertEquals("Un-Registered Version.. ", ShadowToast.getTextOfLatestToast());
        // Each drawer item sets its own transition: matching uses activity_fade_in, and About uses
        // fade entering over hold.
        assertEquals(R.anim.activity_fade_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(PanchangInputActivity.class.getName(), started(tapDrawer(home, "Panchang")));
        assertEquals(getSub7.class.getName(), started(tapDrawer(home, "Plans")));
        // Share starts a plain-text send intent with the store link in its text, not one of the
        // app's screens.
        Intent share = tapDrawer(home, "Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.weltatia.drikmatchsubs"));
        assertEquals(AboutUs.class.getName(), started(tapDrawer(home, "About")));
        assertEquals(R.anim.fade, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.hold, shadowOf(home).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void topicTilesOpenWhatTheirTitlesName() {
        MainMenu home = openHome();
        // Titles and opens are parallel arrays, so index i pairs a tile's title with what that
        // tile should start.
        String[] titles = {"திருமணப் பொருத்தம்", "பஞ்சாங்கம்", "எழுத்துக்கள்", "உரிமம்", "பகிர்வு", "தகவல்"};
        String[] opens = {MatchInput.class.getName(), PanchangInputActivity.class.getName(), DataFileOpen.class.getName(),
                getSub7.class.getName(), Intent.ACTION_SEND, AboutUs.class.getName()};
        for (int i = 0; i < titles.length; i++) {
            // The title's parent view is the tile, and the click goes to the icon inside it.
            View tile = (View) find(home.findViewById(R.id.all_topics_recycle_view), titles[i]).getParent();
            tile.findViewById(R.id.topic_icon).performClick();
            idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            // Action-only intents, such as share, are compared by action and all others by class
            // name, because started would throw on a missing component.
            assertEquals(opens[i], next.getComponent() == null ? next.getAction() : started(next));
            // The third tile's screen is also built, to check that it shows the Articles heading.
            if (i == 2) {
                DataFileOpen articles = Robolectric.buildActivity(DataFileOpen.class, next).setup().get();
                assertTrue(find(articles.getWindow().getDecorView(), "Articles") != null);
            }
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        MainMenu home = openHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        drawer.openDrawer(Gravity.START);
        // While the drawer is open, back only closes it, and no dialog appears.
        home.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer closed, back asks before leaving. The dialog cannot be cancelled, so the
        // user has to choose a button.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative button dismisses the dialog, and home stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The positive button finishes home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutRowsCarryTheirIntents() {
        // About is built from the intent the drawer started, so it receives the same extras the
        // app would pass.
        AboutUs about = Robolectric.buildActivity(AboutUs.class, tapDrawer(openHome(), "About")).setup().get();
        assertEquals(about.getString(R.string.about_description), ((TextView) about.findViewById(R.id.tv_description)).getText().toString());
        assertTrue(find(about.getWindow().getDecorView(), "Connect with us") != null);
        // Each row lists a label, the action its tap starts and the data URI that intent carries.
        String[][] rows = {
                {"Contact us", Intent.ACTION_SENDTO, "mailto:"},
                {"Visit our website", Intent.ACTION_VIEW, "http://www.developer.example"},
                {"Like us on Facebook", Intent.ACTION_VIEW, "http://m.facebook.com/sampledev"},
                {"Follow us on Twitter", Intent.ACTION_VIEW, "http://twitter.com/intent/user?screen_name=sampledev"},
                {"Watch us on YouTube", Intent.ACTION_VIEW, "http://youtube.com/channel/SampleChannel"},
                {"Rate us on Play Store", Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.weltatia.drikmatchsubs"},
                {"Follow us on Instagram", Intent.ACTION_VIEW, "http://instagram.com/_u/sampledev"}};
        for (String[] row : rows) {
            tap(about, row[0]);
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(row[1], intent.getAction());
            assertEquals(row[2], intent.getDataString());
        }
        tap(about, "Contact us");
        // Contact is tapped again to read the recipient from the email extra of the mail intent.
        assertEquals("contact@developer.example", shadowOf(about).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String copyright = "Copyright © " + Calendar.getInstance().get(Calendar.YEAR);
        tap(about, copyright);
        assertEquals(copyright, ShadowToast.getTextOfLatestToast());
    }
}
