// Stand-in for kotlin.jvm.functions.Function1.
package functions;

public interface Func1 {
    Object invoke(Object a);
}
