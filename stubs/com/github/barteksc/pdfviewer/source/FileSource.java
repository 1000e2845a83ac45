// Stand-in for the PDF viewer's FileSource: the PDF file to open.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public final class FileSource {
    public final File file;
    public final int kind;

    public FileSource(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }
}
