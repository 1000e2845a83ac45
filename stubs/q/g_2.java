// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.
package q;

public class g_2 {
}
