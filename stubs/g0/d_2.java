// Stand-in for androidx.viewbinding.ViewBindings (shrunk name).
package g0;

import android.view.View;

public final class d_2 {
    // findChildViewById
    public static View q(View rootView, int id) {
        return bindings.ViewBindings.findChildViewById(rootView, id);
    }
}
