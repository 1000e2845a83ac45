// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle with a Toolbar: the toolbar's navigation icon opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final Delegate delegate;
    public final DrawerArrowDrawable indicator;
    public int openDrawerDescription;
    public int closeDrawerDescription;
    public boolean warnedForDisplayHomeAsUp;

    /**
     * Takes no open or close description resources, unlike androidx's Toolbar constructor, so both
     * descriptions stay 0 unless set.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarDelegate(toolbar);
        this.indicator = new DrawerArrowDrawable(delegate.getActionBarThemedContext());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * Ignores drawer lock modes; androidx does not close a drawer locked open or open one locked
     * closed.
     */
    public final void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
    }

    /**
     * Only sets progress; androidx also flips the arrow's vertical mirror at 0 and 1.
     */
    public final void setPosition(float position) {
        indicator.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.setActionBarUpIndicator(indicator, closeDrawerDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setActionBarUpIndicator(indicator, openDrawerDescription);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public interface Delegate {
        void setActionBarUpIndicator(DrawerArrowDrawable indicator, int contentDescription);

        Context getActionBarThemedContext();

        boolean isNavigationVisible();

        void setActionBarDescription(int contentDescription);
    }

    public static final class ToolbarDelegate implements Delegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public void setActionBarUpIndicator(DrawerArrowDrawable indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }

        @Override
        public Context getActionBarThemedContext() {
            return toolbar.getContext();
        }

        @Override
        public boolean isNavigationVisible() {
            return true;
        }

        @Override
        public void setActionBarDescription(int contentDescription) {
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
