/*
 * Draws each non-blank x-axis label left-aligned and shifted half a label interval to the left of
 * its position, then draws a 24dp vertical tick below the content area at that same shifted x. The
 * interval comes from converting labelOffset, given in x-axis value units, to pixels through the
 * transformer.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;


/**
 * Renderer tweaked to draw simple labels under a ticker. The label will be drawn on top of the
 * y-offset argument.
 */
public final class AxisLabelRenderer extends XAxisRenderer {
    /**
     * Label spacing in x-axis value units; half of its pixel width is the leftward shift applied
     * to each label and tick.
     */
    public final float labelOffset;
    public final Paint tickPaint;
    public final Paint.FontMetrics fontMetrics;

    public AxisLabelRenderer(
            ViewPortHandler viewPortHandler,
            XAxis xAxis,
            Transformer trans,
            float labelOffset,
            Paint tickPaint
    ) {
        super(viewPortHandler, xAxis, trans);
        this.labelOffset = labelOffset;
        this.tickPaint = tickPaint;
        new Paint();
        this.fontMetrics = new Paint.FontMetrics();
    }

    @Override
    public final void drawLabel(
            final Canvas c,
            final String formattedLabel,
            final float x,
            final float y,
            final MPPointF anchor,
            final float angleDegrees
    ) {
        if (kotlin.text.StringsKt.isBlank(formattedLabel)) { return; }

        final Paint paint = mAxisLabelPaint;

        final Transformer pointF = this.mTrans;
        // Pixel width of labelOffset, taken as the difference of two transformed points so the
        // chart's translation cancels; if value 0 maps to 100px and labelOffset 1 maps to 140px,
        // xOffset is 40 and the label moves 20px left.
        final float xOffset = (float) pointF.getPixelForValues(labelOffset, 0.0f).x - (float) pointF.getPixelForValues(0.0f, 0.0f).x;
        final Paint.FontMetrics metrics = this.fontMetrics;
        final float lineHeight = paint.getFontMetrics(metrics);
        float offsetY = 0F + (-(metrics).ascent);
        final Paint.Align originalAlign = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.LEFT);
        float height = anchor.y;
        // Negating ascent puts the top of the text at y; a nonzero anchor y lifts the text further
        // by that fraction of the line height.
        offsetY = ((height == 0.0f) ? offsetY : (offsetY - (lineHeight * height)));

        float finalOffsetX = x - (xOffset / 2);
        c.drawText(formattedLabel, Utils.convertDpToPixel(4F) + finalOffsetX, y + offsetY, paint);

        paint.setTextAlign(originalAlign);

        // Draws out the vertical axis lines for each of the time labels
        final float bottom = mViewPortHandler.getContentRect().bottom;
        c.drawLine(
                finalOffsetX,
                bottom,
                finalOffsetX,
                bottom + Utils.convertDpToPixel(24F),
                tickPaint
        );
    }

}
