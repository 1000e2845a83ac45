// Stand-in for androidx.activity.ComponentActivity, on android.app.Activity.
package androidx.activity;

import android.app.Activity;

public class q_2 extends Activity {
}
