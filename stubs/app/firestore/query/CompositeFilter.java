// Stand-in for Firestore's core CompositeFilter: op 1 is AND, op 2 is OR.
package app.firestore.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeFilter extends Filter2 {
    public final List filters;
    public final int op;

    public CompositeFilter(List filters, int op) {
        this.filters = new ArrayList(filters);
        this.op = op;
    }

    public boolean isAnd() {
        // Op is a plain int here; any value but 1 counts as not AND.
        return op == 1;
    }

    @Override
    public List flattenedFilters() {
        List result = new ArrayList();
        for (Object filter : filters) {
            result.addAll(((Filter2) filter).flattenedFilters());
        }
        return result;
    }

    @Override
    public List getFilters() {
        return Collections.unmodifiableList(filters);
    }
}
