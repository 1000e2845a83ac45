// Stand-in for Firebase Auth's reCAPTCHA call wrapper (kinds 12, 13): it hands on the outcome of the wrapped call.
package h;

import androidx.fragment.app.f_2;

import app.core.ActionDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class g_2 implements Continuation {
    public final String email;
    public final f_2 verifier;
    public final FirebaseAuth auth;
    public final RecaptchaAction action;
    public final ActionDispatcher errorAction;
    public final int kind;

    public g_2(String email, f_2 verifier, RecaptchaAction action, ActionDispatcher errorAction, int kind) {
        this.email = email;
        this.verifier = verifier;
        this.auth = null;
        this.action = action;
        this.errorAction = errorAction;
        this.kind = kind;
    }

    public g_2(RecaptchaAction action, FirebaseAuth auth, String email, ActionDispatcher errorAction, int kind) {
        this.email = email;
        this.verifier = null;
        this.auth = auth;
        this.action = action;
        this.errorAction = errorAction;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
