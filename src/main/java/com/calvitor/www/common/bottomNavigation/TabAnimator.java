/*
 * Slides a view to a given vertical offset over 200 milliseconds using its property animator.
 */
package com.calvitor.www.common.bottomNavigation;

import android.view.View;

public class TabAnimator {
    private static final int ANIMATION_DURATION = 200;

    static void animateTranslationY(View view, int translationY) {
        view.animate().translationY(translationY).setDuration(ANIMATION_DURATION);
    }

}
