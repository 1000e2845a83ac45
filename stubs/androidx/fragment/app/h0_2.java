// Stand-in for a fragment transition's cancellable operation.
package androidx.fragment.app;

public final class h0_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
