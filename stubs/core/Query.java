// Stand-in for Firestore's core Query: a collection path and its filters.
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.firestore.query.FieldFilter;
import model.ResourcePath;

public class Query {
    public final ResourcePath path;
    // the path as the callbacks name it
    public final G2.o_2 e;
    public final String collectionGroup = null;
    public final List<Filter> filters;
    // 1 LIMIT_TO_FIRST, 2 LIMIT_TO_LAST
    public final int limitType = 1;
    public final List explicitOrderBy = Collections.emptyList();

    public Query(G2.o_2 path, List<Filter> filters) {
        this.path = path;
        this.e = path;
        this.filters = filters;
    }

    public Query withFilter(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(e, Collections.unmodifiableList(more));
    }

    // A document of this collection that passes every filter.
    public boolean matches(G2.m_2 doc) {
        List<String> segments = doc.key.a.a;
        if (!segments.subList(0, segments.size() - 1).equals(e.a)) {
            return false;
        }
        for (Filter filter : filters) {
            for (Object field : filter.flattenedFilters()) {
                if (!((FieldFilter) field).matches(doc)) {
                    return false;
                }
            }
        }
        return true;
    }
}
