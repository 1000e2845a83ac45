// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package app.auth;

public interface VersionExtractor {
}
