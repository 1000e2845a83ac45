// Stand-in for androidx.fragment.app.FragmentActivity, on androidx.activity.ComponentActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * Dispatches no fragment lifecycle of its own, unlike androidx.
 */
public class FragmentActivity extends ComponentActivity {
    public final FragmentController mFragments = new FragmentController(this);
}
