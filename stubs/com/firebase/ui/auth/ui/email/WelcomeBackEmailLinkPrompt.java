// Stand-in for FirebaseUI's WelcomeBackEmailLinkPrompt, on android.app.Activity.
package com.firebase.ui.auth.ui.email;

import android.app.Activity;

public class WelcomeBackEmailLinkPrompt extends Activity {
    public static int L;
}
