// Stand-in for PerfMark: tracing is off, so the calls do nothing.
package trace;

public final class Tracing {
    public static final Object impl = new Object();

    public static void begin() {
    }
}
