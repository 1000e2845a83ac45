// Stand-in for the fold step of CoroutineContext.plus: adds one element to the accumulated context.
package contexts;

import functions.Func2;

public final class PlusOperation implements Func2 {
    public static final PlusOperation INSTANCE = new PlusOperation();

    @Override
    public Object invoke(Object acc, Object element) {
        return ((TaskContext) acc).plus((TaskContext) element);
    }
}
