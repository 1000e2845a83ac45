// Stand-in for gms BaseGmsClient: holds the bound service and the requested scopes.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Collections;
import java.util.Set;

/**
 * getRemoteService here only stores the scopes, where the library sends a request to the bound
 * Play services service.
 */
public class f_2 {
    public IInterface service;
    public Set scopes = Collections.emptySet();
    public Set requestedScopes;
    public c_2 failedListener;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public Set getScopes() {
        return scopes;
    }

    public void getRemoteService(IAccountAccessor accessor, Set scopes) {
        requestedScopes = scopes;
    }

    public static c_2 zzc(f_2 client) {
        return client.failedListener;
    }
}
