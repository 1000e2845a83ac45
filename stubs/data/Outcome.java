// Stand-in for FirebaseUI's Resource: a success value or a failure, with its state.
package data;

public final class Outcome {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public final int state;
    public final Object value;
    public final Exception exception;

    public Outcome(int state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static Outcome success(Object value) {
        return new Outcome(SUCCESS, value, null);
    }

    public static Outcome failure(Exception exception) {
        return new Outcome(FAILURE, null, exception);
    }
}
