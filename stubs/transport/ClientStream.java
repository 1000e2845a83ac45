// Stand-in for gRPC OkHttp's client stream: its method, transport state and whether it sends by GET.
package transport;

public class ClientStream {
    public final Method method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(Method method) {
        this.method = method;
    }

    // Stand-in for gRPC's MethodDescriptor.
    public static class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
