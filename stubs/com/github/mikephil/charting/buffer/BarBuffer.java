// Stand-in for MPAndroidChart (not served by the registry): turns a data set's bars into rectangles (left, top, right, bottom per bar) in values.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer {
    public final float[] buffer;
    protected float phaseX = 1.0f;
    protected float phaseY = 1.0f;
    protected boolean mInverted = false;
    protected float mBarWidth = 1.0f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void feed(BarDataSet data) {
        float half = mBarWidth / 2.0f;
        int count = (int) Math.min(Math.ceil(data.getEntryCount() * phaseX), buffer.length / 4);
        for (int i = 0; i < count; i++) {
            // A stacked entry gives one bar of its y here, and a null entry throws; the library
            // splits stacks and skips nulls.
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = mInverted ? Math.min(y, 0.0f) : Math.max(y, 0.0f);
            float bottom = mInverted ? Math.max(y, 0.0f) : Math.min(y, 0.0f);
            buffer[i * 4] = e.getX() - half;
            buffer[i * 4 + 1] = top;
            buffer[i * 4 + 2] = e.getX() + half;
            buffer[i * 4 + 3] = bottom;
        }
    }
}
