package io.quamedor.supportanimator.listener;

/**
 * Tells a reveal property whether its animation runs; the property moves the radius only then.
 */
public interface IRunningHandler {

    boolean isRunning();
}
