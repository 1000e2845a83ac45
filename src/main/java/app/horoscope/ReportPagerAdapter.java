/*
 * Supplies ViewPager2 pages for two report screens: kind 0 serves the match report and any other
 * kind the panchang report. The page count is the host activity's tabTitles length, and
 * createFragment maps each position to a fragment.
 */
package app.horoscope;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatia.drikmatchsubs.MatchReportActivity;
import com.weltatia.drikmatchsubs.PanchangReportActivity;

public final class ReportPagerAdapter
extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final int kind;
    public final AppCompatActivity host;

    public ReportPagerAdapter(AppCompatActivity host, androidx.fragment.app.FragmentActivity parent, int kind) {
        super(parent);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // host must be a MatchReportActivity for kind 0 and a PanchangReportActivity otherwise, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return ((MatchReportActivity)this.host).tabTitles.length;
            }
            default: {
                return ((PanchangReportActivity)this.host).tabTitles.length;
            }
        }
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        switch (this.kind) {
            case 0: {
                // Position 3 has no case, so it falls to DoshaSamyamFragment, as does every
                // position from 8 up.
                switch (position) {
                    case 0: return new FemaleDetailFragment();
                    case 1: return new MaleDetailFragment();
                    case 2: return new CompatibilityFragment();
                    case 4: return new RahuKetuFragment();
                    case 5: return new FemaleChartFragment();
                    case 6: return new MaleChartFragment();
                    case 7: return new DasaSandhiFragment();
                    default: return new DoshaSamyamFragment();
                }
            }
            default: {
                // Positions 4 and above all give TimeTableFragment.
                switch (position) {
                    case 0: return new PanchangamFragment();
                    case 1: return new PlanetFragment();
                    case 2: return new ChartListFragment();
                    case 3: return new LagnaTimesFragment();
                    default: return new TimeTableFragment();
                }
            }
        }
    }
}
