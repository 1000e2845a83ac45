// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package compat;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
