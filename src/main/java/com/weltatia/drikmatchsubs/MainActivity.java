/*
 * Runs the sign-in screen. onCreate checks the inflated layout and builds Google sign-in options
 * around the app's web client id. It then gets the default Firestore instance and FirebaseAuth and
 * tests connectivity. When online and a user value is present, it listens to a query that matches
 * that user's e-mail in the cl_email field, and attaches a SignInCallback to a task whose source
 * goes to the query's result listener. When offline it shows a toast and an alert instead.
 * onActivityResult passes a Google sign-in result to FirebaseAuth, and onStart and onStop add and
 * remove the AuthStateHandler, which only exists once onCreate has finished.
 */
package com.weltatia.drikmatchsubs;

import firestoreapi.DocumentRef;
import firestoreapi.FieldPath;
import firestoreapi.FirebaseFirestoreComponent;
import firestoreapi.FirestoreQuery;
import firestoreapi.QueryFunction;
import firestoreapi.QueryListener;
import firestoreapi.QueryResult;
import firestoreapi.ResultListener;

import app.firestore.query.ExecutorCallback;
import app.firestore.query.FieldFilter;
import core.Filter;
import app.firestore.query.FilterOperator;
import core.Query;
import core.QueryClient;
import core.QueryOptions;

import model.DocumentKey;
import model.ModelFieldPath;
import model.ResourcePath;
import model.Values;

import util.ExecutorUtil;
import util.RandomSource;

import executors.DirectExecutor;

import common.FirestoreValue;
import common.Preconditions;

import app.horoscope.AuthStateHandler;
import app.horoscope.MainMenuClickListener;
import app.horoscope.ProductDetails;
import app.horoscope.SignInCallback;

import callbacks.IndexedFactory;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import com.weltatia.drikmatchsubs.databinding.ActivitySigninBinding;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import text.StringBuilderUtil;

import strings.StringBuilders;

import enums.Ordinals;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import support.ClickListener;
import support.ClientProvider;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.auth.api.Auth;

import runnables.ListenerRunnable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import firebase.FirebaseApp;

import credentials.AuthCredential;
import credentials.UserInfo;

import users.FirebaseUserImpl;

import astro.AngleFormatter;

/**
 * Every field is set inside onCreate, and only on the path where all required views are found, so
 * the lifecycle methods below depend on onCreate having finished.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Built near the end of the sign-in options setup in onCreate, from the options, the sign-in
     * API and an IndexedFactory with index 26.
     */
    public GoogleSignInClient signInClient;
    /**
     * Holds only the three views onCreate keeps from the layout; googleSignIn receives the click
     * listener at the end of onCreate.
     */
    public ActivitySigninBinding viewHolder;
    public ProductDetails helper;
    /**
     * Shared by every lifecycle method here: onActivityResult passes its credential through it,
     * and onStart and onStop add the state handler to its d member and remove it again.
     */
    public FirebaseAuth firebaseAuth;
    public FirebaseFirestore firestore;
    /**
     * Created as the last step of onCreate; onStop checks it for null before removing it, while
     * onStart uses it directly.
     */
    public AuthStateHandler authStateListener;
    /**
     * Read once in onCreate from firebaseAuth.f. The online path casts it to FirebaseUserImpl to
     * get the e-mail, so it must be of that type whenever that path runs.
     */
    public UserInfo currentUser;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Log.d("GOOGLE_SIGN_IN_TAG", "On Activity Result: Google SignIn intent Result");
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                GoogleSignInAccount googleSignInAccount = signInAccountTask.getResult(ApiException.class);
                Log.d("GOOGLE_SIGN_IN_TAG", "firebase auth with google account:  begin firebase auth with google account");
                // The credential wraps the account's c value with null as its second argument. The
                // task returned by firebaseAuth.c gets SignInCallback with index 1 for success and
                // IndexedFactory with index 0 for failure.
                AuthCredential authCredential = new AuthCredential(googleSignInAccount.c, (String)null);
                this.firebaseAuth.c(authCredential).addOnSuccessListener(new SignInCallback(this, 1)).addOnFailureListener(new IndexedFactory(0));
            } catch (Exception e) {
                Log.d("GOOGLE_SIGN_IN_TAG", "onActivityResult: " + e.getMessage());
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the view is only attached to the window by
        // setContentView further down.
        View views = this.getLayoutInflater().inflate(R.layout.activity_signin, null, false);
        int missingId = R.id.button;
        // button, button2, textView17 and textView3 are only checked for presence; only the two
        // image views and the sign-in button are stored in the binding.
        if (ViewBindings.findChildViewById(views, R.id.button) != null) {
            missingId = R.id.button2;
            if (ViewBindings.findChildViewById(views, R.id.button2) != null) {
                missingId = R.id.google_button;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(views, R.id.google_button);
                if (imageView != null) {
                    missingId = R.id.google_sign_in;
                    SignInButton signInButton = (SignInButton)ViewBindings.findChildViewById(views, R.id.google_sign_in);
                    if (signInButton != null) {
                        missingId = R.id.imageView2;
                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(views, R.id.imageView2);
                        if (imageView2 != null) {
                            missingId = R.id.textView17;
                            if (ViewBindings.findChildViewById(views, R.id.textView17) != null) {
                                missingId = R.id.textView3;
                                if (ViewBindings.findChildViewById(views, R.id.textView3) != null) {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be of that type or this cast throws
                                    // ClassCastException.
                                    RelativeLayout root = (RelativeLayout)views;
                                    ActivitySigninBinding viewHolder = new ActivitySigninBinding();
                                    viewHolder.googleButton = imageView;
                                    viewHolder.googleSignIn = signInButton;
                                    viewHolder.imageView2 = imageView2;
                                    this.viewHolder = viewHolder;
                                    this.setContentView(root);
                                    this.helper = new ProductDetails();
                                    String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.INTERNET"};
                                    // Asks for the six permissions under request code 200. The
                                    // request is asynchronous, so setup carries on without waiting
                                    // for the user's answer.
                                    this.requestPermissions(perms, 200);
                                    // Sign-in options based on the defaults, requesting an ID token for the web client
                                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
                                    Set<Scope> scopes = new HashSet();
                                    Map prev = new HashMap();
                                    Preconditions.checkNotNull(defaultOptions);
                                    // Copies the default scopes into a new set, so the additions
                                    // and removal below do not change the shared defaults object.
                                    scopes = new HashSet(defaultOptions.b);
                                    boolean serverAuthCodeRequested = defaultOptions.e;
                                    boolean forceCodeForRefreshToken = defaultOptions.f;
                                    String serverClientId = defaultOptions.n;
                                    Account account = defaultOptions.c;
                                    String hostedDomain = defaultOptions.o;
                                    HashMap extensions = GoogleSignInOptions.c(defaultOptions.p);
                                    String logSessionId = defaultOptions.q;
                                    String webClientId = this.getString(R.string.default_web_client_id);
                                    // The web client id string resource must be non-empty to pass
                                    // this precondition.
                                    Preconditions.checkNotEmpty(webClientId);
                                    // The condition holds when the defaults carry no server client
                                    // id or carry exactly the web client id; any different id
                                    // fails the argument check.
                                    Preconditions.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(webClientId));
                                    scopes.add(GoogleSignInOptions.s);
                                    // When scope v is present, u is removed if it is there too;
                                    // the inner contains check only guards the remove.
                                    if (scopes.contains(GoogleSignInOptions.v)) {
                                        Scope scope = GoogleSignInOptions.u;
                                        if (scopes.contains(scope)) {
                                            scopes.remove(scope);
                                        }
                                    }

                                    // t is added whenever there is no account or any scope remains
                                    // in the set.
                                    if (account == null || !scopes.isEmpty()) {
                                        scopes.add(GoogleSignInOptions.t);
                                    }

                                    // The set becomes a list for the constructor, so scope order
                                    // follows the HashSet's iteration order.
                                    ArrayList scopeList = new ArrayList(scopes);
                                    // Apart from the literal 3 and true, every argument comes from
                                    // the defaults, except the adjusted scope list and
                                    // webClientId, which replaces the server client id.
                                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
                                    Api options = Auth.GOOGLE_SIGN_IN_API;
                                    IndexedFactory apiOptions = new IndexedFactory(26);
                                    this.signInClient = new GoogleSignInClient(this, options, googleSignInOptions, apiOptions);
                                    // Gets the app's Firestore component and checks it before
                                    // using it; the lookup below then reuses one instance per key.
                                    FirebaseApp app = FirebaseApp.getInstance();
                                    app.checkNotDeleted();
                                    FirebaseFirestoreComponent component = (FirebaseFirestoreComponent) app.components.get(FirebaseFirestoreComponent.class);
                                    AngleFormatter.requireNonNull(component, "Firestore component is not present.");
                                    // The lookup and insertion for the "(default)" key run under
                                    // the component's lock, so concurrent callers share the single
                                    // instance created on first use instead of each building one.
                                    synchronized(component) {
                                        firestore = (FirebaseFirestore) component.instances.get("(default)");
                                        if (firestore == null) {
                                            firestore = FirebaseFirestore.b(component.context, component.app, component.authProvider, component.appCheckProvider, component.metadataProvider);
                                            component.instances.put("(default)", firestore);
                                        }
                                    }
                                    firebaseAuth = FirebaseAuth.getInstance();
                                    // Read once here; the online branch reads the same member
                                    // again for its null check.
                                    this.currentUser = this.firebaseAuth.f;
                                    boolean connected;

                                    // Any exception from the connectivity lookup, including a null
                                    // ConnectivityManager dereferenced on the next line, is logged
                                    // and counted as offline.
                                    try {
                                        ConnectivityManager cm = (ConnectivityManager)this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                        NetworkInfo netInfo = cm.getActiveNetworkInfo();
                                        // Counts as online only when an active network exists and
                                        // reports itself both available and connected; a null
                                        // active network counts as offline.
                                        connected = netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
                                    } catch (Exception e) {
                                        Log.e("Connectivity Exception", e.getMessage());
                                        connected = false;
                                    }

                                    if (connected) {
                                        UserInfo user = firebaseAuth.f;
                                        // With no user, this branch does nothing more; only the
                                        // button listener and state handler below are set up.
                                        if (user != null) {
                                            FirebaseUserImpl signedInUser = (FirebaseUserImpl) user;
                                            Log.d("GOOGLE_SIGN_IN_TAG", "check user: Already Logged in " + signedInUser.profile.email);

                                            // Look up the signed-in user's record by e-mail
                                            String userData = ((FirebaseUserImpl) currentUser).profile.email;
                                            FirestoreQuery query = firestore.a();
                                            FieldPath emailPath = FieldPath.fromDotSeparatedPath("cl_email");
                                            FilterOperator operator = FilterOperator.EQUAL;
                                            ModelFieldPath keyPath = ModelFieldPath.KEY_PATH;
                                            ModelFieldPath fieldPath = emailPath.path;
                                            // isDocumentId is true only if the cl_email path
                                            // equals the key path; otherwise the e-mail is parsed
                                            // as an ordinary value in the else branch.
                                            boolean isDocumentId = fieldPath.equals(keyPath);
                                            FirebaseFirestore queryFirestore = query.firestore;
                                            FirestoreValue value;
                                            // Document-ID filters need a reference value instead of a parsed one
                                            if (isDocumentId) {
                                                if (userData instanceof String) {
                                                    // An empty string cannot name a document, so it is
                                                    // refused before any path is built.
                                                    if (userData.isEmpty()) {
                                                        throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                                                    }
                                                    Query coreQuery = query.query;
                                                    // For a plain collection query a slash in the id is
                                                    // refused. A collection-group query may pass a path,
                                                    // which the segment check below then tests.
                                                    if (coreQuery.collectionGroup == null && userData.contains("/")) {
                                                        String message = StringBuilderUtil.concat("Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '",
                                                                userData, "' contains a '/' character.");
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    ResourcePath segment = ResourcePath.fromString(userData);
                                                    ResourcePath documentPath = (ResourcePath) coreQuery.path.append(segment);
                                                    // The appended path must form a document key; the
                                                    // message reports its odd segment count, for example
                                                    // 3.
                                                    if (!DocumentKey.isDocumentKey(documentPath)) {
                                                        String message = "Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                                                                + documentPath
                                                                + "' is not because it has an odd number of segments ("
                                                                + documentPath.segments.size() + ").";
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    value = Values.referenceValue(queryFirestore.c, new DocumentKey(documentPath));
                                                } else {
                                                    if (!((Object) userData instanceof DocumentRef)) {
                                                        SecureRandom random = RandomSource.RANDOM;
                                                        String message = "Invalid query. When querying with FieldPath.documentId() you must provide a valid String or DocumentReference, but it was of type: "
                                                                .concat(userData == null ? "null"
                                                                : userData.getClass().getName());
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    DocumentRef reference = (DocumentRef) (Object) userData;
                                                    value = Values.referenceValue(queryFirestore.c, reference.key);
                                                }
                                            } else {
                                                // For an ordinary field, the e-mail is turned into a
                                                // query value by parseQueryValue on
                                                // queryFirestore.g.
                                                value = queryFirestore.g.parseQueryValue(userData);
                                            }
                                            FieldFilter filter = FieldFilter.create(fieldPath, operator, value);
                                            // Reject operators that cannot be combined with the query's existing filters
                                            if (!Collections.singletonList(filter).isEmpty()) {
                                                Iterator iterator = Collections.singletonList(filter).iterator();
                                                Query checkedQuery;
                                                Query baseQuery = checkedQuery = query.query;
                                                while (iterator.hasNext()) {
                                                    FieldFilter newFilter = (FieldFilter) iterator.next();
                                                    FilterOperator newOperator = newFilter.operator;
                                                    List existingFilters = checkedQuery.filters;
                                                    int ordinal = newOperator.ordinal();
                                                    FilterOperator notEqual = FilterOperator.NOT_EQUAL;
                                                    FilterOperator notIn = FilterOperator.NOT_IN;
                                                    // Picks, from the new operator's ordinal, which
                                                    // existing operators clash with it. Ordinal 3
                                                    // clashes with NOT_EQUAL and NOT_IN, 7 and 8 with
                                                    // NOT_IN, 9 with ARRAY_CONTAINS_ANY, IN, NOT_IN and
                                                    // NOT_EQUAL, and any other ordinal with nothing.
                                                    List conflicting = ordinal != 3
                                                            ? ordinal != 7 && ordinal != 8
                                                            ? ordinal != 9 ? new ArrayList<>()
                                                            : Arrays.asList(new FilterOperator[]{FilterOperator.ARRAY_CONTAINS_ANY,
                                                            FilterOperator.IN, notIn, notEqual}) : Arrays.asList(new FilterOperator[]{notIn})
                                                            : Arrays.asList(new FilterOperator[]{notEqual, notIn});
                                                    Iterator filterIterator = existingFilters.iterator();
                                                    FilterOperator conflictingOperator;
                                                    // Walks each existing filter's flattened field
                                                    // filters and stops at the first operator in the
                                                    // clash list. The labelled continue moves on to the
                                                    // next top-level filter once one is used up, and
                                                    // conflictingOperator stays null if nothing matches.
                                                    search: while (true) {
                                                        if (!filterIterator.hasNext()) {
                                                            conflictingOperator = null;
                                                            break;
                                                        }
                                                        Iterator flattened = ((Filter) filterIterator.next()).flattenedFilters()
                                                                .iterator();
                                                        FieldFilter existing;
                                                        do {
                                                            if (!flattened.hasNext()) {
                                                                continue search;
                                                            }
                                                            existing = (FieldFilter) flattened.next();
                                                        } while (!conflicting.contains(existing.operator));
                                                        conflictingOperator = existing.operator;
                                                        break;
                                                    }
                                                    if (conflictingOperator != null) {
                                                        String operatorText = newOperator.text;
                                                        // A clash with the same operator gives the "more
                                                        // than one" message; a clash with a different one
                                                        // names both operators.
                                                        if (conflictingOperator == newOperator) {
                                                            String message = StringBuilderUtil.concat("Invalid Query. You cannot use more than one '",
                                                                    operatorText, "' filter.");
                                                            throw new IllegalArgumentException(message);
                                                        }
                                                        String message = StringBuilders.finish(StringBuilders.of("Invalid Query. You cannot use '",
                                                                operatorText, "' filters with '"), conflictingOperator.text, "' filters.");
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    // checkedQuery grows with each accepted filter, so
                                                    // later filters in the list are checked against
                                                    // earlier ones; the final query is still built from
                                                    // baseQuery.
                                                    checkedQuery = checkedQuery.withFilter(newFilter);
                                                }
                                                // The query is replaced by one that wraps baseQuery
                                                // plus the filter and keeps the same owning
                                                // Firestore.
                                                Query filteredQuery = baseQuery.withFilter(filter);
                                                FirebaseFirestore queryOwner = query.firestore;
                                                query = new FirestoreQuery(filteredQuery, queryOwner);
                                            }
                                            Query limitQuery = query.query;
                                            // Throws the limitToLast error when the limit type
                                            // matches 2 and there is no explicit orderBy clause.
                                            if (Ordinals.matches(limitQuery.limitType, 2) && limitQuery.explicitOrderBy.isEmpty()) {
                                                throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                                            }
                                            // Both sources go to the ResultListener. source's task
                                            // receives the completion callback below, and source1
                                            // is completed with the registration once the listen
                                            // is set up.
                                            TaskCompletionSource source = new TaskCompletionSource<>();
                                            TaskCompletionSource source1 = new TaskCompletionSource<>();
                                            QueryOptions listenOptions = new QueryOptions();
                                            // All three listen options are switched on before the
                                            // listen starts.
                                            listenOptions.includeDocumentMetadataChanges = true;
                                            listenOptions.includeQueryMetadataChanges = true;
                                            listenOptions.waitForSyncWhenOnline = true;
                                            DirectExecutor executor = ExecutorUtil.DIRECT_EXECUTOR;
                                            ResultListener resultListener = new ResultListener(source, source1);
                                            Query listenQuery = query.query;
                                            if (Ordinals.matches(listenQuery.limitType, 2) && listenQuery.explicitOrderBy.isEmpty()) {
                                                throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                                            }
                                            // The callbacks nest: QueryListener sits inside
                                            // ExecutorCallback, which sits inside QueryFunction,
                                            // and the function is applied to the client below.
                                            QueryListener queryListener = new QueryListener(query, resultListener);
                                            ExecutorCallback callback = new ExecutorCallback(executor, queryListener);
                                            QueryFunction function = new QueryFunction(query, listenOptions, callback);
                                            ClientProvider provider = query.firestore.i;
                                            Object registration;
                                            // Configuring the client and applying the function
                                            // both happen under the provider's lock, so
                                            // ensureClientConfigured always runs before client is
                                            // read and cast.
                                            synchronized (provider) {
                                                provider.ensureClientConfigured();
                                                registration = function.apply((QueryClient) provider.client);
                                            }
                                            // The registration is stored only after apply returns,
                                            // so it is in source1 only from this point on.
                                            source1.setResult((QueryResult) registration);
                                            // SignInCallback with index 0 runs when source's task
                                            // completes, on success or on failure.
                                            source.getTask().addOnCompleteListener(new SignInCallback(this, 0));
                                        }
                                    } else {
                                        // When offline, a short toast is followed by an alert
                                        // whose Ok button uses MainMenuClickListener with index 4;
                                        // setup still continues below.
                                        Toast.makeText(this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                                        AlertDialog.Builder build = new AlertDialog.Builder(this);
                                        Object params = build.params;
                                        ((AlertController.AlertParams) params).title = "Horoscope PDF";
                                        ((AlertController.AlertParams) params).message = "No Active Internet..";
                                        MainMenuClickListener listener = new MainMenuClickListener(this, 4);
                                        AlertController.AlertParams alertParams = (AlertController.AlertParams) params;
                                        alertParams.positiveText = "Ok";
                                        alertParams.positiveListener = listener;
                                        build.create().show();
                                    }

                                    ((SignInButton) this.viewHolder.googleSignIn).setOnClickListener(new ClickListener(this, 7));
                                    // Created last, so onStart, which runs after onCreate, finds
                                    // it set.
                                    this.authStateListener = new AuthStateHandler(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; the resource name for missingId
        // identifies which view the layout lacks.
        String message = "Missing required view with ID: ".concat(views.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        AuthStateHandler authStateListener = this.authStateListener;
        firebaseAuth.d.add(authStateListener);
        ListenerRunnable r = new ListenerRunnable(15, firebaseAuth, authStateListener);
        firebaseAuth.u.execute(r);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AuthStateHandler authStateListener = this.authStateListener;
        if (authStateListener != null) {
            this.firebaseAuth.d.remove(authStateListener);
        }

    }
}
