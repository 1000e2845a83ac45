// Stand-in for the fold step that asks whether a context has copyable thread-context elements; this model has none.
package coroutines;

import functions.Func2;

public final class CopyableCheck implements Func2 {
    public static final CopyableCheck INSTANCE = new CopyableCheck();

    @Override
    public Object invoke(Object acc, Object element) {
        return acc;
    }
}
