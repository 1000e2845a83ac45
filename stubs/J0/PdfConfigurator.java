// Stand-in for the PDF viewer's PDFView.Configurator: the source, page and password for one load.
package J0;

import G0.ChartTimeInfo;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfConfigurator {
    public final PDFView pdfView;
    public final ChartTimeInfo source;
    // defaultPage
    public int b;
    // password
    public String c;

    public PdfConfigurator(PDFView pdfView, ChartTimeInfo source) {
        this.pdfView = pdfView;
        this.source = source;
    }
}
