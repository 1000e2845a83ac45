// Stand-in for Firebase's ComponentContainer.
package widget;

public interface ComponentLookup {
    Object get(Class type);
}
