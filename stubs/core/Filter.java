// Stand-in for Firestore's core Filter.
package core;

import java.util.List;

public abstract class Filter {
    public abstract List flattenedFilters();

    public abstract List getFilters();
}
