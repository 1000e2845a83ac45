/*
 * Builds a space-separated "name/version" description. It joins a fixed set captured at
 * construction and, when non-empty, appends the live set held by an ActionHandler. That holder's
 * target must be a Set of LibraryVersion, and each read of it runs while holding the set's own
 * lock.
 */
package app.auth;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String description;
    public final ActionHandler versionHolder;

    public LibraryVersions(Set set, ActionHandler handler) {
        this.description = joinLibraries(set);
        this.versionHolder = handler;
    }

    // Joins the entries as "name/version" separated by spaces
    public static String joinLibraries(Set libraries) {
        // Entries follow the set's iteration order with a space between them, e.g. ("a","1") and
        // ("b","2") give "a/1 b/2"; an empty set gives an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator iterator = libraries.iterator();

        while(iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    public final String describe() {
        Set libraries;
        ActionHandler holder = this.versionHolder;
        synchronized((Set) holder.target) {
            libraries = Collections.unmodifiableSet(((Set) holder.target));
        }

        // An empty holder set returns the fixed description alone; otherwise the result is the
        // description, a space, then the joined holder entries.
        if (!libraries.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.description);
            builder.append(' ');
            // Joining runs inside the lock because the unmodifiable set is only a view that
            // iterates the live set.
            synchronized((Set) holder.target) {
                libraries = Collections.unmodifiableSet(((Set) holder.target));
                builder.append(LibraryVersions.joinLibraries(libraries));
            }

            return builder.toString();
        } else {
            return this.description;
        }
    }
}
