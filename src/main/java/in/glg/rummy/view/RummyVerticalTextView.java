/*
 * Measures and draws an ordinary text layout turned a quarter turn.
 */
package in.glg.rummy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text written bottom to top (the joker label beside the deck). */
public class RummyVerticalTextView extends AppCompatTextView {
    public RummyVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped lays the text out horizontally along what will be the
        // view's height. The next line swaps the result back, so 200×40 becomes 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        // Moving to the bottom edge and rotating by -90 degrees makes the text run upward.
        // super.onDraw is not called, so the paint colour is set by hand above.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
