// Stand-in for androidx.appcompat.app.AlertDialog: its Builder builds an android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns a framework android.app.AlertDialog here, whereas the library's Builder returns
         * an androidx AlertDialog.
         */
        public final android.app.AlertDialog create() {
            AlertController.AlertParams p = params;
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (p.title != null) {
                builder.setTitle(p.title);
            }
            if (p.message != null) {
                builder.setMessage(p.message);
            }
            if (p.positiveText != null) {
                builder.setPositiveButton(p.positiveText, p.positiveListener);
            }
            if (p.negativeText != null) {
                builder.setNegativeButton(p.negativeText, p.negativeListener);
            }
            builder.setCancelable(p.cancelable);
            return builder.create();
        }
    }
}
