// Stand-in for an interface the home screen implements whose members were all stripped: a marker.
package navdrawer;

public interface DrawerCallback {
}
