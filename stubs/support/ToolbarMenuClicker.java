// Stand-in for ToolbarActionBar's menu-item listener: the action bar it reports to.
package support;

public final class ToolbarMenuClicker {
    public ToolbarActionBar actionBar;
}
