// Stand-in for com.google.android.gms.common.SignInButton, on android.widget.Button with the word "Sign in".
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's button is a FrameLayout with localized text.
        if (getText() == null || getText().length() == 0) {
            setText("Sign in");
        }
    }
}
