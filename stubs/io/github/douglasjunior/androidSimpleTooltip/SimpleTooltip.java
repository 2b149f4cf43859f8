/* Stand-in for the android-simple-tooltip library (io.github.douglasjunior, not served here):
 * only the members this app calls. show() opens a PopupWindow just below the anchor view: an
 * upward arrow in arrowColor above the content layout, whose text view shows the text in
 * textColor on backgroundColor. dismissOnInsideTouch / dismissOnOutsideTouch close it on a tap;
 * the OnDismissListener runs once on close. The dimmed overlay with a highlighted anchor
 * (transparentOverlay, highlightShape, overlayMatchParent) is accepted but not drawn. */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder b;
    private PopupWindow popup;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        this.b = builder;
    }

    public void show() {
        if (b.anchorView == null) throw new IllegalArgumentException("anchorView is required");
        // A tooltip that has already been dismissed returns quietly here when shown again, whereas
        // the library throws an IllegalArgumentException.
        if (popup != null || dismissed) return;
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;

        View content;
        TextView textView;
        if (b.contentLayout != 0) {
            content = LayoutInflater.from(context).inflate(b.contentLayout, null, false);
            View found = b.textViewId != 0 ? content.findViewById(b.textViewId) : content;
            if (!(found instanceof TextView)) throw new IllegalArgumentException("no TextView for the tooltip text");
            textView = (TextView) found;
        } else {
            textView = new TextView(context);
            int pad = (int) (8 * density);
            textView.setPadding(pad, pad, pad, pad);
            content = textView;
        }
        textView.setText(b.text);
        if (b.textColor != null) textView.setTextColor(b.textColor);
        if (b.backgroundColor != null) content.setBackgroundColor(b.backgroundColor);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        Arrow arrow = new Arrow(context, b.arrowColor != null ? b.arrowColor
                : (b.backgroundColor != null ? b.backgroundColor : 0xff000000));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) (16 * density), (int) (8 * density));
        arrowParams.gravity = Gravity.CENTER_HORIZONTAL;
        container.addView(arrow, arrowParams);
        container.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (b.dismissOnInsideTouch) container.setOnClickListener(v -> dismiss());

        popup = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(b.dismissOnOutsideTouch);
        popup.setFocusable(false);
        // In this stub, animated only gives the window the platform dialog animation; the
        // library's animated tooltip instead keeps moving back and forth next to its anchor.
        if (b.animated) popup.setAnimationStyle(android.R.style.Animation_Dialog);
        popup.setOnDismissListener(() -> {
            dismissed = true;
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(this);
        });
        final View anchor = b.anchorView;
        Runnable showIt = () -> {
            if (popup == null || dismissed || anchor.getWindowToken() == null) return;
            container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int xOff = (anchor.getWidth() - container.getMeasuredWidth()) / 2;
            popup.showAsDropDown(anchor, xOff, 0);
        };
        if (anchor.getWindowToken() != null) showIt.run();
        else anchor.post(showIt); // not yet attached: show once it is
    }

    public void dismiss() {
        if (dismissed) return;
        if (popup != null && popup.isShowing()) {
            popup.dismiss(); // runs the dismiss listener
        } else {
            dismissed = true;
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(this);
        }
    }

    private static final class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Arrow(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private boolean animated;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private int contentLayout;
        private int textViewId;
        private Integer backgroundColor;
        private Integer textColor;
        private Integer arrowColor;
        private boolean transparentOverlay = true;
        private int highlightShape;
        private boolean overlayMatchParent = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        /** A layout to inflate and the id of the TextView in it that shows the text. */
        public Builder contentView(int layoutRes, int textViewId) {
            this.contentLayout = layoutRes;
            this.textViewId = textViewId;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public Builder transparentOverlay(boolean transparent) {
            this.transparentOverlay = transparent;
            return this;
        }

        public Builder highlightShape(int shape) {
            this.highlightShape = shape;
            return this;
        }

        public Builder overlayMatchParent(boolean matchParent) {
            this.overlayMatchParent = matchParent;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) throw new IllegalArgumentException("anchorView is required");
            return new SimpleTooltip(this);
        }
    }
}
