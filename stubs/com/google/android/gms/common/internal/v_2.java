// Stand-in for gms TelemetryData.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface v_2 extends Parcelable {
}
