// Stand-in for the about-page library's Element: one row of the about page.
package mehdi.sakout.aboutpage;

import android.content.Intent;
import android.view.View;

public final class Element {
    public final int kind;
    public String title;
    public Integer iconDrawable;
    public Integer iconTint;
    public Boolean autoIconColor;
    public Integer highlightColor;
    public Integer gravity;
    public View.OnClickListener onClickListener;
    public String value;
    public Intent intent;

    public Element(int kind) {
        this.kind = kind;
    }
}
