// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: three bars that turn into an arrow as progress goes 0..1.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width() * 0.7f;
        float left = b.left + (b.width() - w) / 2f;
        float right = left + w;
        float cy = b.exactCenterY();
        float gap = b.height() * 0.25f;
        canvas.drawLine(left, cy, right, cy, paint);
        // Switches between bars and arrow at progress 0.5 with no in-between frames, while the
        // library's drawable morphs the bars into the arrow smoothly as progress goes from 0 to 1.
        if (progress < 0.5f) {
            canvas.drawLine(left, cy - gap, right, cy - gap, paint);
            canvas.drawLine(left, cy + gap, right, cy + gap, paint);
        } else {
            canvas.drawLine(left, cy, left + gap, cy - gap, paint);
            canvas.drawLine(left, cy, left + gap, cy + gap, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
