// Stand-in for Firestore's AsyncEventListener delivery task: hands the event to the delegate unless muted.
package androidx.emoji2.text;

import app.firestore.query.ExecutorCallback;
import listeners.EventError;

public final class k_2 implements Runnable {
    public final ExecutorCallback callback;
    public final Object value;
    public final EventError error;
    public final int kind;

    public k_2(ExecutorCallback callback, Object value, EventError error, int kind) {
        this.callback = callback;
        this.value = value;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!callback.dispatched) {
            callback.delegate.deliver(value, error);
        }
    }
}
