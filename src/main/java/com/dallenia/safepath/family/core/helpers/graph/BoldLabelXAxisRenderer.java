/*
 * Custom MPAndroidChart X-axis renderer that highlights one label and lengthens the axis line. A
 * label equal to boldText is drawn bold in one colour and every other label in normal weight in
 * another colour; a label containing a newline is drawn as two stacked lines with the first
 * centred over the second. When shadowWidth is positive the axis line runs shadowWidth past the
 * content's right edge, and the bottom line sits labelPadding below the content. The fontMetrics
 * and textBounds fields are scratch objects reused on every label draw.
 */
package com.dallenia.safepath.family.core.helpers.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;


public final class BoldLabelXAxisRenderer extends XAxisRenderer {

    public final Context context;
    /**
     * Added to the right end of the axis line and, halved, used to lower single-line labels; zero
     * or less makes renderAxisLine use the library's own drawing.
     */
    public final float shadowWidth;
    /**
     * Compared by equality against each label text; GraphDataBuilder passes the last label here.
     */
    public final String boldText;
    public final Paint.FontMetrics fontMetrics;
    public final Rect textBounds;
    /**
     * Seven dp; it lowers the bottom axis line and, times 1.5, pushes the first line of a two-line
     * label down.
     */
    public final float labelPadding;

    public BoldLabelXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis axis, Transformer transformer, String boldText, float shadowWidth) {
        super(viewPortHandler, axis, transformer);
        this.context = context;
        this.boldText = boldText;
        this.shadowWidth = shadowWidth;
        this.fontMetrics = new Paint.FontMetrics();
        this.textBounds = new Rect();
        this.labelPadding = com.bumptech.glide.DisplayHelpers.dpToPx(context, 7.0f);
    }

    @Override
    public final void renderAxisLine(Canvas canvas) {
        if (this.shadowWidth <= 0.0f) {
            super.renderAxisLine(canvas);
            return;
        }
        XAxis xAxis = this.mXAxis;
        // Both the axis-line flag and the axis itself must be enabled, otherwise nothing is drawn.
        if (xAxis.isDrawAxisLineEnabled() && xAxis.isEnabled()) {
            Paint axisLinePaint = this.mAxisLinePaint;
            axisLinePaint.setColor(xAxis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            axisLinePaint.setPathEffect(null);
            // TOP, TOP_INSIDE and BOTH_SIDED draw along the content top; BOTH_SIDED also matches
            // the bottom test below, so it draws two lines.
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                if (canvas != null) {
                    canvas.drawLine(this.mViewPortHandler.getContentRect().left, this.mViewPortHandler.getContentRect().top, this.mViewPortHandler.getContentRect().right + this.shadowWidth, this.mViewPortHandler.getContentRect().top, axisLinePaint);
                }
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                if (canvas != null) {
                    // The bottom line is drawn labelPadding below the content rectangle rather
                    // than on its edge, so it runs below the bars instead of touching them.
                    canvas.drawLine(this.mViewPortHandler.getContentRect().left, this.mViewPortHandler.getContentRect().bottom + this.labelPadding, this.mViewPortHandler.getContentRect().right + this.shadowWidth, this.mViewPortHandler.getContentRect().bottom + this.labelPadding, axisLinePaint);
                    return;
                }
            }
        }
    }

    @Override
    public final void drawLabel(Canvas canvas, String text, float x, float y, MPPointF anchor, float angleDegrees) {
        // Without a canvas or text the styling below can't run, so the call falls through to the
        // library's label drawing.
        if (canvas == null || text == null) {
            super.drawLabel(canvas, text, x, y, anchor, angleDegrees);
            return;
        }
        boolean isBoldLabel = NullChecks.areEqual(text, this.boldText);
        if (isBoldLabel) {
            // mAxisLabelPaint is shared by every label, so each branch resets both typeface and
            // colour; setting them only for the bold label would carry bold into the labels drawn
            // after it.
            Paint textPaint = mAxisLabelPaint;
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.context, ColorResourceIds.C));
            this.drawLabel(textPaint, text, x, y, anchor, canvas, true);
        } else {
            Paint textPaint = mAxisLabelPaint;
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.context, ColorResourceIds.E));
            this.drawLabel(textPaint, text, x, y, anchor, canvas, false);
        }
    }

    /**
     * Works out where the text's top-left corner goes for the given anchor, then hands the split
     * lines to drawMultiLine.
     */
    public final void drawLabel(Paint paint, String text, float x, float y, MPPointF anchor, Canvas canvas, boolean bold) {
        int length = text.length();
        Rect rect = this.textBounds;
        paint.getTextBounds(text, 0, length, rect);
        Paint.FontMetrics metrics = this.fontMetrics;
        // The return value is the font's recommended line spacing, used as the height for the
        // vertical anchor shift.
        float lineHeight = paint.getFontMetrics(metrics);
        // Subtracting rect.left puts the glyph's left edge at x, and using minus the ascent places
        // the baseline so the text's top lands at y.
        float drawX = 0.0f - rect.left;
        float drawY = -metrics.ascent + 0.0f;
        Paint.Align textAlign = paint.getTextAlign();
        // The anchor arithmetic assumes left alignment, so alignment is forced here and the
        // caller's alignment is restored after drawing.
        paint.setTextAlign(Paint.Align.LEFT);
        if (!(anchor.x == 0.0f && anchor.y == 0.0f)) {
            // For example an anchor of (0.5, 0) with text 40 px wide moves the text 20 px left,
            // centring it on x.
            drawX -= rect.width() * anchor.x;
            drawY -= lineHeight * anchor.y;
        }
        // Splitting on newline with limit 0 keeps every piece, so a week label such as "Mar\n28 -
        // 03" yields two lines.
        this.drawMultiLine(canvas, kotlin.text.StringsKt.split(text, new String[]{"\n"}, false, 0), drawX + x, drawY + y, paint, bold);
        paint.setTextAlign(textAlign);
    }

    public final void drawMultiLine(Canvas canvas, List lines, float x, float y, Paint paint, boolean bold) {
        // Only the first two lines are drawn when there are several; a single line takes the
        // simpler path at the end.
        if (lines.size() > 1) {
            // Centre the first line over the second one
            float firstLineShift = (paint.measureText((String) lines.get(1)) - paint.measureText((String) lines.get(0))) / (bold ? 2.1f : 2.0f);
            paint.getTextSize();
            // Both lines start one text size to the right of the anchored x, or 1.1 text sizes for
            // the bold label.
            float indent = bold ? paint.getTextSize() * 1.1f : paint.getTextSize();
            float lineX = x + indent;
            float firstLineY = (this.labelPadding * 1.5f) + y;
            canvas.drawText((String) lines.get(0), firstLineShift + lineX, firstLineY, paint);
            // The second line's baseline sits 1.2 text sizes below the first.
            canvas.drawText((String) lines.get(1), lineX, (paint.getTextSize() * 1.2f) + firstLineY, paint);
            return;
        }
        // A single-line label is lowered by half of shadowWidth.
        canvas.drawText((String) lines.get(0), x, y + (this.shadowWidth * 0.5f), paint);
    }
}
