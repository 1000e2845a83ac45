/*
 * Activity-result contract whose input is already an Intent. createIntent passes both arguments to
 * AngleFormatter.H and returns that same Intent. parseResult wraps the returned Intent and result
 * code in a c.a_2.
 */
package result.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import astro.AngleFormatter;

public abstract class StartActivityContract extends ResultContract {
    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        Intent intent = (Intent) obj;
        AngleFormatter.H(context, "context");
        AngleFormatter.H(intent, "input");
        return intent;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new c.a_2(intent, resultCode);
    }
}
