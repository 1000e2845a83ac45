/*
 * Sets each tab's label as TabLayoutMediator builds the tabs, reading the title at the tab's
 * position from the host activity's tabTitles. The kind decides which activity class host is cast
 * to, so a mismatched host throws ClassCastException.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weltatia.drikmatchsubs.MatchReportActivity;
import com.weltatia.drikmatchsubs.PanchangReportActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tab titles for the two report screens: kind 16 reads MatchReportActivity's tabTitles, any other
 * kind PanchangReportActivity's.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final AppCompatActivity host;

    public TabConfigurator(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 16:
                // position indexes tabTitles directly, so the array needs an entry for every page.
                // A shorter array throws ArrayIndexOutOfBoundsException.
                tab.setText(((MatchReportActivity) this.host).tabTitles[position]);
                return;
            default:
                tab.setText(((PanchangReportActivity) this.host).tabTitles[position]);
        }
    }
}
