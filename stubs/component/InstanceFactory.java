// Stand-in for Firebase's ComponentFactory.
package component;

import widget.ComponentLookup;

public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}
