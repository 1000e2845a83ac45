// Stand-in for FirebaseUI's PendingIntentRequiredException.
package data;

import android.app.PendingIntent;

public final class ResolutionException extends Exception {
    public final int requestCode;
    public final PendingIntent pendingIntent;

    public ResolutionException(int requestCode, PendingIntent pendingIntent) {
        super("Pending intent required");
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
