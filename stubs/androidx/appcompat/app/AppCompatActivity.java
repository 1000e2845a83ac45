// Stand-in for androidx.appcompat.app.AppCompatActivity, on androidx.fragment.app.FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public final ActionBar getSupportActionBar() {
        AppCompatDelegateImpl impl = getDelegate();
        impl.initWindowDecorActionBar();
        return impl.actionBar;
    }

    @Override
    public void invalidateOptionsMenu() {
        // AppCompat always goes through the delegate here; this stub does so only once the
        // delegate has an action bar.
        if (delegate != null && delegate.actionBar != null) {
            delegate.invalidateOptionsMenu();
        } else {
            super.invalidateOptionsMenu();
        }
    }
}
