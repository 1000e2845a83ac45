// Stand-in for an androidx Fragment (shrunk name f_2), on android.app.Fragment.
// ResultContract also reads it as Firebase Auth's reCAPTCHA verifier: c is its config; with no reCAPTCHA service here, no token comes.
package androidx.fragment.app;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public class f_2 extends Fragment {
    public Object c;

    public Task f(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available"));
    }
}
