// Stand-in for the plans screen's generated view binding: its root and the status and order-id texts.
package X2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SunTimes {
    public final ConstraintLayout root;
    public final TextView statusText;
    public final TextView orderIdText;

    public SunTimes(ConstraintLayout root, TextView statusText, TextView orderIdText) {
        this.root = root;
        this.statusText = statusText;
        this.orderIdText = orderIdText;
    }
}
