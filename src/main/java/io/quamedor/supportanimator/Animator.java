/*
 * Builds a SupportAnimator that animates a float property of the given listener toward 0. It uses
 * the platform android.animation classes on Ice Cream Sandwich or newer, and the NineOldAndroids
 * classes otherwise. with calls createAnimator, which notifies the listener, wraps it and wires
 * the wrapper into both the property and the ObjectAnimator; with then sets the duration and
 * interpolator.
 */
package io.quamedor.supportanimator;

import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.quamedor.supportanimator.animator.LollipopSupportAnimator;
import io.quamedor.supportanimator.animator.PreLSupportAnimator;
import io.quamedor.supportanimator.animator.SupportAnimator;
import io.quamedor.supportanimator.listener.IRunningHandler;
import io.quamedor.supportanimator.listener.SupportAnimatorListener;
import io.quamedor.supportanimator.property.LollipopFloatProperty;
import io.quamedor.supportanimator.property.PreLFloatProperty;

public class Animator {

    /**
     * Read once when the class loads, so every animator created afterwards uses the same library.
     */
    private static boolean hasNativeAnimators = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    private static SupportAnimator createAnimator(SupportAnimatorListener listener) {
        // The attach callback fires before the animator is built or configured.
        listener.onSupportAnimationAttach();

        if (hasNativeAnimators) {

            // One wrapper object is both cast to IRunningHandler for the property and registered
            // as the animator's listener, so it must implement both interfaces or the cast throws
            // ClassCastException.
            final android.animation.Animator.AnimatorListener animatorListener = createLollipopListener(listener);
            // With a single value, ObjectAnimator treats 0 as the end value and takes the start
            // from the property's current value.
            android.animation.ObjectAnimator objectAnimator = android.animation.ObjectAnimator.ofFloat(
                    listener,
                    new LollipopFloatProperty((IRunningHandler) animatorListener),0
            );
            objectAnimator.addListener(animatorListener);
            return new LollipopSupportAnimator(objectAnimator, listener);
        } else {

            final com.nineoldandroids.animation.Animator.AnimatorListener animatorListener = createLegacyListener(listener);
            com.nineoldandroids.animation.ObjectAnimator objectAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(
                    listener,
                    new PreLFloatProperty((IRunningHandler) animatorListener),
                    0
            );
            objectAnimator.addListener(animatorListener);
            return new PreLSupportAnimator(objectAnimator, listener);
        }
    }

    private static com.nineoldandroids.animation.Animator.AnimatorListener createLegacyListener(SupportAnimatorListener listener) {
        final int currentapiVersion = Build.VERSION.SDK_INT;
        // Checks run newest API first, so SDK 18 gets the Jelly Bean MR2 wrapper, SDK 14 the Ice
        // Cream Sandwich one, and anything older falls through to Gingerbread.
        if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new SupportAnimatorListener.AnimatorFinishedJellyBeanMr2(listener);
        }
        if (currentapiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new SupportAnimatorListener.FinishedIceCreamSandwich(listener);
        }
        return new SupportAnimatorListener.FinishedGingerbread(listener);
    }

    private static android.animation.Animator.AnimatorListener createLollipopListener(SupportAnimatorListener listener) {
        return new SupportAnimatorListener.FinishedLollipop(listener);
    }

    /**
     * Returns the configured animator; nothing here starts it.
     */
    public static SupportAnimator with(SupportAnimatorListener listener, int duration) {
        SupportAnimator animator = createAnimator(listener);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
