// Stand-in for androidx.core.widget.CompoundButtonCompat's button tint calls.
package app.tint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTints {
    public static ColorStateList getTintList(CompoundButton button) {
        // Platform call only; CompoundButtonCompat also handles pre-21 buttons.
        return button.getButtonTintList();
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
