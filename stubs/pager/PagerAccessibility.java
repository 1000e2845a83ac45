// Stand-in for ViewPager2's accessibility provider: the pager it serves.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibility {
    public ViewPager2 viewPager;
}
