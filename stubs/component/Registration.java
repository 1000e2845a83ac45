// Stand-in for Firebase's Component: the factory that creates its instance.
package component;

public final class Registration {
    public final InstanceFactory factory;

    public Registration(InstanceFactory factory) {
        this.factory = factory;
    }
}
