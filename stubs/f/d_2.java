// Stand-in for Firestore's FirestoreClientProvider (C(), c the client), ParseAccumulator (b source, c paths, d transforms) and ParsedSetData (b value, c mask, d transforms), merged.
package f;

import java.util.ArrayList;
import java.util.HashSet;

import support.ClientProvider;

public class d_2 extends ClientProvider {
    public Object b;
    public Object c;
    public Object d;

    public d_2() {
    }

    public d_2(D2.J_2 source) {
        this.b = source;
        this.c = new HashSet();
        this.d = new ArrayList();
    }

    public d_2(Object value, Object mask, Object transforms, int kind, int unused) {
        this.b = value;
        this.c = mask;
        this.d = transforms;
    }

    // ensureClientConfigured
    public synchronized void C() {
        ensureClientConfigured();
        c = client;
    }
}
