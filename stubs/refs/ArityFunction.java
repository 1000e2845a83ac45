// Stand-in for Kotlin's FunctionBase: a function that knows its arity.
package refs;

public interface ArityFunction {
    int getArity();
}
