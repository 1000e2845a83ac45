// Stand-in for the sign-in screen's generated view binding (a plain holder of its views).
package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;

public final class b_2 {
    public ImageView d;
    public View e;
    public ImageView f;
}
