// Stand-in for Firestore's FirebaseFirestore: a() is the clients collection; its server is an in-memory document store.
package com.google.firebase.firestore;

import android.content.Context;

import firebase.FirebaseApp;

public class FirebaseFirestore {
    // database id
    public final String c;
    // user data reader
    public final G0.b_2 g;
    // client provider
    public final f.d_2 i;

    public FirebaseFirestore(String databaseId) {
        this.c = databaseId;
        this.g = new G0.b_2(databaseId, 0);
        this.i = new f.d_2();
    }

    // newInstance
    public static FirebaseFirestore b(Context context, FirebaseApp app, Object authProvider, Object appCheckProvider, Object metadataProvider) {
        return new FirebaseFirestore("projects/" + context.getPackageName() + "/databases/(default)");
    }

    // the clients collection
    public B2.y_2 a() {
        return new B2.y_2(G2.o_2.l("clients"), this);
    }
}
