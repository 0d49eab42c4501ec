// Stand-in for MPAndroidChart (not served by the registry): draws the x axis' line, vertical grid lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Labels and grid lines sit at the axis' mEntries mapped to pixels, and setCenterAxisLabels has no
 * effect on label positions here, while the library moves labels to the centres between entries.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float[] positions() {
        float[] pts = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pts[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        RectF content = mViewPortHandler.getContentRect();
        // TOP_INSIDE labels are placed like TOP ones, above the content, and BOTH_SIDED labels
        // only at the bottom, whereas the library puts inside labels within the content and labels
        // both sides for BOTH_SIDED.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? content.top - mXAxis.getYOffset() : content.bottom + mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, top ? 1.0f : 0.0f);
        float[] pts = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pts[i * 2];
            if (x >= content.left - 1 && x <= content.right + 1) {
                drawLabel(c, mXAxis.getFormattedLabel(i), x, y, anchor, 0.0f);
            }
        }
    }

    /** Draws text with its box shifted by the anchor's fractions of its width and line height. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = new Paint.FontMetrics();
        float lineHeight = mAxisLabelPaint.getFontMetrics(metrics);
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float drawX = x - width * anchor.x;
        float drawY = y - metrics.ascent - lineHeight * anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, drawX, drawY, mAxisLabelPaint);
        c.restore();
        mAxisLabelPaint.setTextAlign(align);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        RectF content = mViewPortHandler.getContentRect();
        float[] pts = positions();
        for (int i = 0; i < pts.length; i += 2) {
            c.drawLine(pts[i], content.top, pts[i], content.bottom, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(null);
        RectF content = mViewPortHandler.getContentRect();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE) {
            c.drawLine(content.left, content.top, content.right, content.top, mAxisLinePaint);
        }
        if (position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE) {
            c.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisLinePaint);
        }
    }

    /**
     * Empty here, so limit lines added to the x axis are never drawn, unlike in the library.
     */
    @Override
    public void renderLimitLines(Canvas c) {
    }
}
