// Stand-in for ToolbarActionBar's menu-item listener: the action bar it reports to.
package support;

import androidx.appcompat.app.ToolbarActionBar;

public final class ToolbarMenuClicker {
    public ToolbarActionBar actionBar;
}
