// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes no command arguments, unlike androidx's perform(View, CommandArguments).
     */
    boolean perform(View view);
}
