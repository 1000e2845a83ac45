// Stand-in for androidx.fragment.app.FragmentActivity, on android.app.Activity.
package androidx.fragment.app;

import android.app.Activity;

public class x_2 extends Activity {
    public final FragmentController A_3 = new FragmentController(this);
}
