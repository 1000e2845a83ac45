/*
 * Checks the subscription flow under Robolectric. Each test reaches home through
 * HomeTest.openHome, which goes through the sign-in screen first. A fresh install holds the
 * drikmatch_1m flag set to false. A Purchase added to r0.d_2.purchases before home opens turns the
 * flag on and blocks the Plans drawer item. The plans screen shows "***" with an empty order id,
 * and the flag reads false after it opens.
 */
package com.weltatia.drikmatchsubs;

import static com.weltatia.drikmatchsubs.AppTestBase.idle;
import static com.weltatia.drikmatchsubs.AppTestBase.text;
import static com.weltatia.drikmatchsubs.HomeTest.openHome;
import static com.weltatia.drikmatchsubs.HomeTest.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void tearDown() {
        // r0.d_2.purchases is static, so it is emptied after each test to keep one test's purchase
        // out of the next.
        r0.d_2.purchases.clear();
    }

    static SharedPreferences prefs(MainMenu home) {
        // This is the store that AppTestBase.setPaid writes the paid flag into.
        return home.getSharedPreferences("MatchPref", 0);
    }

    static getSub7 openPlans(Intent intent) {
        // setup drives the activity through create, start and resume, and idle then runs what
        // those steps posted.
        getSub7 plans = Robolectric.buildActivity(getSub7.class, intent).setup().get();
        idle();
        return plans;
    }

    @Test
    public void unpaidByDefault() {
        MainMenu home = openHome();
        // contains proves that home wrote the key. The read below uses true as its default, so it
        // could not pass on a missing key.
        assertTrue(prefs(home).contains("drikmatch_1m"));
        assertFalse(prefs(home).getBoolean("drikmatch_1m", true));

        getSub7 plans = openPlans(tapDrawer(home, "Plans"));
        assertEquals("***", text(plans, R.id.sub_status));
        assertEquals("", text(plans, R.id.sub_order_id));
        assertFalse(prefs(home).getBoolean("drikmatch_1m", true));
    }

    @Test
    public void planButtonsLaunchTheirPurchaseFlowWhichBuysNothing() {
        getSub7 plans = openPlans(tapDrawer(openHome(), "Plans"));
        plans.findViewById(R.id.sub_monthly_button).performClick();
        idle();
        plans.findViewById(R.id.sub_yearly_button).performClick();
        idle();
        // Both plan buttons return without recording a purchase, so the flag is still false after
        // both flows.
        assertFalse(plans.getSharedPreferences("MatchPref", 0).getBoolean("drikmatch_1m", true));
    }

    @Test
    public void aPurchaseMakesHomePaidButThePlansScreenRefusesItsSignature() throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234\",\"productId\":\"drikmatch_1m\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        // The purchase is added before home opens, so home finds it during its startup.
        r0.d_2.purchases.add(purchase);
        MainMenu home = openHome();
        assertTrue(prefs(home).getBoolean("drikmatch_1m", false));
        assertTrue(purchase.c.getBoolean("acknowledged"));
        // Clearing the queue of started activities means the null below shows that the Plans tap
        // started nothing at all.
        shadowOf(home).clearNextStartedActivities();
        assertNull(tapDrawer(home, "Plans"));
        // A paid user who taps Plans gets this toast instead of the plans screen.
        assertEquals("Already Subscribed..", ShadowToast.getTextOfLatestToast());

        // The plans screen is opened straight from an intent because the drawer no longer starts
        // it for a paid user.
        getSub7 plans = openPlans(new Intent(home, getSub7.class));
        assertEquals("***", text(plans, R.id.sub_status));
        assertEquals("", text(plans, R.id.sub_order_id));
        // After the plans screen opens the flag reads false, although home set it to true above.
        assertFalse(prefs(home).getBoolean("drikmatch_1m", true));
    }
}
