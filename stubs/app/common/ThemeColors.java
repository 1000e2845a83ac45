// Stand-in for Material's MaterialColors: a theme colour of a view, and one colour laid over another.
package app.common;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

public final class ThemeColors {
    public static int resolveColor(View view, int attr) {
        TypedArray values = view.getContext().obtainStyledAttributes(new int[] {attr});
        try {
            if (!values.hasValue(0)) {
                throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the attribute 0x" + Integer.toHexString(attr) + " in its theme.");
            }
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    // overlay, its alpha scaled by overlayAlpha, drawn over background
    public static int layer(int background, float overlayAlpha, int overlay) {
        // The alpha factor comes second here, whereas MaterialColors.layer takes it last.
        float a = Color.alpha(overlay) / 255f * overlayAlpha;
        float b = Color.alpha(background) / 255f;
        float out = a + b * (1 - a);
        if (out == 0) {
            return Color.TRANSPARENT;
        }
        int red = Math.round((Color.red(overlay) * a + Color.red(background) * b * (1 - a)) / out);
        int green = Math.round((Color.green(overlay) * a + Color.green(background) * b * (1 - a)) / out);
        int blue = Math.round((Color.blue(overlay) * a + Color.blue(background) * b * (1 - a)) / out);
        return Color.argb(Math.round(out * 255), red, green, blue);
    }
}
