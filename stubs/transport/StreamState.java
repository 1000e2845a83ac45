// Stand-in for gRPC OkHttp's client stream transport state: keeps the headers and path a started stream sends.
package transport;

import rpc.FirestoreValue;

public class StreamState {
    public final Object lock = new Object();
    public FirestoreValue headers;
    public String path;
    public boolean started;

    public static void startStream(StreamState state, FirestoreValue headers, String path) {
        state.headers = headers;
        state.path = path;
        state.started = true;
    }
}
