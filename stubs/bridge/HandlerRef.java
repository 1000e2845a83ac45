// Stand-in for a FirebaseUI callback's reference to its handler.
package bridge;

public final class HandlerRef {
    public Object handler;
}
