// Stand-in for Kotlin's SynchronizedLazyImpl: the value is made by the initializer on first use.
package lazy;

import functions.Func0;

public class LazyValue {
    public Func0 initializer;

    public LazyValue(Func0 initializer) {
        this.initializer = initializer;
    }
}
