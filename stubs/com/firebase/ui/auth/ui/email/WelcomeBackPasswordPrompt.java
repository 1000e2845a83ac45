// Stand-in for FirebaseUI's WelcomeBackPasswordPrompt, on android.app.Activity.
package com.firebase.ui.auth.ui.email;

import android.app.Activity;

public class WelcomeBackPasswordPrompt extends Activity {
    public static int O;
}
