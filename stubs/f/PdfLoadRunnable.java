// Stand-in for the PDF viewer's deferred load (PDFView.Configurator.load posted to the view).
package f;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfLoadRunnable implements Runnable {
    public final PDFView.Configurator configurator;
    public final int kind;

    public PdfLoadRunnable(PDFView.Configurator configurator, int kind) {
        this.configurator = configurator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        configurator.pdfView.load(configurator.source, configurator.c);
    }
}
