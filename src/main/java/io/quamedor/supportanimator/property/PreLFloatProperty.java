/*
 * Does the same as the framework version for nineoldandroids' ObjectAnimator: the Float property
 * revealRadius always reads the target. It writes to the target only while the IRunningHandler
 * reports running.
 */
package io.quamedor.supportanimator.property;

import com.nineoldandroids.util.Property;

import io.quamedor.supportanimator.listener.IRunningHandler;
import io.quamedor.supportanimator.listener.SupportAnimatorListener;

/** The reveal radius of a target, for nineoldandroids' ObjectAnimator. */
public class PreLFloatProperty extends Property<SupportAnimatorListener, Float> {

    private final IRunningHandler handler;

    public PreLFloatProperty(IRunningHandler handler) {
        // Float.class is the boxed value type; the name revealRadius identifies the property to
        // the animator.
        super(Float.class, "revealRadius");
        this.handler = handler;
    }

    @Override
    public Float get(SupportAnimatorListener target) {
        return target.getRevealRadius();
    }

    @Override
    public void set(SupportAnimatorListener target, Float value) {
        // Frames that arrive after the handler reports not running leave the target's radius
        // untouched.
        if (handler.isRunning()) target.setRevealRadius(value);
    }
}
