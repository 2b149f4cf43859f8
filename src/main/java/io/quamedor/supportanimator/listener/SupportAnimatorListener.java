/*
 * A reveal target implements these methods: the animator moves its radius through the getter and
 * setter, and one of the nested adapters is registered on that animator to report start and end.
 * FinishedLollipop serves framework animators and FinishedGingerbread serves nineoldandroids ones.
 * The two layer subclasses also switch a View target's layer for as long as the animation runs.
 * Each adapter holds the target weakly, so a target that has been collected gets no callbacks.
 */
package io.quamedor.supportanimator.listener;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The target of a reveal: it holds the reveal radius the animator moves and hears when the
 * animator is attached, starts and ends. The nested listeners tell the target the animation's
 * start and end and keep its running state for the radius property.
 */
public interface SupportAnimatorListener {

    void onSupportAnimationAttach();

    void onSupportAnimationStart();

    void onSupportAnimationEnd();

    float getRevealRadius();

    void setRevealRadius(float radius);

    class FinishedLollipop extends android.animation.AnimatorListenerAdapter implements IRunningHandler {
        /**
         * A weak reference lets the target be collected while the animation runs, and every
         * callback checks for null and then skips the target.
         */
        private final WeakReference<SupportAnimatorListener> target;
        private boolean running;

        public FinishedLollipop(SupportAnimatorListener target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void onAnimationStart(android.animation.Animator animation) {
            // The flag is set before the target hears the start, so isRunning already reads true
            // inside onSupportAnimationStart.
            running = true;
            SupportAnimatorListener t = target.get();
            if (t != null) t.onSupportAnimationStart();
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            // Framework animators call onAnimationEnd after a cancel as well, so the flag also
            // clears on cancel, before the target's end callback runs.
            running = false;
            SupportAnimatorListener t = target.get();
            if (t != null) t.onSupportAnimationEnd();
        }
    }

    class FinishedGingerbread extends com.nineoldandroids.animation.AnimatorListenerAdapter implements IRunningHandler {
        final WeakReference<SupportAnimatorListener> target;
        private boolean running;

        public FinishedGingerbread(SupportAnimatorListener target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            running = true;
            SupportAnimatorListener t = target.get();
            if (t != null) t.onSupportAnimationStart();
        }

        @Override
        public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
            running = false;
            SupportAnimatorListener t = target.get();
            if (t != null) t.onSupportAnimationEnd();
        }
    }

    /** A target view draws on a software layer while the reveal runs, its own layer after. */
    class FinishedIceCreamSandwich extends FinishedGingerbread {
        final int featuredLayerType;
        private int layerType;

        public FinishedIceCreamSandwich(SupportAnimatorListener target) {
            this(target, View.LAYER_TYPE_SOFTWARE);
        }

        FinishedIceCreamSandwich(SupportAnimatorListener target, int featuredLayerType) {
            super(target);
            this.featuredLayerType = featuredLayerType;
        }

        @Override
        public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            if (target.get() instanceof View) {
                View view = (View) target.get();
                // The view's current layer type is saved so the end callback can restore it; if
                // the target is gone by then, no restore happens.
                layerType = view.getLayerType();
                view.setLayerType(featuredLayerType, null);
            }
            // The layer is switched before super forwards the start, so the target already draws
            // on the new layer.
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
            // Restoring before super means the target's end callback sees its own layer again.
            if (target.get() instanceof View) ((View) target.get()).setLayerType(layerType, null);
            super.onAnimationEnd(animation);
        }
    }

    /** From API 18 a hardware layer can clip the reveal. */
    class AnimatorFinishedJellyBeanMr2 extends FinishedIceCreamSandwich {

        public AnimatorFinishedJellyBeanMr2(SupportAnimatorListener target) {
            // Passes the hardware layer to the constructor above, and all the layer switching and
            // forwarding is inherited.
            super(target, View.LAYER_TYPE_HARDWARE);
        }
    }
}
