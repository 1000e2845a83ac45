// Stand-in for a library type that FilterUtils' abstract members name; nothing calls into it.
package store;

public interface StateHolder {
}
