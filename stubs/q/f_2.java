// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter.
package q;

public class f_2 {
}
