/*
 * Handles the results of sign-in and client-record tasks for MainActivity, with the constructor's
 * mode choosing what onSuccess does. With mode 1, onSuccess logs the signed-in user. When the auth
 * result's b.c flag is set, it also builds a default client map, parses it into one Firestore
 * mutation under a random 20-character document id and submits it, and in every case it then opens
 * MainMenu. onComplete ignores mode: on success it visits every document of the query result,
 * reads its client fields, and then opens MainMenu. Both paths finish the activity right after
 * starting MainMenu.
 */
package app.horoscope;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.weltatia.drikmatchsubs.MainActivity;
import com.weltatia.drikmatchsubs.MainMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SignInCallback implements OnCompleteListener, OnSuccessListener {
    /**
     * Chooses the onSuccess branch: 1 handles a sign-in result, and any other value, such as the 2
     * given to the write-success listener below, does nothing.
     */
    public final int mode;
    public final MainActivity activity;

    public SignInCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task does nothing: no navigation and no finish, so the activity stays open.
        if (task.isSuccessful()) {
            ((B2.B_2) task.getResult()).b.b.a.size();
            // Every returned document is visited; with zero documents the loop is skipped and
            // navigation still happens.
            Iterator iterator = ((B2.B_2) task.getResult()).iterator();
            MainActivity activity = this.activity;
            while (iterator.hasNext()) {
                B2.z_2 document = (B2.z_2) iterator.next();
                document.b.a.f();
                // Each field is converted to text with toString, so a null value throws here and
                // stops the loop before MainMenu opens.
                document.b().get("cl_companyname").toString();
                activity.helper.getClass();
                document.b().get("cl_name").toString();
                activity.helper.getClass();
                document.b().get("cl_addr1").toString();
                activity.helper.getClass();
                document.b().get("cl_addr2").toString();
                activity.helper.getClass();
                document.b().get("cl_addr3").toString();
                activity.helper.getClass();
                document.b().get("cl_mobile").toString();
                activity.helper.getClass();
                document.b().get("cl_device_id").toString();
                activity.helper.getClass();
                document.b().get("cl_prev_devdt").toString();
                activity.helper.getClass();
                document.b().get("cl_id").toString();
                activity.helper.getClass();

                // Reads "cl_paid" as a Boolean
                B2.f_2 timestampBehavior = B2.f_2.a;
                B2.i_2 paidField = B2.i_2.a("cl_paid");
                Object paid = null;
                G2.g_2 documentData = document.c;
                S2.k0_2 paidValue;
                Object converted;
                // cl_paid is looked up in the document's parsed data and converted through S0.g_2
                // with B2.f_2.a; a document with no data or no such field gives null.
                if (documentData != null && (paidValue = ((G2.m_2) documentData).f.f(paidField.a)) != null) {
                    converted = new S0.g_2(15, document.a, timestampBehavior).j(paidValue);
                }
                else {
                    converted = null;
                }

                // A null conversion leaves paid as null.
                if (converted != null) {
                    // Any non-null value that is not a Boolean, a string for example, fails the
                    // read with a RuntimeException.
                    if (!Boolean.class.isInstance(converted)) {
                        throw new RuntimeException("Field 'cl_paid' is not a ".concat(Boolean.class.getName()));
                    }

                    paid = Boolean.class.cast(converted);
                }

                ((Boolean) paid).getClass();
                activity.helper.getClass();
                document.b().get("cl_paid_dt").toString();
                activity.helper.getClass();
                document.b().get("cl_plan_id").toString();
                activity.helper.getClass();
                document.b().get("cl_expiry_dt").toString();
                activity.helper.getClass();
                // Logs b.a.f() of each visited document beside document.b().
                Log.d("GOOGLE_SIGN_IN_TAG", document.b.a.f() + " => " + document.b());
            }

            // Navigation follows the loop, so it happens only after every document has been read
            // without throwing.
            activity.startActivity(new Intent(activity, MainMenu.class));
            activity.finish();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 1: {
                q2.e_2 authResult = (q2.e_2) result;
                Log.d("GOOGLE_SIGN_IN_TAG", "OnSuccess: Logged in");
                MainActivity activity = this.activity;
                // The user is taken from activity.firebaseAuth.f, not from the result; if that
                // user is null, reading b throws.
                r2.E_2 userInfo = ((r2.c_2) activity.firebaseAuth.f).b;
                String uid = userInfo.a;
                String email = userInfo.f;
                Log.d("GOOGLE_SIGN_IN_TAG", "onSuccess: eMail=" + email);
                Log.d("GOOGLE_SIGN_IN_TAG", "onSuccess: uid=" + uid);
                // A client record is created only when the auth result's b.c flag is true;
                // otherwise the code just logs and navigates.
                if (((r2.D_2) authResult).b.c) {
                    Log.d("GOOGLE_SIGN_IN_TAG", "New Empty Client Record Added" + email);
                    B2.y_2 clients = activity.firestore.a();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    activity.helper.getClass();
                    // Every client field starts empty except three: cl_email gets the signed-in
                    // email, cl_paid starts false, and the three counters start at 0.
                    HashMap record = new HashMap();
                    record.put("cl_companyname", "");
                    record.put("cl_name", "");
                    record.put("cl_addr1", "");
                    record.put("cl_addr2", "");
                    record.put("cl_addr3", "");
                    record.put("cl_email", email);
                    record.put("cl_fullname", "");
                    record.put("cl_device_id", "");
                    record.put("cl_prev_devdt", "");
                    record.put("cl_paid", Boolean.FALSE);
                    record.put("cl_mobile", "");
                    record.put("cl_paid_dt", "");
                    record.put("cl_expiry_dt", "");
                    record.put("cl_plan_id", "");
                    record.put("cl_last_login", "");
                    record.put("cl_device_cnt", 0);
                    record.put("cl_total_pdf", 0);
                    record.put("cl_total_amt", 0);
                    record.put("cl_id", "");
                    record.put("cl_order_id", "");
                    record.put("cl_packname", "");

                    // Random 20 character document id
                    int remaining = 20;
                    // Builds the id from 20 bounded draws over a 62-character alphabet:
                    // nextInt(62) yields 0 to 61, so a draw of 0 appends 'A' and a draw of 61
                    // appends '9'.
                    StringBuilder idBuilder = new StringBuilder();
                    while (remaining > 0) {
                        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                        idBuilder.append(alphabet.charAt(K2.r_2.a.nextInt(alphabet.length())));
                        --remaining;
                    }

                    String documentId = idBuilder.toString();
                    // The id is checked for null, then parsed as a path and combined with the
                    // collection through clients.a.e.a.
                    s2.h_2.F(documentId, "Provided document path must not be null.");
                    G2.o_2 path = (G2.o_2) clients.a.e.a(G2.o_2.l(documentId));
                    // The combined path needs an even number of segments; for example, 2 segments
                    // pass and 3 are rejected.
                    if (path.a.size() % 2 != 0) {
                        throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path.c() + " has " + path.a.size());
                    }

                    // The reference pairs the document key with the same FirebaseFirestore
                    // instance that later runs the write.
                    FirebaseFirestore db = clients.b;
                    B2.e_2 reference = new B2.e_2(new G2.i_2(path), db);
                    B2.D_2 options = B2.D_2.c;
                    s2.h_2.F(options, "Provided options must not be null.");
                    f.d_2 parsed;
                    // options is the fixed B2.D_2.c. Its a flag selects MergeSet parsing with a
                    // field mask; otherwise the map is parsed as a plain Set with no mask.
                    if (options.a) {
                        G0.b_2 reader = db.g;
                        reader.getClass();
                        f.d_2 accumulator = new f.d_2(D2.J_2.MergeSet);
                        G2.l_2 rootPath = G2.l_2.c;
                        // Parsing the map into value also collects its field paths into
                        // accumulator.c and its transforms into accumulator.d.
                        G2.n_2 value = reader.h(record, new d0.b_2(accumulator, rootPath));
                        H2.f_2 mask = options.b;
                        // A null mask falls through to a mask built from every collected field.
                        if (mask != null) {
                            Set maskFields = mask.a;
                            maskCheck:
                            for (G2.l_2 maskField : (Set<G2.l_2>) maskFields) {
                                for (G2.l_2 field : (Set<G2.l_2>) accumulator.c) {
                                    if (maskField.i(field)) {
                                        continue maskCheck;
                                    }
                                }
                                for (H2.g_2 transform : (ArrayList<H2.g_2>) accumulator.d) {
                                    if (maskField.i(transform.a)) {
                                        continue maskCheck;
                                    }
                                }
                                throw new IllegalArgumentException("Field '" + maskField.c() + "' is specified in your field mask but not in your input data.");
                            }

                            // Only transforms whose field some mask field covers are kept, and
                            // each is added once because the inner loop breaks on the first match.
                            ArrayList transforms = new ArrayList();
                            for (H2.g_2 transform : (ArrayList<H2.g_2>) accumulator.d) {
                                G2.l_2 transformField = transform.a;
                                for (G2.l_2 maskField : (Set<G2.l_2>) maskFields) {
                                    if (maskField.i(transformField)) {
                                        transforms.add(transform);
                                        break;
                                    }
                                }
                            }

                            List maskedTransforms = Collections.unmodifiableList(transforms);
                            parsed = new f.d_2(value, mask, maskedTransforms, 22, 0);
                        }
                        else {
                            H2.f_2 fieldMask = new H2.f_2((Set) accumulator.c);
                            List allTransforms = Collections.unmodifiableList((ArrayList) accumulator.d);
                            parsed = new f.d_2(value, fieldMask, allTransforms, 22, 0);
                        }
                    }
                    else {
                        G0.b_2 reader = db.g;
                        reader.getClass();
                        f.d_2 accumulator = new f.d_2(D2.J_2.Set);
                        G2.l_2 rootPath = G2.l_2.c;
                        G2.n_2 value = reader.h(record, new d0.b_2(accumulator, rootPath));
                        List allTransforms = Collections.unmodifiableList((ArrayList) accumulator.d);
                        // A plain set carries a null mask, which selects the H2.o_2 mutation
                        // below.
                        parsed = new f.d_2(value, null, allTransforms, 22, 0);
                    }

                    H2.m_2 precondition = H2.m_2.c;
                    H2.f_2 parsedMask = (H2.f_2) parsed.c;
                    G2.i_2 documentKey = reference.a;
                    H2.h_2 mutation;
                    // A non-null mask yields an H2.l_2 mutation that carries it; both kinds use
                    // the H2.m_2.c precondition and the parsed transforms.
                    if (parsedMask != null) {
                        G2.n_2 parsedValue = (G2.n_2) parsed.b;
                        List parsedTransforms = (List) parsed.d;
                        mutation = new H2.l_2(documentKey, parsedValue, parsedMask, precondition, parsedTransforms);
                    }
                    else {
                        G2.n_2 parsedValue = (G2.n_2) parsed.b;
                        List parsedTransforms = (List) parsed.d;
                        mutation = new H2.o_2(documentKey, parsedValue, precondition, parsedTransforms);
                    }

                    List mutations = Collections.singletonList(mutation);
                    B2.d_2 write = new B2.d_2(mutations, 0);
                    f.d_2 client = db.i;
                    Object writeResult;
                    // C() and apply run under the client's lock, so they form one step for any
                    // other code that synchronizes on db.i.
                    synchronized (client) {
                        client.C();
                        writeResult = write.apply((D2.u_2) client.c);
                    }

                    Task writeTask = (Task) writeResult;
                    k.a_2 executor = K2.l_2.b;
                    // The write result passes through two continuations on the same executor.
                    // Success goes to a mode 2 callback, whose onSuccess does nothing, and failure
                    // goes to a2.e_2.
                    writeTask.continueWith(executor, K2.r_2.b).continueWith(executor, new P.a_2(reference, 11))
                            .addOnSuccessListener(new SignInCallback(activity, 2)).addOnFailureListener(new a2.e_2(1));
                    Log.d("GOOGLE_SIGN_IN_TAG", "onSuccess: Account Created..\n" + email);
                }
                else {
                    Log.d("GOOGLE_SIGN_IN_TAG", "onSuccess: Existing user\n" + email);
                }

                // Navigation does not wait for the write task, so MainMenu opens whether or not
                // the record is saved yet; it also runs for existing users.
                activity.startActivity(new Intent(activity, MainMenu.class));
                activity.finish();
                return;
            }

            default: {
                return;
            }
        }
    }
}
