/*
 * A single callback class that implements many listener interfaces: kind picks which behaviour a
 * shared callback such as onChanged, onFailure or onSuccess runs, and target holds the object each
 * callback acts on. Each interface method casts target to the type it needs, so an instance only
 * works where its target matches. For example, action-bar methods need an Activity, menu methods
 * an ActionMenuView and insets a CoordinatorLayout. The String and ByteBuffer constructors turn
 * the instance into a query-string builder or a big-endian reader. Sign-in callbacks turn task
 * results into Outcome values set on view models or handlers.
 */
package app.auth;

import accessibility.ViewCommand;

import activityresult.ResultCallback;
import activityresult.ResultData;

import anonymous.AnonymousSignIn;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.s_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import authresult.AuthResultImpl;

import base.BaseScreen;

import bridge.HandlerRef;

import checks.Checks;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import compat.InsetsImpl;
import compat.InsetsListener;
import compat.InsetsSnapshot;
import compat.Registry;
import compat.ViewHelper;

import data.FlowSettings;
import data.IntentException;
import data.Outcome;
import data.ResolutionException;
import data.UserInfo;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import handlers.LinkResultHandler;
import handlers.ProviderResultHandler;
import handlers.ResultHandler;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import layout.ChildLayoutParams;

import linking.LinkingHandler;
import linking.LinkingSignIn;

import login.LoginCredential;
import login.SignInResult;

import menu.AppMenu;
import menu.MenuCallback;

import pager.PagerAccessibility;

import screen.InputScreen;

import signal.CancelListener;

import smartlock.SaveCredentialModel;

import text.StringBuilderUtil;

import support.CallbackHolder;
import androidx.appcompat.app.ActionBarDrawerToggle;
import support.ToolbarMenuClicker;

import ui.ProviderResponse;
import ui.UiException;

import viewmodel.ResultModel;

import widget.ChainedCallback;
import widget.MenuItemClickListener;

public class ActionHandler implements ActionBarDrawerToggle.Delegate, MenuCallback, MenuItemClickListener, InsetsListener, Observer, CancelListener, ViewCommand, ResultCallback, OnFailureListener, OnSuccessListener, Continuation, OnCompleteListener {
    // Selects which of the shared callbacks' behaviours this instance runs
    public final int kind;
    /**
     * Set once by the chosen constructor; its runtime type must match what the callbacks used with
     * this kind cast it to, or they throw ClassCastException.
     */
    public final Object target;
    public static volatile ActionHandler instance;

    /**
     * Kind 7 gets a ConcurrentHashMap, kind 11 a Registry and every other kind a HashSet, such as
     * the set LibraryVersions locks and reads.
     */
    public ActionHandler(int size) {
        kind = size;
        if (size != 7) {
            if (size != 11) {
                target = new HashSet();
                return;
            }
            target = new Registry();
            return;
        }
        target = new ConcurrentHashMap();
    }

    /**
     * Wraps an existing object; the caller must pair it with the kind the callbacks expect for
     * that object's type.
     */
    public ActionHandler(Object value, int size) {
        kind = size;
        target = value;
    }

    // Starts a query string: the given base followed by '?'
    public ActionHandler(String owner) {
        kind = 23;
        // Fails on a null or empty base, so the builder always holds at least the '?' that
        // appendQueryParam checks for.
        Checks.checkNotEmpty(owner);
        target = new StringBuilder(StringBuilderUtil.join(owner, "?"));
    }

    public ActionHandler(ByteBuffer byteBuffer) {
        kind = 15;
        target = byteBuffer;
        // Sets the order on the passed buffer itself, so readUnsignedInt and any other reads of it
        // decode multi-byte values most-significant byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 16 attaches the dialog's view when a non-null value arrives; every other kind
        // expects an Outcome and clears the input field when its state is 2.
        switch (kind) {
            default: {
                Outcome outcome = (Outcome) obj;
                if (outcome.state == 2) {
                    ((InputScreen) target).input.setText("");
                }
                break;
            }
            case 16: {
                // A null value carries nothing to attach, so the dialog is left as is.
                if (obj == null) {
                    return;
                }
                DialogFragment fragment = (DialogFragment) target;
                if (fragment.h0) {
                    View view = fragment.R();
                    // A view that already has a parent sits in a container and can't also become
                    // the dialog's content view, so this fails fast.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    if (((DialogFragment) target).l0 != null) {
                        // The message is built only when the FragmentManager tag is loggable at
                        // DEBUG (level 3).
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + (((DialogFragment) target).l0));
                        }
                        ((DialogFragment) target).l0.setContentView(view);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void setActionBarDescription(int description) {
        ActionBar actionBar = ((Activity) target).getActionBar();
        // With no action bar the description is silently dropped.
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(description);
        }
    }

    @Override
    public final void onMenuModeChange(AppMenu menu) {
        // Forwards to the callback stored on the menu view; without one the mode change is
        // ignored.
        MenuCallback callback = ((ActionMenuView) target).C;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Only insets that differ from the stored ones trigger work, so repeated identical
        // dispatches cause no relayout; the same insets come back unconsumed.
        if (!Objects.equals(layout.u, insets)) {
            layout.u = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            layout.v = hasTopInset;
            // The layout draws only when it needs to paint behind a top inset or has a background;
            // with top inset 0 and no background it stays willNotDraw.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    if (child.getFitsSystemWindows() && (((ChildLayoutParams) child.getLayoutParams()).behavior != null) && (impl.isConsumed())) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    public final void appendQueryParam(String key, String value) {
        // Null or empty values add nothing, so no key appears without a value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder sb = (StringBuilder) target;
        // Right after the '?' set by the constructor no separator is needed, otherwise '&': base
        // "x" gives "x?", then ("a","1") gives "x?a=1" and ("b","2") gives "x?a=1&b=2". Keys and
        // values are appended as given, without encoding.
        String separator = (sb.charAt(sb.length() - 1) == '?') ? "" : "&";
        ((StringBuilder) target).append(separator + key + "=" + value);
    }

    @Override
    public final boolean perform(View view) {
        PagerAccessibility accessibility = (PagerAccessibility) target;
        // The current item comes from the view passed in, but the move is applied to the pager
        // held by the accessibility target.
        int currentItem = ((ViewPager2) view).getCurrentItem();
        ViewPager2 viewPager = accessibility.viewPager;
        // The pager moves one page forward, with smooth scrolling, only when user input is enabled.
        // The action reports true either way.
        if (viewPager.mUserInputEnabled) {
            viewPager.setCurrentItemInternal(currentItem + 1, true);
        }
        return true;
    }

    public final long readUnsignedInt() {
        // Reads four bytes, advancing the position by 4, and masks with 0xFFFFFFFF so a negative
        // int becomes its unsigned value: bytes FF FF FF FE read as -2 and return 4294967294.
        return ((ByteBuffer) target).getInt() & 4294967295L;
    }

    @Override
    public final void onResult(Object obj) {
        // Sends the billing response code and the intent's extras to the receiver, logs when the
        // result isn't RESULT_OK (-1) or the response code isn't 0, then finishes the proxy
        // activity.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        ResultData result = (ResultData) obj;
        Intent intent = result.data;
        int responseCode = zze.zzf(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.C;
        if (resultReceiver != null) {
            // A missing result intent sends null extras.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Moves past count bytes without reading them; Buffer.position throws IllegalArgumentException
     * if the new position is negative or beyond the limit.
     */
    public final void skipBytes(int count) {
        ((Buffer) ((ByteBuffer) (ByteBuffer) target)).position(((ByteBuffer) target).position() + count);
    }

    @Override
    public final void setActionBarUpIndicator(DrawerArrowDrawable indicator, int description) {
        // Both the indicator and its description are skipped when the activity has no action bar.
        ActionBar actionBar = ((Activity) target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(description);
        }
    }

    @Override
    public final Context getActionBarThemedContext() {
        // Falls back to the activity itself as the themed context when there is no action bar.
        ActionBar actionBar = ((Activity) target).getActionBar();
        if (actionBar != null) {
            return actionBar.getThemedContext();
        }
        return (Activity) target;
    }

    @Override
    public final boolean onMenuItemSelected(AppMenu menu, MenuItem item) {
        // The listener must be an ActionHandler whose target is a Toolbar. The item counts as
        // handled if the call on the toolbar's N returns true or its window callback handles it
        // with feature id 0; without a listener it is reported unhandled.
        MenuItemClickListener listener = ((ActionMenuView) target).H;
        if (listener != null) {
            ActionHandler handler = (ActionHandler) listener;
            if ((((Toolbar) (Toolbar) handler.target).N.b0()) || (((Toolbar) (Toolbar) handler.target).P != null && (((ToolbarMenuClicker) ((Toolbar) (Toolbar) handler.target).P).actionBar.windowCallback.onMenuItemSelected(0, item)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onComplete(Task task) {
        // A successful save reports the model's stored response as success.
        if (task.isSuccessful()) {
            ((SaveCredentialModel) target).setResult(Outcome.success(((SaveCredentialModel) target).response));
        } else if (task.getException() instanceof ResolvableApiException) {
            // A resolvable failure becomes a ResolutionException with code 100 carrying the
            // resolution, so the caller can start it.
            ApiException exception = (ResolvableApiException) task.getException();
            ((SaveCredentialModel) target).setResult(Outcome.failure(new ResolutionException(100, exception.getStatus().getResolution())));
        } else {
            // Any other failure is logged and reported as a UiException with code 0 that keeps the
            // original exception as cause.
            Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
            ((SaveCredentialModel) target).setResult(Outcome.failure(new UiException(0, "Error when saving credential.", task.getException())));
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Every kind reports the failure to the object target holds. Kind 20 hands the kickoff
        // activity an error response wrapping a UiException with code 2. Kind 24 uses a
        // ResultHandler and kind 25 reaches through a HandlerRef to its LinkResultHandler. Any
        // other kind expects a ProviderResultHandler.
        switch (kind) {
            case 20: {
                ((KickoffActivity) target).s(ProviderResponse.fromError(new UiException(2, e)), 0);
                break;
            }
            case 24: {
                ((ResultHandler) target).setResult(Outcome.failure(e));
                break;
            }
            case 25: {
                ((LinkResultHandler) ((HandlerRef) target).handler).setResult(Outcome.failure(e));
                break;
            }
            default: {
                ((ProviderResultHandler) target).setResult(Outcome.failure(e));
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 21: {
                // Kind 21 finishes anonymous sign-in by building a user with only the provider id
                // set and the new-user flag copied from the sign-in result.
                SignInResult result = (SignInResult) obj;
                ResultModel model = (AnonymousSignIn) target;
                boolean newUser = ((AuthResultImpl) result).info.newUser;
                UserInfo user = new UserInfo("anonymous", null, null, null, null);
                s_2 builder = new s_2(user);
                builder.a = newUser;
                model.setResult(Outcome.success(builder.b()));
                break;
            }
            default: {
                // The list holds the sign-in methods already known for the email; if it contains
                // the provider just used, the pending credential is handled directly.
                List providers = (List) obj;
                String providerId = ((ProviderResponse) ((CallbackHolder) target).response).user.providerId;
                if (providers.contains(providerId)) {
                    CallbackHolder holder = (CallbackHolder) target;
                    ((LinkingHandler) holder.handler).handleCredential((LoginCredential) holder.credential);
                } else if (providers.isEmpty()) {
                    ((LinkingHandler) ((CallbackHolder) target).handler).setResult(Outcome.failure(new UiException(3, "No supported providers.")));
                } else {
                    LinkingHandler handler = (LinkingHandler) ((CallbackHolder) target).handler;
                    // Otherwise the first listed method picks the welcome-back prompt: "password"
                    // and other identity providers use request code 108 and "emailLink" uses 112.
                    // The prompt intent is delivered as a failure the caller must start.
                    String provider = (String) providers.get(0);
                    ProviderResponse response = (ProviderResponse) ((CallbackHolder) target).response;
                    if (provider == null) {
                        // A null first entry means there is no prompt to open, so this fails
                        // instead of continuing.
                        throw new IllegalStateException("No provider even though we received a FirebaseAuthUserCollisionException");
                    }
                    if (provider.equals("password")) {
                        Application application = handler.getApplication();
                        FlowSettings settings = (FlowSettings) handler.params;
                        int passwordPromptKey = WelcomeBackPasswordPrompt.O;
                        Intent intent = BaseScreen.createIntent(application, WelcomeBackPasswordPrompt.class, settings).putExtra("extra_idp_response", response);
                        handler.setResult(Outcome.failure(new IntentException(intent, 108)));
                    } else if (provider.equals("emailLink")) {
                        Application application = handler.getApplication();
                        FlowSettings settings = (FlowSettings) handler.params;
                        int emailLinkPromptKey = WelcomeBackEmailLinkPrompt.L;
                        Intent intent = BaseScreen.createIntent(application, WelcomeBackEmailLinkPrompt.class, settings).putExtra("extra_idp_response", response);
                        handler.setResult(Outcome.failure(new IntentException(intent, 112)));
                    } else {
                        Application application = handler.getApplication();
                        FlowSettings settings = (FlowSettings) handler.params;
                        String email = response.user.email;
                        // Other providers get a prompt for a user carrying that provider and the
                        // email from the response.
                        Intent intent = WelcomeBackIdpPrompt.w(application, settings, new UserInfo(provider, email, null, null, null), response);
                        handler.setResult(Outcome.failure(new IntentException(intent, 108)));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar actionBar = ((Activity) target).getActionBar();
        // True only with an action bar whose display options have DISPLAY_HOME_AS_UP (bit 4) set.
        return (actionBar != null) && ((actionBar.getDisplayOptions() & 4) != 0);
    }

    @Override
    public final Object then(Task task) {
        // getResult rethrows the sign-in task's failure, so a failed sign-in fails this
        // continuation too.
        SignInResult result = (SignInResult) task.getResult();
        LoginCredential credential = ((LinkingSignIn) target).pendingCredential;
        if (credential == null) {
            // Without a pending credential the sign-in result passes through as an already
            // completed task.
            return Tasks.forResult(result);
        }
        // Otherwise the user is linked with the pending credential, and the kind-23 chained
        // callback continues with the original sign-in result.
        return ((AuthResultImpl) result).user.link(credential).continueWith(new ChainedCallback(this, result, 23));
    }

    @Override
    public final void onCancel() {
        ((h0_2) target).a();
    }
}
