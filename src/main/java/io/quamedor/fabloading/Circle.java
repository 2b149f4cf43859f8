/*
 * Holds a circle's center and radius as mutable fields; reset sets all three to zero.
 */
package io.quamedor.fabloading;

class Circle {

    float centerX;
    float centerY;
    float radius;

    void reset() {
        centerX = centerY = radius = 0;
    }
}
