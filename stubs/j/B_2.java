// Stand-in for CardView's CardViewDelegate: b is the card's background, c the card; w sets its shadow padding.
package j;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class B_2 {
    public Drawable b;
    public View c;

    public void w(int left, int top, int right, int bottom) {
        c.setPadding(left, top, right, bottom);
    }
}
