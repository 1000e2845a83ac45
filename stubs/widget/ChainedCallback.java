// Stand-in for FirebaseUI's continuation that, once the step before succeeds, hands on the first sign-in result.
package widget;

import app.auth.ActionHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import login.SignInResult;

public final class ChainedCallback implements Continuation {
    public final ActionHandler handler;
    public final SignInResult result;
    public final int kind;

    public ChainedCallback(ActionHandler handler, SignInResult result, int kind) {
        this.handler = handler;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return result;
    }
}
