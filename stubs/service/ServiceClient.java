// Stand-in for gms TelemetryLoggingClient's service client.
package service;

import com.google.android.gms.common.internal.f_2;

public class ServiceClient extends f_2 {
}
