// Stand-in for gms ConnectionResult: the connection status code (0 is success).
package connection;

public class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
