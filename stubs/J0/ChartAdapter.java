// Stand-in for the PDF viewer's DragPinchManager: the view's gesture detector; a double tap toggles the view's zoom.
package J0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

public final class ChartAdapter extends GestureDetector.SimpleOnGestureListener {
    public final PDFView pdfView;
    // GestureDetector
    public final GestureDetector c;
    // doubletap enabled
    public boolean e;

    public ChartAdapter(PDFView pdfView) {
        this.pdfView = pdfView;
        this.c = new GestureDetector(pdfView.getContext(), this);
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (!e) {
            return false;
        }
        pdfView.zoomed = !pdfView.zoomed;
        pdfView.invalidate();
        return true;
    }
}
