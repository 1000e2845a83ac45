// Stand-in for androidx WindowInsetsCompat: wraps the framework's WindowInsets.
package insets;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsInfo {
    public final WindowInsets insets;

    public WindowInsetsInfo(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsInfo && Objects.equals(insets, ((WindowInsetsInfo) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
