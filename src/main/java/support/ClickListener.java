package support;

import android.view.View;

import com.weltatia.drikmatchsubs.MainActivity;

/** The sign-in screen's click handler (kind 7: the Google button starts the sign-in screen). */
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(activity.signInClient.getSignInIntent(), 100);
    }
}
