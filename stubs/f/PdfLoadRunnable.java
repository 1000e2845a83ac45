// Stand-in for the PDF viewer's deferred load (PDFView.Configurator.load posted to the view).
package f;

import J0.PdfConfigurator;

public final class PdfLoadRunnable implements Runnable {
    public final PdfConfigurator configurator;
    public final int kind;

    public PdfLoadRunnable(PdfConfigurator configurator, int kind) {
        this.configurator = configurator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        configurator.pdfView.load(configurator.source, configurator.c);
    }
}
