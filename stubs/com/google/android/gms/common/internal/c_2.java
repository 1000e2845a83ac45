// Stand-in for gms BaseGmsClient.BaseOnConnectionFailedListener.
package com.google.android.gms.common.internal;

public interface c_2 {
}
