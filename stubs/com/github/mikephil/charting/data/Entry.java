// Stand-in for MPAndroidChart 3.0.x Entry: one chart point (x, y) with an attached object.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Older name of getY, still used by some callers. */
    public float getVal() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
