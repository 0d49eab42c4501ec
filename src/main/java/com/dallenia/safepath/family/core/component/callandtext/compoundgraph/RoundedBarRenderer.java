/*
 * Draws bar chart data sets as rounded rectangles, with optional full-height rounded shadows
 * behind visible bars. Bar corners come from the buffer that the base renderer fills from the data
 * set and that is then mapped to pixels. Entries whose y is zero are not drawn as bars; for the
 * first data set they get a thin rounded strip along the bar's bottom in emptyBarPaint, so empty
 * slots stay visible.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    public final float cornerRadius;
    public final float inset;
    public final Paint emptyBarPaint;

    /**
     * Sets the corner radius for this renderer and the color used for bars with no value
     *
     * @param cornerRadius The radius for the corners of the bars
     */
    public RoundedBarRenderer(
            final float cornerRadius,
            final BarChart chart,
            final com.github.mikephil.charting.animation.ChartAnimator animator,
            final ViewPortHandler viewPortHandler,
            final int emptyBarBackgroundColor
    ) {
        super(chart, animator, viewPortHandler);
        this.cornerRadius = cornerRadius;

        // Inset applied to every drawn bar, including the "zero bar" drawn for bars with no value
        this.inset = 0F;
        this.emptyBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.emptyBarPaint.setColor(emptyBarBackgroundColor);
    }

    /**
     * Draws the data set, rendering the bars with rounded corners.
     *
     * @param canvas       The canvas where the data should be drawn
     * @param dataSet      The data set
     * @param dataSetIndex The data set index
     */
    @Override
    public final void drawDataSet(final Canvas canvas, final com.github.mikephil.charting.data.BarDataSet dataSet, final int dataSetIndex) {
        // Reused for every shadow; only left and right come from entry values, and top and bottom
        // are replaced with the content rect edges before drawing.
        RectF barShadow = new RectF();

        final YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
        final Transformer transformer = ((com.github.mikephil.charting.charts.BarLineChartBase) this.mChart).getTransformer(axisDependency);

        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0f));
        final float strokeWidth = Utils.convertDpToPixel(2.0f);


        if (((BarChart) this.mChart).isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = this.mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            int i = 0;
            // Evaluates to the entry count, so one shadow is considered per entry.
            for (int count = (int) Math.min(
                    Math.ceil((float) (dataSet.getEntryCount()) * 1f),
                    (float) dataSet.getEntryCount()
            ); i < count; i++) {
                com.github.mikephil.charting.data.BarEntry e = dataSet.getEntryForIndex(i);
                float x = e.getX();
                barShadow.left = x - barWidthHalf;
                barShadow.right = x + barWidthHalf;
                transformer.rectValueToPixel(barShadow);
                // Shadows left of the viewport are skipped and the loop stops at the first one
                // right of it, which relies on entries being ordered by ascending x.
                if (!this.mViewPortHandler.isInBoundsLeft(barShadow.right))
                    continue;
                if (!this.mViewPortHandler.isInBoundsRight(barShadow.left))
                    break;
                barShadow.top = this.mViewPortHandler.getContentRect().top;
                barShadow.bottom = this.mViewPortHandler.getContentRect().bottom;
                canvas.drawRoundRect(barShadow, cornerRadius, cornerRadius, this.mShadowPaint);
            }
        }


        final com.github.mikephil.charting.buffer.BarBuffer buffer = mBuffers[dataSetIndex];
        // Phases of 1 feed every entry at full height regardless of the animator's state.
        buffer.setPhases(1.0f, 1.0f);
        buffer.setInverted(((com.github.mikephil.charting.charts.BarLineChartBase) this.mChart).isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // After this call each bar occupies four floats in pixels: left, top, right, bottom.
        transformer.pointValuesToPixel(buffer.buffer);
        // With a single color the paint is set once here; otherwise it is reset for each bar
        // below.
        final boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            this.mRenderPaint.setColor(dataSet.getColors().get(0).intValue());
        }

        for (int j = 0; j < buffer.buffer.length; j += 4) {
            if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
            if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
            // Colors cycle by bar index: with 3 colors, bar j/4 = 4 gets color 4 % 3 = 1.
            if (!isSingleColor) this.mRenderPaint.setColor(dataSet.getColors().get((j / 4) % dataSet.getColors().size()).intValue());

            // Reads the entry matching this rectangle by dividing the buffer index by 4.
            float value = dataSet.getEntryForIndex(j / 4).getY();
            if (value == 0f) {
                // Only data set 0 draws the empty strip; zero entries in other data sets draw
                // nothing.
                if (dataSetIndex == 0) {
                    // This is the end of a bar with no value, lets draw a rounded rectangle at the bottom
                    float leftBarX = buffer.buffer[j];
                    float bottomBarY = buffer.buffer[j + 3];
                    float rightBarX = buffer.buffer[j + 2];
                    // The strip is strokeWidth (2dp) tall and ends at the bar's bottom pixel; with
                    // inset 0 it spans the bar's full width.
                    canvas.drawRoundRect(
                            leftBarX + inset,
                            bottomBarY - strokeWidth + inset,
                            rightBarX - inset,
                            bottomBarY - inset,
                            cornerRadius,
                            cornerRadius,
                            emptyBarPaint
                    );
                }
            } else {
                canvas.drawRoundRect(
                        buffer.buffer[j] + inset,
                        buffer.buffer[j + 1] + inset,
                        buffer.buffer[j + 2] - inset,
                        buffer.buffer[j + 3] - inset,
                        cornerRadius,
                        cornerRadius,
                        this.mRenderPaint
                );
            }
        }
    }
}
