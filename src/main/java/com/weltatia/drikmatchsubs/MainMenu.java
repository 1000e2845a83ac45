/*
 * Runs the main screen. onCreate checks the layout, installs the toolbar as the action bar and
 * syncs a drawer toggle, and on a fresh start puts SubscriptionFragment into the fragment
 * container. Drawer item selections go to an ActionDispatcher, and onSubjectSelected maps
 * positions 0 to 5 to other screens or actions. The match, panchang and subscription entries read
 * the drikmatch_1m flag from the MatchPref preferences. Back presses close an open drawer first,
 * and ask for exit confirmation only while SubscriptionFragment is shown.
 */
package com.weltatia.drikmatchsubs;

import androidx.appcompat.app.ActionBar;

import navdrawer.DrawerCallback;

import app.horoscope.MainMenuClickListener;
import app.horoscope.SubjectListener;
import app.horoscope.SubscriptionFragment;
import app.core.ActionDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

/**
 * Acts as its own navigation, drawer and subject listener; drawerLayout is set in onCreate and
 * read by onBackPressed.
 */
public class MainMenu extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerCallback, SubjectListener {
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View views = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.drawer;
        DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(views, R.id.drawer);
        if (drawer != null) {
            missingId = R.id.fragment_container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(views, R.id.fragment_container);
            if (container != null) {
                missingId = R.id.nav_view;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(views, R.id.nav_view);
                if (navigationView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(views, R.id.toolbar);
                    if (toolbar != null) {
                        // The checked view is set first and the layout is then set again by
                        // resource id, so findViewById below returns views from that second
                        // inflation.
                        setContentView((ConstraintLayout) views);
                        setContentView(R.layout.activity_main);
                        String[] perms = {
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.READ_PHONE_STATE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.ACCESS_WIFI_STATE",
                                "android.permission.CHANGE_WIFI_STATE",
                                "android.permission.INTERNET"
                        };
                        // Permissions are requested under code 200 without waiting for the answer.
                        requestPermissions(perms, 200);
                        FirebaseAuth.getInstance();
                        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
                        toolbar1.setTitleTextColor(Color.rgb(0, 0, 200));
                        // Install the toolbar as the support action bar
                        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
                        // The toolbar is installed only when the delegate's host is an Activity;
                        // otherwise it stays a plain view.
                        if (delegate.host instanceof Activity) {
                            delegate.initWindowDecorActionBar();
                            ActionBar actionBar = delegate.actionBar;
                            // A window-decor action bar means the theme already supplies one, so
                            // the toolbar cannot replace it and this throws.
                            if (actionBar instanceof WindowDecorActionBar) {
                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            }
                            // Clears the cached menu inflater and destroys any old action bar
                            // before the toolbar bar takes its place, so menus are rebuilt for the
                            // new bar.
                            delegate.menuInflater = null;
                            if (actionBar != null) {
                                actionBar.onDestroy();
                            }
                            delegate.actionBar = null;
                            Object host = delegate.host;
                            // The title comes from the Activity, since the host is one inside this
                            // block; the delegate's title is only the fallback.
                            ToolbarActionBar abar = new ToolbarActionBar(toolbar1, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                            delegate.actionBar = abar;
                            // Routes the window's menu callbacks to the toolbar action bar.
                            delegate.windowCallback.actionBarCallback = abar.menuCallback;
                            toolbar1.setBackInvokedCallbackEnabled(true);
                            // Invalidating makes the options menu be recreated for the new bar.
                            delegate.invalidateOptionsMenu();
                        }
                        NavigationView navigationView1 = (NavigationView) findViewById(R.id.nav_view);
                        navigationView1.setNavigationItemSelectedListener(this);
                        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
                        // The toggle is registered as a drawer listener before its indicator is
                        // synced, so later slides keep it updated.
                        ActionBarDrawerToggle barDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar1);
                        drawerLayout.addDrawerListener(barDrawerToggle);
                        {
                            DrawerLayout toggleDrawer = barDrawerToggle.drawerLayout;
                            // The indicator position is 1 when the start drawer is open and 0
                            // otherwise.
                            View view = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            if (view != null && DrawerLayout.isDrawerOpen(view)) {
                                barDrawerToggle.setPosition(1.0F);
                            } else {
                                barDrawerToggle.setPosition(0.0F);
                            }
                            // The drawer is looked up again to choose the matching close or open
                            // description.
                            view = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            int contentDescription;
                            if (view != null && DrawerLayout.isDrawerOpen(view)) {
                                contentDescription = barDrawerToggle.closeDrawerDescription;
                            } else {
                                contentDescription = barDrawerToggle.openDrawerDescription;
                            }
                            boolean warned = barDrawerToggle.warnedForDisplayHomeAsUp;
                            ActionBarDrawerToggle.Delegate toggleDelegate = barDrawerToggle.delegate;
                            // warnedForDisplayHomeAsUp limits the hidden-icon warning to one time
                            // per toggle.
                            if (!warned && !toggleDelegate.isNavigationVisible()) {
                                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                barDrawerToggle.warnedForDisplayHomeAsUp = true;
                            }

                            toggleDelegate.setActionBarUpIndicator(barDrawerToggle.indicator, contentDescription);
                        }
                        // Only on a fresh start; after recreation, the fragment manager restores
                        // the container's fragment itself.
                        if (savedInstanceState == null) {
                            FragmentManager supportFragmentManager = mFragments.getSupportFragmentManager();
                            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                            transaction.replace(R.id.fragment_container, new SubscriptionFragment(), null);
                            // The fragment goes on the back stack, but onBackPressed shows the
                            // exit dialog rather than popping it while it fills the container.
                            transaction.addToBackStack(null);
                            // Committed with false, so a commit after the state is saved is not
                            // allowed to lose state.
                            transaction.commitInternal(false);
                            // Marks the subs item as checked to match the fragment just shown.
                            navigationView1.setCheckedItem(R.id.subs);
                        }

                        return;
                    }
                }
            }
        }

        String resourceName = views.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        boolean isOpen;
        if (drawerView != null) {
            if (DrawerLayout.isDrawerOpen(drawerView)) {
                isOpen = true;
            } else {
                isOpen = false;
            }

            if (isOpen) {
                drawerLayout.closeDrawers();
                return;
            }
        }

        if (mFragments.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SubscriptionFragment) {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            AlertController.AlertParams params = build.params;
            params.message = "Are you sure you want to exit?";
            // The dialog cannot be cancelled, so the user must choose Yes (listener index 3) or No
            // (index 2).
            params.cancelable = false;
            params.positiveText = "Yes";
            params.positiveListener = new MainMenuClickListener(this, 3);
            params.negativeText = "No";
            MainMenuClickListener handler = new MainMenuClickListener(this, 2);
            params.negativeListener = handler;
            build.create().show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Each selection creates a new ActionDispatcher from the nav view with index 0, passes
        // null as the first argument, and returns its result.
        return new ActionDispatcher(findViewById(R.id.nav_view), 0).onNavigationItemSelected(null, item);
    }

    @Override
    public final void onSubjectSelected(int position) {
        if (position == 0) openMatchInput();
        else if (position == 1) openPanchangInput();
        else if (position == 2) startActivity(new Intent(this, DataFileOpen.class));
        else if (position == 3) openSubscription();
        else if (position == 4) shareApp();
        else if (position == 5) startActivity(new Intent(this, AboutUs.class));
    }

    public final void shareApp() {
        // Sends a plain-text message that has the app's package name inserted, using the intent
        // directly with no chooser.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction("android.intent.action.SEND");
        sharingIntent.putExtra("android.intent.extra.TEXT", "Click & Download \n*\u0ba4\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0ba3\u0bbf\u0ba4 \u0baa\u0b9e\u0bcd\u0b9a\u0bbe\u0b99\u0bcd\u0b95\u0bae\u0bcd*\n*  Example Almanac Suite*\n\n https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName() + "\n\nThank You!\n");
        sharingIntent.setType("text/plain");
        this.startActivity(sharingIntent);
    }

    public final void openMatchInput() {
        // Mode 0 opens the preferences privately, and a missing flag reads as false. The flag only
        // controls the toast; MatchInput opens either way.
        SharedPreferences regPref = this.getApplicationContext().getSharedPreferences("MatchPref", 0);
        boolean flag = regPref.getBoolean("drikmatch_1m", false);
        if (!flag) {
            Toast.makeText(this, (CharSequence)"Un-Registered Version.. ", Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent(this, MatchInput.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    public final void openSubscription() {
        SharedPreferences regPref = this.getApplicationContext().getSharedPreferences("MatchPref", 0);
        // Here the flag works the other way: only when it is false does getSub7 start for a result
        // with request code 1; when it is true there is just a toast.
        boolean flag = regPref.getBoolean("drikmatch_1m", false);
        if (!flag) {
            Intent intent = new Intent(this, getSub7.class);
            this.startActivityForResult(intent, 1);
            this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        } else {
            Toast.makeText(this, (CharSequence)"Already Subscribed..", Toast.LENGTH_SHORT).show();
        }

    }

    public final void openPanchangInput() {
        SharedPreferences regPref = this.getApplicationContext().getSharedPreferences("MatchPref", 0);
        // As with the match screen, the flag only controls the toast, and PanchangInputActivity
        // always opens with the fade transition.
        boolean flag = regPref.getBoolean("drikmatch_1m", false);
        if (!flag) {
            Toast.makeText(this, (CharSequence)"Un-Registered Version.. ", Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent(this, PanchangInputActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    // Lets other classes run the default back handling, bypassing the exit dialog
    public static void callSuperOnBackPressed(MainMenu menu) {
        // Calls the private bridge, so the caller's menu skips the drawer check and the exit
        // dialog.
        menu.superOnBackPressed();
    }

    /**
     * Exists so the static helper can reach super.onBackPressed without going through this class's
     * override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
