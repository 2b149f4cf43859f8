/* Stand-in for the SlidingMenu library (com.jeremyfeinstein, not served here): only the members
 * this app calls. attachToActivity lays this FrameLayout over the activity's content (or its
 * whole window); toggle slides the menu panel in from the chosen side over a dimmed content and
 * out again. Drag gestures are not implemented: the app turns sliding off and opens the menu only
 * through toggle, so setSlidingEnabled and setTouchModeAbove are only recorded. Constant values
 * are the ones the app's compiled calls pass (setMode(1) for RIGHT, attachToActivity(.., 1) for
 * SLIDING_CONTENT, setTouchModeAbove(0) for TOUCHMODE_MARGIN). */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int RIGHT = 1;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;

    private static final long ANIMATION_MS = 250;

    private final View scrim;
    private final View shadow;
    private final FrameLayout panel;
    private int mode = 0;
    private int behindWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private float fadeDegree = 0.33f;
    private boolean slidingEnabled = true;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private boolean showing;

    public SlidingMenu(Context context) {
        super(context);
        scrim = new View(context);
        scrim.setBackgroundColor(Color.BLACK);
        scrim.setAlpha(0f);
        scrim.setClickable(true); // the content under an open menu takes no touches
        addView(scrim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shadow = new View(context);
        addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        panel = new FrameLayout(context);
        panel.setClickable(true);
        addView(panel, new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
        applyLayout();
    }

    public void attachToActivity(Activity activity, int slideStyle) {
        if (getParent() != null) throw new IllegalStateException("SlidingMenu is already attached");
        ViewGroup host = slideStyle == SLIDING_CONTENT
                ? (ViewGroup) activity.findViewById(android.R.id.content)
                : (ViewGroup) activity.getWindow().getDecorView();
        host.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        panel.removeAllViews();
        panel.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Any mode other than RIGHT puts the panel on the left, and no value is rejected; the library
     * also accepts LEFT_RIGHT for menus on both sides and throws IllegalStateException for any
     * other value.
     */
    public void setMode(int mode) {
        this.mode = mode;
        applyLayout();
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
        applyLayout();
    }

    public void setShadowDrawable(int resId) {
        Drawable d = getContext().getResources().getDrawable(resId, getContext().getTheme());
        shadow.setBackground(d);
        applyLayout();
    }

    public void setFadeDegree(float degree) {
        if (degree < 0 || degree > 1) throw new IllegalArgumentException("fade degree must be 0..1");
        fadeDegree = degree;
        if (showing) scrim.setAlpha(degree);
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public boolean isMenuShowing() {
        return showing;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        showing = !showing;
        float hiddenX = (mode == RIGHT ? 1 : -1) * (float) panelWidth();
        panel.animate().cancel();
        shadow.animate().cancel();
        scrim.animate().cancel();
        if (showing) {
            setVisibility(VISIBLE);
            bringToFront();
            if (animate) {
                panel.setTranslationX(hiddenX);
                shadow.setTranslationX(hiddenX);
                panel.animate().translationX(0).setDuration(ANIMATION_MS);
                shadow.animate().translationX(0).setDuration(ANIMATION_MS);
                scrim.animate().alpha(fadeDegree).setDuration(ANIMATION_MS);
            } else {
                panel.setTranslationX(0);
                shadow.setTranslationX(0);
                scrim.setAlpha(fadeDegree);
            }
        } else if (animate) {
            panel.animate().translationX(hiddenX).setDuration(ANIMATION_MS);
            shadow.animate().translationX(hiddenX).setDuration(ANIMATION_MS);
            scrim.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(() -> {
                if (!showing) setVisibility(GONE);
            });
        } else {
            scrim.setAlpha(0f);
            setVisibility(GONE);
        }
    }

    private int panelWidth() {
        return behindWidth >= 0 ? behindWidth : (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels);
    }

    private void applyLayout() {
        int side = mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT;
        LayoutParams p = (LayoutParams) panel.getLayoutParams();
        p.width = behindWidth;
        p.gravity = side;
        panel.setLayoutParams(p);
        Drawable d = shadow.getBackground();
        int shadowWidth = d == null ? 0 : Math.max(d.getIntrinsicWidth(),
                (int) (8 * getResources().getDisplayMetrics().density));
        LayoutParams s = (LayoutParams) shadow.getLayoutParams();
        s.width = shadowWidth;
        s.gravity = side;
        // the shadow sits on the panel's inner edge
        s.leftMargin = mode == RIGHT ? 0 : Math.max(behindWidth, 0);
        s.rightMargin = mode == RIGHT ? Math.max(behindWidth, 0) : 0;
        shadow.setLayoutParams(s);
    }
}
