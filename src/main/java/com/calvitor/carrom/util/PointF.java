/*
 * A mutable 2D float point: the constructor sets both coordinates, the getters read them, and each
 * setter changes one in place.
 */
package com.calvitor.carrom.util;

/**
 * A point in board pixels.
 */
public class PointF {
    private float x;
    private float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
