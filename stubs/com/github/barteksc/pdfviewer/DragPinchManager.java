// Stand-in for the PDF viewer's DragPinchManager: the view's gesture detector; a double tap toggles the view's zoom.
package com.github.barteksc.pdfviewer;

import android.view.GestureDetector;
import android.view.MotionEvent;
public final class DragPinchManager extends GestureDetector.SimpleOnGestureListener {
    public final PDFView pdfView;
    // GestureDetector
    public final GestureDetector c;
    // doubletap enabled
    public boolean e;

    public DragPinchManager(PDFView pdfView) {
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
