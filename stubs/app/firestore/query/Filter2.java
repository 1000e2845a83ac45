// Stand-in for Firestore's core Filter, under the name FilterUtils uses.
package app.firestore.query;

public abstract class Filter2 extends core.Filter {
}
