/*
 * Opens the ShowPDF screen from a SinglePgPdf screen, passing the file path held in arg under the
 * PDF_FILE extra. onClick does not read kind, so host must be a SinglePgPdf and arg a String, or
 * the casts throw ClassCastException.
 */
package j;

import android.content.Intent;
import android.view.View;

import com.weltatia.drikmatchsubs.ShowPDF;
import com.weltatia.drikmatchsubs.SinglePgPdf;

/** Kind 7: SinglePgPdf's open button shows the PDF file (arg) in ShowPDF. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object arg;

    public ClickListener(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        SinglePgPdf activity = (SinglePgPdf) this.host;
        Intent intent = new Intent(activity, ShowPDF.class);
        intent.putExtra("PDF_FILE", (String) this.arg);
        activity.startActivity(intent);
    }
}
