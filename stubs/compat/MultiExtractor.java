// Stand-in for FirebaseCommonRegistrar's merged version extractor: kind picks what it reads.
package compat;

import app.auth.VersionExtractor;

public final class MultiExtractor implements VersionExtractor {
    public final int kind;

    public MultiExtractor(int kind) {
        this.kind = kind;
    }
}
