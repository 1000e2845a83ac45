// Stand-in for FirebaseUI's IntentRequiredException: the screen to start and its request code.
package data;

import android.content.Intent;

public final class IntentException extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentException(Intent intent, int requestCode) {
        super("Intent required");
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
