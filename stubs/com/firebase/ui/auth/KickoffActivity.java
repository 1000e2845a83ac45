// Stand-in for FirebaseUI's KickoffActivity, on android.app.Activity.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;

public class KickoffActivity extends Activity {
    public void s(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }
}
