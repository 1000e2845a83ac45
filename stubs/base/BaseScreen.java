// Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent.
package base;

import android.content.Context;
import android.content.Intent;

import data.FlowSettings;

public final class BaseScreen {
    public static Intent createIntent(Context context, Class target, FlowSettings settings) {
        // Does not null-check its arguments, as FirebaseUI does.
        return new Intent(context, target).putExtra("extra_flow_params", settings);
    }
}
