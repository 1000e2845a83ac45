// Stand-in for com.github.barteksc.pdfviewer.PDFView (no Pdfium here): a plain view that keeps the file and page it is asked to show and draws a page frame naming them.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import com.github.barteksc.pdfviewer.source.FileSource;

/**
 * load applies at once on the calling thread, and nothing here ever calls the stored listeners,
 * whereas the library decodes the document in the background and then reports load, render and
 * error events.
 */
public class PDFView extends View {
    // Configurator: the source, page and password for one load
    public static final class Configurator {
        public final PDFView pdfView;
        public final FileSource source;
        // defaultPage
        public int b;
        // password
        public String c;

        public Configurator(PDFView pdfView, FileSource source) {
            this.pdfView = pdfView;
            this.source = source;
        }
    }

    // dragPinchManager
    public final DragPinchManager n;
    // annotationRendering
    public boolean L;
    // enableAntialiasing
    public boolean M = true;
    public boolean swipeVertical = true;
    public boolean zoomed;
    public int defaultPage;
    public int spacing;
    public boolean fitEachPage;
    public Object scrollHandle;
    public Object onLoadListener;
    public Object onPageChangeListener;
    public Object onErrorListener;
    public Object onRenderListener;
    public Object onTapListener;
    public Object onLongPressListener;
    public Object onPageErrorListener;
    public File file;
    public String password;
    public int currentPage = -1;
    public boolean recycled = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        n = new DragPinchManager(this);
    }

    // recycle
    public final void s() {
        file = null;
        password = null;
        currentPage = -1;
        recycled = true;
        invalidate();
    }

    public final void load(FileSource source, String password) {
        if (!recycled) {
            throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
        }
        recycled = false;
        this.file = source.file;
        this.password = password;
        this.currentPage = defaultPage;
        invalidate();
    }

    public final void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    // onLoad(null)
    public static void a(PDFView view) {
        view.onLoadListener = null;
    }

    // spacing(0)
    public static void b(PDFView view) {
        view.spacing = 0;
    }

    // fitEachPage(false)
    public static void c(PDFView view) {
        view.fitEachPage = false;
    }

    // onPageChange(null)
    public static void d(PDFView view) {
        view.onPageChangeListener = null;
    }

    // onError(null)
    public static void e(PDFView view) {
        view.onErrorListener = null;
    }

    // onRender(null)
    public static void f(PDFView view) {
        view.onRenderListener = null;
    }

    // onTap(null)
    public static void g(PDFView view) {
        view.onTapListener = null;
    }

    // onLongPress(null)
    public static void h(PDFView view) {
        view.onLongPressListener = null;
    }

    // onPageError(null)
    public static void i(PDFView view) {
        view.onPageErrorListener = null;
    }

    // setDefaultPage
    public static void j(PDFView view, int page) {
        view.defaultPage = page;
    }

    // setScrollHandle(null)
    public static void k(PDFView view) {
        view.scrollHandle = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return n.c.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file == null) {
            return;
        }
        // The frame is 90% of the view width, doubled when zoomed, with a height of width times
        // 840/596: in a 1000 px wide view, unzoomed, it is 900 by about 1268 px, drawn 5% down
        // from the top.
        float scale = zoomed ? 2f : 1f;
        float w = getWidth() * 0.9f * scale;
        float h = w * 840f / 596f;
        float left = (getWidth() - w) / 2f;
        float top = getHeight() * 0.05f;
        paint.setAntiAlias(M);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + w, top + h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, top, left + w, top + h, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        canvas.drawText(file.getName(), left + 16, top + 40, paint);
        canvas.drawText("Page " + (currentPage + 1), left + 16, top + 80, paint);
    }
}
