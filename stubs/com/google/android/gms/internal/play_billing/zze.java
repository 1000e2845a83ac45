// Stand-in for Play Billing's helper: the BillingResult an Intent carries, and a warning log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import r0.k_2;

/**
 * A missing RESPONSE_CODE yields code 6 here, while the library treats a missing code as 0, OK.
 */
public final class zze {
    public static k_2 zzf(Intent intent, String tag) {
        k_2 result = new k_2();
        if (intent == null) {
            zzl(tag, "Got null intent!");
            result.a = 6;
            result.b = "An internal error occurred.";
            return result;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            result.a = 6;
            result.b = "An internal error occurred.";
            return result;
        }
        Object code = extras.get("RESPONSE_CODE");
        result.a = code instanceof Integer ? (Integer) code : 6;
        result.b = extras.getString("DEBUG_MESSAGE", "");
        return result;
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
