// Stand-in for the generated view binding of the sign-in screen's layout activity_signin (a plain holder of its views).
package com.weltatia.drikmatchsubs.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ActivitySigninBinding {
    public ImageView googleButton;
    public View googleSignIn;
    public ImageView imageView2;
}
