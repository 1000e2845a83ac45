// Stand-in for androidx.appcompat.app.AppCompatActivity, on android.app.Activity.
package f;

import androidx.fragment.app.x_2;

import core.ActionBar;

import support.AppCompatDelegateImpl;

public class o_2 extends x_2 {
    public AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    // getSupportActionBar
    public final ActionBar p() {
        AppCompatDelegateImpl impl = getDelegate();
        impl.initWindowDecorActionBar();
        return impl.actionBar;
    }

    @Override
    public void invalidateOptionsMenu() {
        if (delegate != null && delegate.actionBar != null) {
            delegate.invalidateOptionsMenu();
        } else {
            super.invalidateOptionsMenu();
        }
    }
}
