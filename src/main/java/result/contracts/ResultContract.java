/*
 * Abstract base that pairs activity-result hooks for intent creation and result parsing with
 * abstract record-handling checks and an email sign-in helper. onReset and onCancel do nothing,
 * and getSynchronousResult yields null. The helper routes through reCAPTCHA verification only when
 * the auth instance's verification config accepts EMAIL_PASSWORD_PROVIDER.
 */
package result.contracts;

import K.ContractCallback;

import app.core.ActionDispatcher;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import q.f_2;
import q.g_2;

import astro.AngleFormatter;

public abstract class ResultContract implements ContractCallback {
    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(ComponentActivity context, Object input);

    @Override
    public void onReset() {
    }

    public T0.c_2 getSynchronousResult(ComponentActivity context, Object obj) {
        AngleFormatter.H(context, "context");
        return null;
    }

    @Override
    public void onCancel() {
    }

    public abstract boolean canHandle(g_2 context, q.d_2 expected);

    public abstract boolean handleResult(g_2 context, f_2 lock, f_2 update);

    public abstract void onFailure(f_2 lock, Thread thread);

    public abstract void onRecordChange(f_2 lock, f_2 update);

    public abstract boolean checkResult(g_2 context, Object obj, Object obj2);

    public final Task signInWithEmailRecaptcha(FirebaseAuth firebaseAuth, String str, RecaptchaAction recaptchaAction) {
        ActionDispatcher errorAction = new ActionDispatcher(this, 11);
        androidx.fragment.app.f_2 verification;
        synchronized (firebaseAuth) {
            // The field is read under firebaseAuth's monitor, which orders the read with any other
            // code that synchronizes on that instance.
            verification = firebaseAuth.j;
        }
        if (verification != null) {
            zzafn providerConfig = (zzafn) verification.c;
            // When the config accepts EMAIL_PASSWORD_PROVIDER, the verification task runs first,
            // then errorAction, then the h.g_2 step built with 13.
            if (providerConfig != null && providerConfig.zzb("EMAIL_PASSWORD_PROVIDER")) {
                Task verificationTask = verification.f(str, Boolean.FALSE, recaptchaAction);
                h.g_2 method = new h.g_2(str, verification, recaptchaAction, errorAction, 13);
                return verificationTask.continueWithTask(errorAction).continueWithTask(method);
            }
        }
        // Otherwise fetchSignInMethods is called with null, not str. Its task continues into an
        // h.g_2 step built with 12, which does receive str.
        return fetchSignInMethods(null).continueWithTask(new h.g_2(recaptchaAction, firebaseAuth, str, errorAction, 12));
    }

    public abstract Task fetchSignInMethods(String str);
}
