// Stand-in for gms BaseGmsClient.ConnectionProgressReportCallbacks.
package com.google.android.gms.common.internal;

import connection.ConnectionOutcome;

public interface d_2 {
    void b(ConnectionOutcome outcome);
}
