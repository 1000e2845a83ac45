package a2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Merged callbacks: kind 1 logs a client record that could not be written. */
public final class e_2 implements OnFailureListener {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("GOOGLE_SIGN_IN_TAG", "Error adding document", e);
    }
}
