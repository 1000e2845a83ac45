// Stand-in for gms OnConnectionFailedListener.
package com.google.android.gms.common.api.internal;

import connection.ConnectionOutcome;

public interface q_2 {
    void a(ConnectionOutcome outcome);
}
