// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener.
package q;

public class d_2 {
}
