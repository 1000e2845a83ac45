// Stand-in for FirebaseUI's WelcomeBackIdpPrompt, on android.app.Activity.
package com.firebase.ui.auth.ui.idp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import base.BaseScreen;

import data.FlowSettings;
import data.UserInfo;

import ui.ProviderResponse;

public class WelcomeBackIdpPrompt extends Activity {
    public static Intent w(Context context, FlowSettings settings, UserInfo user, ProviderResponse response) {
        return BaseScreen.createIntent(context, WelcomeBackIdpPrompt.class, settings)
                .putExtra("extra_user", user)
                .putExtra("extra_idp_response", response);
    }
}
