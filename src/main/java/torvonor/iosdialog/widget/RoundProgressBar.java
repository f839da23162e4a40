/*
 * Draws a single stroked arc whose sweep is progress percent of a full circle; setProgress stores
 * the value and invalidates the view so that onDraw repaints it.
 */
package torvonor.iosdialog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing its progress (0..100) as an arc drawn clockwise from the top.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF1565C0);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, so a 200x100 view gets a 10 px ring.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the ring's outer edge inside the view bounds.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // -90 degrees starts at twelve o'clock. Progress 25 sweeps 90 degrees, and 360f keeps the
        // division in floating point.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
