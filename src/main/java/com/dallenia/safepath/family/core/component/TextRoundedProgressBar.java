/*
 * Rounded progress bar that draws its own track and fill, then paints a text label on top. The
 * label sits in an internal LinearLayout that onMeasure measures and lays out. Colors, progress,
 * max, label text and text appearance come from styled attributes. onDraw derives the fill width
 * from progress/max, picks the label's colour and position depending on whether the label fits
 * inside the fill, and mirrors the fill for right-to-left layouts. When progress is at or below
 * zero, the label is centred in the expired colour.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.StyleableIds;

public class TextRoundedProgressBar extends View {

    public final LinearLayout container;
    public final TextView progressLabel;

    /**
     * Reused on every onDraw; only its bounds change.
     */
    public final RectF progressRect;

    public final RectF backgroundRect;

    public int progressColor;

    public float progress;
    public float max;

    public int backgroundColor;
    public final int textColorInside;
    public final int textColorExpired;
    public final int textColorOutside;

    /**
     * One Paint serves both rects; its colour is switched before each fill.
     */
    public final Paint paint;

    public TextRoundedProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray tArray = context.obtainStyledAttributes(attrs, StyleableIds.TextRoundedProgressBar);

        try {
            // Each colour attribute is required: a missing one yields id -1, and getColor throws
            // Resources.NotFoundException for it.
            progressColor = context.getColor(tArray.getResourceId(StyleableIds.TextRoundedProgressBar_progressColor, -1));
            backgroundColor = context.getColor(tArray.getResourceId(StyleableIds.TextRoundedProgressBar_backgroundColor, -1));
            textColorInside = context.getColor(tArray.getResourceId(StyleableIds.TextRoundedProgressBar_textColorInside, -1));
            textColorExpired = context.getColor(tArray.getResourceId(StyleableIds.TextRoundedProgressBar_textColorExpired, -1));
            textColorOutside = context.getColor(tArray.getResourceId(StyleableIds.TextRoundedProgressBar_textColorOutside, -1));
            progress = tArray.getFloat(StyleableIds.TextRoundedProgressBar_progress, 0.0f);
            // If getString gives null, a string resource id is tried instead; with neither, the
            // label is empty.
            String textValue = tArray.getString(StyleableIds.TextRoundedProgressBar_progressText);
            if(textValue == null) {
                int resource = tArray.getResourceId(StyleableIds.TextRoundedProgressBar_progressText, -1);
                textValue = (resource != -1) ? context.getString(resource) : "";
            }
            max = tArray.getFloat(StyleableIds.TextRoundedProgressBar_max, 0.0f);
            int textAppearance = tArray.getResourceId(StyleableIds.TextRoundedProgressBar_textAppearance, -1);

            progressLabel = new TextView(context);
            progressLabel.setTextAppearance(textAppearance);
            // Bold is applied on top of whatever typeface the text appearance set.
            progressLabel.setTypeface(progressLabel.getTypeface(), Typeface.BOLD);
            progressLabel.setText(textValue);
            LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container = new LinearLayout(context);
            container.addView(progressLabel,lllp);
            container.setLayoutParams(lllp);
        } finally {
            // Runs even if a lookup throws, so the TypedArray is always recycled.
            tArray.recycle();
        }

        paint = new Paint();
        progressRect = new RectF();
        backgroundRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Negative progress clamps to 0: with max 100, progress -5 gives a ratio of 0 and progress
        // 40 gives 0.4.
        float ratio = Math.max(progress/max, 0);
        int viewHeight = getHeight();
        // A radius of half the height makes both ends fully round.
        float radius = 0.5f * viewHeight;
        float rightBounds = getWidth();
        // The fill never gets thinner than an eighth of the height: on a 400x40 view, a ratio of
        // 0.01 gives 5 rather than 4.
        float progressBarSize = Math.max(ratio * rightBounds, viewHeight / 8.0f);
        /* Fill width needed to show the label inside the fill */
        float textBoxThreshold = progressLabel.getWidth() + 2 * radius;
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float leftBounds = 0.0f;

        // In RTL, the fill grows leftward from the right edge. A full bar starts at 0.
        if (isRtl && ratio != 1.0f) {
            leftBounds = rightBounds - progressBarSize;
        }

        float progressRight = progressBarSize;
        // In RTL the fill always ends at the right edge; in LTR it runs from 0 to progressBarSize.
        if (isRtl) { progressRight = rightBounds; }

        // Top padding applies to both rects and left padding only to the track; the bottom is
        // always the full view height.
        progressRect.set(leftBounds, getPaddingTop(), progressRight, viewHeight);
        backgroundRect.set(getPaddingLeft(), getPaddingTop(), rightBounds, viewHeight);

        paint.setColor(backgroundColor);
        // The track is drawn first so the fill covers it.
        canvas.drawRoundRect(backgroundRect, radius, radius, paint);
        if (ratio > 0) {
            // Save and restore keep the clip to the fill only, so the label drawn afterwards is
            // not clipped.
            canvas.save();
            canvas.clipRect(leftBounds, getPaddingTop(), progressRight, viewHeight);
            paint.setColor(progressColor);
            canvas.drawRoundRect(progressRect, radius, radius, paint);
            canvas.restore();
            // Example: on a 400x40 view with an 80 px label, the threshold is 80 + 40 = 120. A 0.5
            // ratio (fill 200) shows the label in textColorInside, while 0.25 (fill 100) uses
            // textColorOutside.
            progressLabel.setTextColor(progressBarSize > textBoxThreshold ? textColorInside : textColorOutside);
            progressLabel.setGravity(Gravity.END);
            if (isRtl) {
                // In RTL, the label starts radius in from the fill's left end when it fits inside
                // a partial fill; otherwise it starts radius in from the view's left edge.
                if (ratio == 1.0f || !(progressBarSize > textBoxThreshold)) {
                    leftBounds = 0.0f;
                }
                /* RTL alignment targets */
                canvas.translate(radius + leftBounds, (viewHeight - progressLabel.getHeight()) * 0.5f);
            } else {
                /* LTR alignment targets */
                if (progressBarSize > textBoxThreshold) {
                    // In LTR inside the fill, the label ends radius short of the fill's end: fill
                    // 200, label 80 and radius 20 place it at x = 100.
                    canvas.translate(progressBarSize - progressLabel.getWidth() - radius, (viewHeight - progressLabel.getHeight()) * 0.5f);
                } else {
                    // In LTR outside the fill, the label is right-aligned in the track, radius in
                    // from the right edge.
                    canvas.translate(rightBounds - progressLabel.getWidth() - radius, (viewHeight - progressLabel.getHeight()) * 0.5f);
                }
            }
        } else {
            progressLabel.setTextColor(textColorExpired);
            progressLabel.setGravity(Gravity.CENTER_HORIZONTAL);
            // With no progress, the label is centred horizontally, and its vertical centring
            // includes the top padding.
            canvas.translate(rightBounds * 0.5f - 0.5f * progressLabel.getWidth(), (getPaddingTop() + viewHeight - progressLabel.getHeight()) * 0.5f);
        }
        // The container was laid out at the full view size, so the translation above decides where
        // the label lands.
        container.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring with the view's own specs sizes the wrap_content label; the layout call then
        // gives the label valid getWidth and getHeight values for onDraw.
        container.measure(widthMeasureSpec, heightMeasureSpec);
        container.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Like setMax, setProgress and setProgressColor, this invalidates only on an actual change and
     * requests no layout, because only drawing depends on the value.
     */
    public void setBackgroundProgressColor(int backgroundColor) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            invalidate();
        }
    }

    public void setMax(float max) {
        if (this.max != max) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        if (this.progressColor != progressColor) {
            this.progressColor = progressColor;
            invalidate();
        }
    }

    public void setText(String progressText) {
        this.progressLabel.setText(progressText);
        // New text can change the label width, which affects placement, so a layout pass is
        // requested along with a redraw.
        requestLayout();
        invalidate();
    }

    public void setText(int progressText){
        // Resolves the resource id through the view's context; an unknown id throws
        // Resources.NotFoundException.
        setText(getContext().getString(progressText));
    }
}
