// Stand-in for androidx.fragment.app.Fragment, on android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    // mView
    public View L;
    // mCalled
    public boolean J;

    // onCreate
    public void C(Bundle savedInstanceState) {
        J = true;
    }

    // onCreateView
    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // onViewCreated
    public void M(View view, Bundle savedInstanceState) {
    }

    // onStop
    public void L() {
        J = true;
    }

    // requireContext
    public final Context p() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    // getResources
    public final Resources s() {
        return p().getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L = D(inflater, container);
        return L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L = view;
        M(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        L();
    }
}
