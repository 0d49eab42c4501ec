package com.dallenia.safepath.family.core.helpers.graph;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.q;
import com.github.mikephil.charting.components.r;
import com.github.mikephil.charting.components.s;
import com.github.mikephil.charting.renderer.g;
import com.github.mikephil.charting.utils.h;
import com.github.mikephil.charting.utils.i;
import com.github.mikephil.charting.utils.j;

/**
 * Draws Y-axis labels beside the content rectangle, choosing text alignment from the axis side and
 * label position.
 */
public final class YAxisLabelRenderer extends g {
    @Override
    public final void F(Canvas canvas) {
        s yAxis = this.i_2;
        // Whenever a viewport handler is present the label paint is rebuilt as black 10-unit text,
        // before the axis style is applied below.
        if ((j) this.b_2 != null) {
            this.f = new Paint(1);
            this.f.setColor(-16777216);
            this.f.setTextSize(i.c(10.0f));
        }
        // Labels are drawn only when the axis is enabled and its labels are switched on.
        if (yAxis.a && yAxis.s) {
            float[] yLabelPositions = D();
            this.f.setTypeface(null);
            this.f.setTextSize(yAxis.d);
            this.f.setColor(yAxis.e);
            float xOffset = yAxis.b * 1.5f;
            // The vertical offset centres text on each tick: with a text height of 10, 10 / 2.5 =
            // 4, plus the axis y offset.
            float yOffset = (i.a(this.f, "A") / 2.5f) + yAxis.c;
            q dependency = yAxis.J;
            r labelPosition = yAxis.I;
            float positionX;
            if (dependency == q.LEFT) {
                if (labelPosition == r.OUTSIDE_CHART) {
                    this.f.setTextAlign(Paint.Align.LEFT);
                    // The x offset is 1.5 times the axis x offset, so an offset of 4 moves the
                    // anchor 6 units from the content edge.
                    positionX = ((j) this.b_2).b.left - xOffset;
                } else {
                    this.f.setTextAlign(Paint.Align.RIGHT);
                    positionX = ((j) this.b_2).b.left + xOffset;
                }
            } else if (labelPosition == r.OUTSIDE_CHART) {
                this.f.setTextAlign(Paint.Align.RIGHT);
                positionX = ((j) this.b_2).b.right + xOffset;
            } else {
                this.f.setTextAlign(Paint.Align.LEFT);
                positionX = ((j) this.b_2).b.right - xOffset;
            }

            C(canvas, positionX, yLabelPositions, yOffset);
        }
    }

    public YAxisLabelRenderer(j viewPortHandler, s yAxis, h transformer) {
        super(viewPortHandler, yAxis, transformer);
    }
}
