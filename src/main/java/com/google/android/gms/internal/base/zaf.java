/*
 * Holds one shared constant built from id 1 and the label CLIENT_TELEMETRY, exposed alone and in a
 * one-element array.
 */
package com.google.android.gms.internal.base;

import l1.c_2;

public final class zaf {
  public static final c_2 zaa;
  public static final c_2[] zab;
  static {
    c_2 clientTelemetryFeature = new c_2(1L,"CLIENT_TELEMETRY");
    zaa = clientTelemetryFeature;
    zab = new c_2[]{clientTelemetryFeature};
  }
}
