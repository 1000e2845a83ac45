// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class AlertParams {
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }
}
