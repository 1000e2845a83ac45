// Stand-in for ContinuationInterceptor.Key.
package contexts;

public final class InterceptorKey {
    public static final InterceptorKey KEY = new InterceptorKey();
}
