// Stand-in for Google Sign-In's GoogleSignInOptions: the scopes, account and server client id asked for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    // SCOPE_EMAIL, SCOPE_OPEN_ID, SCOPE_GAMES_LITE, SCOPE_GAMES
    public static final Scope s = new Scope("email");
    public static final Scope t = new Scope("openid");
    public static final Scope u = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope v = new Scope("https://www.googleapis.com/auth/games");
    // DEFAULT_SIGN_IN: the user's id and basic profile
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(t, new Scope("profile"))),
            null, false, false, false, null, null, new HashMap(), null);

    public final int a;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String n;
    public final String o;
    public final ArrayList p;
    public final String q;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.n = serverClientId;
        this.o = hostedDomain;
        this.p = new ArrayList(extensions.values());
        this.q = logSessionId;
    }

    // The extensions list as a map by position.
    public static HashMap c(List extensions) {
        // This stub keys each extension by its list position, while Play services keys it by the
        // extension's type, so two extensions of one type both stay here but collapse into one
        // there.
        HashMap map = new HashMap();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
