// Stand-in for Firebase Auth's GenericIdpActivity (the web sign-in flow), on android.app.Activity.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static int I;
}
