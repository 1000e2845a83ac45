// Stand-in for the PDF viewer's FileSource: the PDF file to open.
package G0;

import java.io.File;

public final class ChartTimeInfo {
    public final File file;
    public final int kind;

    public ChartTimeInfo(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }
}
