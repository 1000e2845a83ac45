// Stand-in for Firestore's FirestoreClientProvider: makes the client once (client).
package support;

import core.QueryClient;

public class ClientProvider {
    public Object client;

    public synchronized void ensureClientConfigured() {
        if (client == null) {
            client = new QueryClient();
        }
    }
}
