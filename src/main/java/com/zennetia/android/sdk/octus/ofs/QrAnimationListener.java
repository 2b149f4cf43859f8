package com.zennetia.android.sdk.octus.ofs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Puts the QR frame back once its flash has run, so the next read can flash it again. */
public class QrAnimationListener extends AnimatorListenerAdapter {
    private final QrFragment fragment;

    public QrAnimationListener(QrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.animationStarted = false;
        fragment.frameView.resetFrame();
    }
}
