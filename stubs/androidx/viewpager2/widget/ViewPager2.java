// Stand-in for androidx.viewpager2.widget.ViewPager2: a FrameLayout that shows its adapter's fragment for the current page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Shows only the current page's fragment and has no swiping or scroll animation, unlike androidx
 * ViewPager2.
 */
public class ViewPager2 extends FrameLayout {
    public FragmentStateAdapter adapter;
    public int currentItem;
    public int shownItem = -1;
    /**
     * Stored only; with no touch handling here, users can never swipe, whatever its value.
     */
    public boolean mUserInputEnabled = true;
    public final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context) {
        super(context);
        ensureId();
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureId();
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ensureId();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public final void ensureId() {
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        shownItem = -1;
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.showPage(getId(), 0);
            shownItem = 0;
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public final void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored; the page switches at once.
        setCurrentItemInternal(item, smoothScroll);
    }

    public final void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && item == shownItem) {
            return;
        }
        currentItem = item;
        adapter.showPage(getId(), item);
        shownItem = item;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }
}
