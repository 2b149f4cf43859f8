/* Stand-in for the BadgeView library (q.rorbin, not served here): only the members this app calls.
 * bindTarget puts this view in the target's overlay (the target must be a ViewGroup, as the bottom
 * navigation item views the app uses are), covering it, and draws the badge at the target's
 * top-end corner, moved in by the gravity offset: the background drawable (or a red circle) with
 * the text on it. hide removes it from the target. One QBadgeView shows one badge: binding it to
 * a new target moves it. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View.OnLayoutChangeListener follow =
            (v, l, t, r, b, ol, ot, or, ob) -> fitTo(v);
    private Drawable background;
    private String text = "";
    private float offsetX;
    private float offsetY;
    private ViewGroup target;

    public QBadgeView(Context context) {
        super(context);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        offsetX = offsetY = dp(1);
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View view) {
        if (view == null) throw new IllegalStateException("target view is null");
        if (!(view instanceof ViewGroup)) throw new IllegalArgumentException("target must be a ViewGroup");
        detach();
        target = (ViewGroup) view;
        target.getOverlay().add(this);
        target.addOnLayoutChangeListener(follow);
        fitTo(target);
        setVisibility(VISIBLE);
        return this;
    }

    @Override
    public void hide(boolean animate) {
        detach();
    }

    private void detach() {
        if (target != null) {
            target.removeOnLayoutChangeListener(follow);
            target.getOverlay().remove(this);
            target.invalidate();
            target = null;
        }
    }

    private void fitTo(View v) {
        layout(0, 0, v.getWidth(), v.getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = textPaint.measureText(text);
        float size = Math.max(textPaint.getTextSize() * 1.4f, textWidth + dp(6));
        int w = background != null && background.getIntrinsicWidth() > 0 ? background.getIntrinsicWidth() : (int) size;
        int h = background != null && background.getIntrinsicHeight() > 0 ? background.getIntrinsicHeight() : (int) size;
        int right = (int) (getWidth() - offsetX);
        int top = (int) offsetY;
        if (background != null) {
            background.setBounds(right - w, top, right, top + h);
            background.draw(canvas);
        } else {
            canvas.drawCircle(right - w / 2f, top + h / 2f, Math.min(w, h) / 2f, circlePaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, right - w / 2f, top + h / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
