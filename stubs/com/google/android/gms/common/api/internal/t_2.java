// Stand-in for gms RemoteCall.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object listener);
}
