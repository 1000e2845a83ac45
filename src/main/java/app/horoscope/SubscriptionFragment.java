/*
 * Sets up billing and a grid menu for the subscription screen. onCreate reads a user id through
 * FirebaseAuth, builds a billing client with purchaseListener and two options set, calls g with a
 * new BillingListener, and queries subs purchases straight away. onCreateView binds the status
 * text, and onViewCreated fills a two-column grid of six titles through SubjectAdapter.
 * saveOneMonthSubscription writes the same drikmatch_1m flag in MatchPref that
 * SubscriptionBillingListener writes.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.weltatia.drikmatchsubs.R;

public class SubscriptionFragment extends androidx.fragment.app.Fragment {

    public r0.d_2 billingClient;
    public final BillingListener purchaseListener = new BillingListener(this);

    public TextView statusText;
    public String userId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = ((r2.c_2) FirebaseAuth.getInstance().f).b.c;
        r0.BillingParams pendingparams = new r0.BillingParams();
        pendingparams.a = true;
        pendingparams.b = true;

        // requireContext throws if the fragment is not yet attached when onCreate runs.
        r0.BillingClientBuilder billingClientBuild = new r0.BillingClientBuilder(requireContext());
        billingClientBuild.c = purchaseListener;
        billingClientBuild.a = pendingparams;
        // purchaseListener stays on the client for its whole life, while g and f each get their
        // own new BillingListener, so three listener objects serve this fragment.
        billingClient = billingClientBuild.a();

        billingClient.g(new BillingListener(this));

        Toast.makeText(requireContext(), "Initializing..", Toast.LENGTH_SHORT).show();
        r0.a_2 queryBuilder = new r0.a_2();
        queryBuilder.a = "subs";
        androidx.emoji2.text.q_2 qpParams_monthly = queryBuilder.a();
        // The purchase query is sent right after g, without waiting for g's callback.
        billingClient.f(qpParams_monthly, new BillingListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // statusText stays null until this line runs.
        statusText = (TextView)view.findViewById(R.id.text_one_month_status);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The order of these six titles must match the fixed icon positions 0–5 in
        // SubjectAdapter.onBindViewHolder, or titles and icons will not line up.
        String[] defaultArrayString = {"திருமணப் பொருத்தம்","பஞ்சாங்கம்","எழுத்துக்கள்","உரிமம்","பகிர்வு","தகவல்"};
        // BUILDING GRID VIEW
        Context context = requireContext();
        RecyclerView theRecyclerView = (RecyclerView ) mView.findViewById(R.id.all_topics_recycle_view);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration();
        // The decoration is set for two columns with 50 units between cells and no spacing at the
        // outer edges.
        gridSpacingDecoration.spanCount = 2; gridSpacingDecoration.spacing =50;gridSpacingDecoration.includeEdge = false;
        theRecyclerView.addItemDecoration(gridSpacingDecoration);
        theRecyclerView.setLayoutManager(new GridLayoutManager());
        SubjectAdapter subjectAdapter = new SubjectAdapter();
        subjectAdapter.subjects = defaultArrayString;
        // The host context is cast to SubjectListener, so the hosting activity must implement it
        // or this throws ClassCastException.
        subjectAdapter.context = context; subjectAdapter.listener = (SubjectListener)context;
        theRecyclerView.setAdapter(subjectAdapter);
    }

    public static final int MODE_DEFAULT = 0;

    public final void saveOneMonthSubscription(boolean is_success) {
        Context appContext = requireContext();
        // Mode 0 is MODE_PRIVATE. commit blocks until the flag is written, and its success result
        // is not used here.
        SharedPreferences sharedPref = appContext.getSharedPreferences("MatchPref", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("drikmatch_1m",is_success);
        editor.commit();
    }


}
