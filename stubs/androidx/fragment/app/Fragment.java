// Stand-in for androidx.fragment.app.Fragment, on android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    public View mView;
    public boolean mCalled;

    // onCreateView without its unused Bundle, as the app's fragments declare it
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // onStop
    public void L() {
        mCalled = true;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike androidx, which can inflate a content layout here, this only forwards to the
        // two-argument form, ignoring savedInstanceState.
        mView = onCreateView(inflater, container);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
    }

    @Override
    public void onStop() {
        super.onStop();
        L();
    }
}
