// Stand-in for the R8-merged runnable FilterUtils posts to the main thread: hands the typeface to its host.
package androidx.activity;

import android.graphics.Typeface;

import app.firestore.query.FilterUtils;

public final class p_2 implements Runnable {
    public final int kind;
    public final FilterUtils host;
    public final Typeface typeface;

    public p_2(int kind, FilterUtils host, Typeface typeface) {
        this.kind = kind;
        this.host = host;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        host.setTypefaceValue(typeface);
    }
}
