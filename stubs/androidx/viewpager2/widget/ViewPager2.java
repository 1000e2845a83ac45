// Stand-in for androidx.viewpager2.widget.ViewPager2: a FrameLayout that shows its adapter's fragment for the current page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.d_2;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public d_2 adapter;
    public int currentItem;
    public int shownItem = -1;
    // mUserInputEnabled
    public boolean y = true;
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

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        currentItem = 0;
        shownItem = -1;
        if (adapter != null && adapter.a() > 0) {
            adapter.showPage(getId(), 0);
            shownItem = 0;
        }
    }

    public d_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    // setCurrentItem(item, smoothScroll)
    public final void b(int item, boolean smoothScroll) {
        c(item, smoothScroll);
    }

    // setCurrentItemInternal
    public final void c(int item, boolean smoothScroll) {
        if (adapter == null || adapter.a() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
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
