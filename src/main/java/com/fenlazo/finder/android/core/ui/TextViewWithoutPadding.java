/*
 * Sizes and draws the text to its measured glyph bounds, leaving out the font's padding. onMeasure
 * and onDraw both call measureText, which fills the shared textBounds from the paint. onDraw then
 * shifts the drawing so the glyphs start at the top-left corner.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

public class TextViewWithoutPadding extends WMTextView {
    private final Rect textBounds = new Rect();
    private final Paint paint = new Paint();

    public TextViewWithoutPadding(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextViewWithoutPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithoutPadding(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        final String text = measureText();
        final int left = textBounds.left;
        final int bottom = textBounds.bottom;

        textBounds.offset(-textBounds.left, -textBounds.top);

        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        // After the offset, textBounds starts at 0,0 and the baseline y equals minus the old top.
        // For example, bounds with top -20 and bottom 5 give y 20.
        canvas.drawText(text, -left, textBounds.bottom - bottom, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureText();

        // Width is the ink width and height the ascent above the baseline, each plus one pixel;
        // ink below the baseline is not counted.
        setMeasuredDimension(textBounds.width() + 1, -textBounds.top + 1);
    }

    private String measureText() {
        final String text = getText().toString();
        final int textLength = text.length();
        paint.setTextSize(getTextSize());
        paint.getTextBounds(text, 0, textLength, textBounds);
        if (textLength == 0) {
            textBounds.right = textBounds.left;
        }
        return text;
    }
}
