// Stand-in for androidx.activity.ComponentActivity, on android.app.Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
