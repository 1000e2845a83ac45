// Stand-in for the placeholder target of R8-merged lambdas.
package defaults;

public final class DefaultTarget {
    public static final Object VALUE = new Object();
}
