// Stand-in for Kotlin's ClassReference: a KClass over a Java class.
package refs;

import reflect.TypeRef;

public class ClassRef implements TypeRef {
    public final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    public Class getJavaClass() {
        return javaClass;
    }
}
