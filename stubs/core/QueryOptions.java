// Stand-in for Firestore's ListenOptions.
package core;

public class QueryOptions {
    public boolean includeDocumentMetadataChanges;
    public boolean includeQueryMetadataChanges;
    public boolean waitForSyncWhenOnline;
}
