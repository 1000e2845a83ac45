// Stand-in for kotlin.jvm.functions.Function2.
package functions;

public interface Func2 {
    Object invoke(Object a, Object b);
}
