package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Merged callbacks: kind 0 logs a failed Firebase sign-in; kind 26 is the sign-in client's ApiException mapper. */
public final class IndexedFactory implements OnFailureListener {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.d("GOOGLE_SIGN_IN_TAG", "onFailure: " + e.getMessage());
    }
}
