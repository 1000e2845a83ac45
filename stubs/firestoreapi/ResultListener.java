// Stand-in for the one-shot listener of Firestore's Query.get(): the first snapshot completes the task and removes the registration.
package firestoreapi;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.EventError;
import listeners.EventListener;
import util.ExecutorUtil;

public class ResultListener implements EventListener {
    public final TaskCompletionSource result;
    public final TaskCompletionSource registration;

    public ResultListener(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void deliver(Object value, EventError error) {
        if (error != null) {
            result.trySetException(error);
            return;
        }
        registration.getTask().addOnSuccessListener(ExecutorUtil.DIRECT_EXECUTOR, new OnSuccessListener() {
            @Override
            public void onSuccess(Object registered) {
                ((QueryResult) registered).remove();
            }
        });
        result.trySetResult(value);
    }
}
