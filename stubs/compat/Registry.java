// Stand-in for the registry object a library callback holds (ActionHandler kind 11).
package compat;

public final class Registry {
}
