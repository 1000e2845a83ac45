/*
 * Lets app code that draws text onto a PdfDocument page write a real PDF under Robolectric.
 * startPage hands out a page whose canvas records each drawText call as a PDF text operator while
 * still drawing into a bitmap. writeTo puts those lines into the content stream of a fixed
 * five-object file that uses Helvetica. Width and height come from the latest startPage, while
 * lines keeps growing, so the text of several pages lands on the one page written.
 */
package com.weltatia.drikmatchsubs.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The host's PDF renderer under Robolectric: the page's drawn text becomes a one-page PDF file. */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    public int width;
    public int height;
    public final List<String> lines = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        width = pageInfo.getPageWidth();
        height = pageInfo.getPageHeight();
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // PDF puts the origin at the bottom left and the canvas at the top left, so y is
                // flipped: on an 842-high page, text at y 100 lands at 742; the paint's text size
                // becomes the font size.
                lines.add("BT /F1 " + paint.getTextSize() + " Tf " + x + " " + (height - y) + " Td " + encode(text) + " Tj ET");
                super.drawText(text, x, y, paint);
            }
        };
        // Page's constructor is private, so it is called reflectively with the recording canvas.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        byte[] content = String.join("\n", lines).getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        // Object numbers are array index plus one; the null slot is object 4, the content stream
        // that /Contents 4 0 R points at.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                null,
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before the object header, as the xref needs; the first is 9,
            // the length of the "%PDF-1.4" line with its newline.
            offsets.add(pdf.size());
            write(pdf, (i + 1) + " 0 obj\n");
            if (objects[i] == null) {
                write(pdf, "<< /Length " + content.length + " >>\nstream\n");
                pdf.write(content);
                write(pdf, "\nendstream\n");
            } else {
                write(pdf, objects[i] + "\n");
            }
            write(pdf, "endobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the free-list head, and each xref line is exactly 20 bytes, so /Size is 6 for
        // five objects.
        write(pdf, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        out.write(pdf.toByteArray());
        out.flush();
    }

    @Implementation
    protected void close() {
    }

    /** A PDF string: literal for ASCII text, otherwise UTF-16BE hex. */
    public static String encode(String text) {
        // Only characters 32 to 126 stay literal, with the backslash escaped first so that the
        // backslashes added before parentheses are not doubled; anything else, even a tab, goes to
        // hex, so "é" becomes <FEFF00E9>.
        if (text.chars().allMatch(c -> c >= 32 && c < 127)) {
            return "(" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ")";
        }
        StringBuilder hex = new StringBuilder("<FEFF");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.append(">").toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
