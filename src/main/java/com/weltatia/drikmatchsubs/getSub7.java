/*
 * Shows the subscription screen and drives a billing client from it. onCreate inflates the layout,
 * checks that each required child view exists and binds the status and order-id views. It then
 * builds the client with purchaseListener and params, and calls g with a SubscriptionCallback
 * built with 0. Both click handlers use the client created there, so they rely on onCreate having
 * finished. onDestroy calls b on the client when one exists.
 */
package com.weltatia.drikmatchsubs;

import app.horoscope.SubscriptionCallback;
import app.horoscope.SubscriptionBillingListener;

import com.weltatia.drikmatchsubs.databinding.ActivitySubscriptionBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import r0.BillingClientBuilder;
import r0.BillingParams;
import r0.d_2;

public class getSub7 extends AppCompatActivity {

    public d_2 billingClient;
    public ActivitySubscriptionBinding binding;
    static final int DEFAULT_FLAG = 0;
    /**
     * This listener is handed to the client builder in onCreate. click_yearly_subs creates its own
     * separate listener rather than reusing this one.
     */
    public final SubscriptionBillingListener purchaseListener = new SubscriptionBillingListener(this);

    public void click_yearly_subs(View view) {
        billingClient.g(new SubscriptionBillingListener(this));
    }

    public void click_monthly_subs(View view) {
        // Built with 2, whereas onCreate's first call uses a callback built with 0.
        SubscriptionCallback callback2 = new SubscriptionCallback(this, 2);
        billingClient.g(callback2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = this.getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Every required child view must be present; the first missing one is reported below
        int missingId = R.id.sub_yearly_button;
        if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.sub_yearly_button) != null) {
            missingId = R.id.sub_monthly_button;
            if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.sub_monthly_button) != null) {
                missingId = R.id.sub_logo;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.sub_logo) != null) {
                    missingId = R.id.sub_plans;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sub_plans) != null) {
                        missingId = R.id.sub_title;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sub_title) != null) {
                            missingId = R.id.sub_benefit;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sub_benefit) != null) {
                                missingId = R.id.sub_monthly_text;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sub_monthly_text) != null) {
                                    missingId = R.id.sub_yearly_text;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sub_yearly_text) != null) {
                                        missingId = R.id.sub_status;
                                        // Only the status and order-id views are kept in the
                                        // binding. The earlier lookups just verify that the views
                                        // are present.
                                        TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_status);
                                        if (statusView != null) {
                                            missingId = R.id.sub_order_id;
                                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_order_id);
                                            if (detailView != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with any other root type throws ClassCastException
                                                // here.
                                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                                this.binding = new ActivitySubscriptionBinding(layout, statusView, detailView);
                                                this.setContentView(layout);
                                                this.binding.statusText.setText("..*..");

                                                BillingParams params = new BillingParams();
                                                params.a = true;
                                                params.b = true;

                                                BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
                                                billingClientBuilder.c = purchaseListener;
                                                billingClientBuilder.a = params;
                                                this.billingClient = billingClientBuilder.a();
                                                SubscriptionCallback callback = new SubscriptionCallback(this, 0);
                                                this.billingClient.g(callback);
                                                // Returning here skips the exception below, which is
                                                // reached only when some lookup fails.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reports the absent view by its full resource name. billingClient stays null in that
        // case, and onDestroy allows for it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        d_2 billingClient = this.billingClient;
        // The null check covers an activity destroyed after onCreate threw before building the
        // client.
        if (billingClient != null) billingClient.b();
    }
}
