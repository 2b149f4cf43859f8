/* Stand-in for the SquareProgressBar library (ch.halcyon, not served here): only what this app
 * uses, the view type that layouts inflate and setProgress (the Snake & Ladder turn timer); it
 * draws the square outline of the bar and the part of its top edge that the progress fills. */
package ch.halcyon.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareProgressBar extends RelativeLayout {

    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double progress;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.LTGRAY);
        outline.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        fill.set(outline);
        fill.setColor(Color.GREEN);
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = outline.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, outline);
        canvas.drawLine(half, half, (float) (getWidth() * progress / 100), half, fill);
    }
}
