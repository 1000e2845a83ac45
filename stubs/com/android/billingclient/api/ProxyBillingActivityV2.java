// Stand-in for Play Billing's ProxyBillingActivityV2, on android.app.Activity: C receives the flow's result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C;
}
