/*
 * Checks a closing reveal animation by handing it a Target that records each listener call and
 * every radius it is given. Animator.with attaches at once, start begins from the target's current
 * radius of 120, and the main looper is then advanced in 16 ms steps. The recorded radii must
 * never rise, must end at 0 and must number more than three, and the calls must come as attach,
 * start, end in that order.
 */
package io.quamedor.supportanimator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.quamedor.supportanimator.animator.SupportAnimator;
import io.quamedor.supportanimator.listener.SupportAnimatorListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A reveal closes: the radius runs from the target's own value down to 0, only while it runs. */
@RunWith(RobolectricTestRunner.class)
public class RevealTest {

    /**
     * Starts at radius 120, which the animation must read back as its first value.
     */
    static class Target implements SupportAnimatorListener {
        float radius = 120;
        final List<Float> radii = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        public void onSupportAnimationAttach() {
            calls.add("attach");
        }

        public void onSupportAnimationStart() {
            calls.add("start");
        }

        public void onSupportAnimationEnd() {
            calls.add("end");
        }

        public float getRevealRadius() {
            return radius;
        }

        public void setRevealRadius(float value) {
            radius = value;
            radii.add(value);
        }
    }

    @Test
    public void radiusShrinksFromItsValueToZero() {
        Target target = new Target();
        // The attach call is recorded by with itself, before start is called.
        SupportAnimator reveal = Animator.with(target, 300);
        assertEquals(List.of("attach"), target.calls);

        reveal.start();
        assertTrue(reveal.isRunning());
        assertEquals(120f, target.radii.get(0), 0.01f);
        // Twenty-five 16 ms steps advance the looper by 400 ms, more than the 300 given to with,
        // so the animation has ended when the next checks run.
        for (int ms = 0; ms < 400; ms += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);

        assertFalse(reveal.isRunning());
        assertEquals(List.of("attach", "start", "end"), target.calls);
        // Each recorded radius is at most the one before it, so the radius never grows while
        // closing.
        for (int i = 1; i < target.radii.size(); i++) {
            assertTrue(target.radii.get(i) <= target.radii.get(i - 1));
        }
        assertEquals(0f, target.radius, 0f);
        // More than three values shows that the radius was also set between start and end, not
        // only at the two ends.
        assertTrue(target.radii.size() > 3);
    }
}
