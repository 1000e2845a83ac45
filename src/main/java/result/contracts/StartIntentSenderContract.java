/*
 * Contract whose input is a k_2 request. createIntent wraps it as an extra in an Intent carrying
 * the androidx INTENT_SENDER_REQUEST action, and parseResult wraps the returned Intent and result
 * code in a c.a_2.
 */
package result.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import c.k_2;

import astro.AngleFormatter;

public abstract class StartIntentSenderContract extends ResultContract {
    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        // Any other input type fails this cast with ClassCastException.
        k_2 intentSenderRequest = (k_2) obj;
        AngleFormatter.H(context, "context");
        AngleFormatter.H(intentSenderRequest, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
        AngleFormatter.G(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new c.a_2(intent, resultCode);
    }
}
