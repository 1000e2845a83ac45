// Stand-in for Firebase Auth's reCAPTCHA config: the providers that enforce reCAPTCHA.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashSet;
import java.util.Set;

public final class zzafn {
    public final Set<String> enforcedProviders = new HashSet<>();

    public boolean zzb(String provider) {
        return enforcedProviders.contains(provider);
    }
}
