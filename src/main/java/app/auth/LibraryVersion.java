/*
 * Value pair of a library name and its version, both required non-null. Equality and hash use both
 * parts, so equal pairs collapse in sets. toString renders LibraryVersion{libraryName=...,
 * version=...}.
 */
package app.auth;

import app.util.NumberParser;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Rejecting null here lets equals, hashCode and joining skip null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion)object;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Combines both hashes with the multiplier 1000003, consistent with equals, so equal pairs
        // always hash alike.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return NumberParser.concat(builder, this.version, "}");
    }
}
