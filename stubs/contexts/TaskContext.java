// Stand-in for Kotlin's CoroutineContext: elements by key; an element is a context holding itself under its key.
package contexts;

import java.util.LinkedHashMap;
import java.util.Map;

import functions.Func2;

public class TaskContext {
    public final Map<Object, TaskContext> elements = new LinkedHashMap<>();

    public Object fold(Object initial, Func2 operation) {
        Object acc = initial;
        for (TaskContext element : elements.values()) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    public TaskContext plus(TaskContext other) {
        TaskContext result = new TaskContext();
        result.elements.putAll(elements);
        result.elements.putAll(other.elements);
        return result;
    }

    public Object get(Object key) {
        return elements.get(key);
    }
}
