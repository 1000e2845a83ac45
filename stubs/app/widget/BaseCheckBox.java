// Stand-in for androidx.appcompat.widget.AppCompatCheckBox, on android.widget.CheckBox.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Applies no AppCompat tinting or styling.
 */
public class BaseCheckBox extends CheckBox {
    public BaseCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
