// Stand-in for MPAndroidChart (not served by the registry): draws a y axis' line, horizontal grid lines, limit lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mAxisLabelPaint.setColor(0xff000000);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10.0f));
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float offset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        RectF content = mViewPortHandler.getContentRect();
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? content.left - mYAxis.getXOffset() : content.left + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? content.right + mYAxis.getXOffset() : content.right - mYAxis.getXOffset();
        }
        drawYLabels(c, x, getTransformedPositions(), offset);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Draws every entry. The library skips the first or last entry when drawing of the bottom
        // or top entry is turned off.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    protected float[] getTransformedPositions() {
        float[] pts = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    protected Path linePath(Path p, int i, float[] positions) {
        RectF content = mViewPortHandler.getContentRect();
        p.moveTo(content.left, positions[i + 1]);
        p.lineTo(content.right, positions[i + 1]);
        return p;
    }

    @Override
    public void renderGridLines(Canvas c) {
        // Only grid lines are drawn here. The library also draws the zero line when it is enabled.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        int restore = c.save();
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        mGridClippingRect.inset(0.0f, -mAxis.getGridLineWidth());
        c.clipRect(mGridClippingRect);
        float[] positions = getTransformedPositions();
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
            gridLinePath.reset();
        }
        c.restoreToCount(restore);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        RectF content = mViewPortHandler.getContentRect();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? content.left : content.right;
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        // Each limit line is drawn straight across the content width, with no clipping, dash
        // effect or label text. The library clips it to the content rectangle and can dash it and
        // draw its label.
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float[] pts = new float[]{0.0f, line.getLimit()};
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            c.drawLine(content.left, pts[1], content.right, pts[1], mLimitLinePaint);
        }
    }
}
