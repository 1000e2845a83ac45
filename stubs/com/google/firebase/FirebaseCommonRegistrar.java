// Stand-in for com.google.firebase.FirebaseCommonRegistrar: safeValue makes a name fit a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
