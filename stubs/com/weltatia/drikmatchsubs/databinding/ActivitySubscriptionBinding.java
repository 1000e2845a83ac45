// Stand-in for the generated view binding of the plans screen's layout activity_subscription: its root and the status and order-id texts.
package com.weltatia.drikmatchsubs.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySubscriptionBinding {
    public final ConstraintLayout root;
    public final TextView statusText;
    public final TextView orderIdText;

    public ActivitySubscriptionBinding(ConstraintLayout root, TextView statusText, TextView orderIdText) {
        this.root = root;
        this.statusText = statusText;
        this.orderIdText = orderIdText;
    }
}
