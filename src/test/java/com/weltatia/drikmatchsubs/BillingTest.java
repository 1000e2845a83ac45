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

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void tearDown() {
        r0.d_2.purchases.clear();
    }

    static SharedPreferences prefs(MainMenu home) {
        return home.getSharedPreferences("MatchPref", 0);
    }

    static getSub7 openPlans(Intent intent) {
        getSub7 plans = Robolectric.buildActivity(getSub7.class, intent).setup().get();
        idle();
        return plans;
    }

    /** The date of the panchang report asked for 24/1/2022 through the home screen's drawer. */
    static String panchangDate(MainMenu home) {
        PanchangInputActivity input = Robolectric.buildActivity(PanchangInputActivity.class, tapDrawer(home, "Panchang")).setup().get();
        input.findViewById(R.id.panchang_date_text).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2022, Calendar.JANUARY, 24);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        input.findViewById(R.id.panchang_place_text).performClick();
        shadowOf(input).receiveResult(shadowOf(input).getNextStartedActivityForResult().intent, -1,
                new Intent().putExtra("city", "Chennai:13.05.N:80.17.E:5.30.E"));
        input.findViewById(R.id.panchang_calc_button).performClick();
        idle();
        PanchangReportActivity report = Robolectric.buildActivity(PanchangReportActivity.class, shadowOf(input).getNextStartedActivity()).setup().get();
        idle();
        return text(report, R.id.date);
    }

    @Test
    public void unpaidByDefault() {
        MainMenu home = openHome();
        assertTrue(prefs(home).contains("drikmatch_1m"));
        assertFalse(prefs(home).getBoolean("drikmatch_1m", true));
        assertEquals("24/1/" + (Calendar.getInstance().get(Calendar.YEAR) - 2), panchangDate(home));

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
        assertEquals(2, plans.billingClient.launched.size());
        assertEquals("drikmatch_1m", plans.billingClient.launched.get(0).productDetails.getProductId());
        assertEquals("drikmatch_y1", plans.billingClient.launched.get(1).productDetails.getProductId());
        assertTrue(r0.d_2.purchases.isEmpty());
        assertFalse(plans.getSharedPreferences("MatchPref", 0).getBoolean("drikmatch_1m", true));
    }

    @Test
    public void aPurchaseMakesHomePaidButThePlansScreenRefusesItsSignature() throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234\",\"productId\":\"drikmatch_1m\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        r0.d_2.purchases.add(purchase);
        MainMenu home = openHome();
        assertTrue(prefs(home).getBoolean("drikmatch_1m", false));
        assertTrue(purchase.c.getBoolean("acknowledged"));
        shadowOf(home).clearNextStartedActivities();
        assertNull(tapDrawer(home, "Plans"));
        assertEquals("Already Subscribed..", ShadowToast.getTextOfLatestToast());
        assertEquals("24/1/2022", panchangDate(home));

        getSub7 plans = openPlans(new Intent(home, getSub7.class));
        assertEquals("***", text(plans, R.id.sub_status));
        assertEquals("", text(plans, R.id.sub_order_id));
        assertFalse(prefs(home).getBoolean("drikmatch_1m", true));
    }
}
