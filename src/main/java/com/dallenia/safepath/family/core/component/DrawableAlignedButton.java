/*
 * Button that draws an icon just left of its text, with the icon and text shifted so they sit
 * centred as a pair. The constructor reads the icon, padding and optional size from XML attributes
 * and sets the icon bounds once. onDraw moves the canvas right by half the width of the icon plus
 * its gap, draws the normal button content, then places the icon left of the measured text and
 * centred vertically.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dallenia.safepath.family.core.StyleableIds;

public class DrawableAlignedButton extends androidx.appcompat.widget.AppCompatButton {

    public Drawable icon;
    public int iconWidth;
    public int iconHeight;
    public int iconPadding;

    public DrawableAlignedButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray typedArray =
                context.obtainStyledAttributes(attributeSet, StyleableIds.DrawableAlignedButton);
        // Only attributes set in XML appear among the indexes, so unset sizes and padding keep 0.
        for (int i = 0; i < typedArray.getIndexCount(); i = i + 1) {
            int nextIndex = typedArray.getIndex(i);
            if (nextIndex == StyleableIds.DrawableAlignedButton_iconSrc) {
                icon = typedArray.getDrawable(nextIndex);
            } else if (nextIndex == StyleableIds.DrawableAlignedButton_iconPadding) {
                iconPadding = typedArray.getDimensionPixelSize(nextIndex, 0);
            } else if (nextIndex == StyleableIds.DrawableAlignedButton_iconHeight) {
                iconHeight = typedArray.getDimensionPixelSize(nextIndex, 0);
            } else if (nextIndex == StyleableIds.DrawableAlignedButton_iconWidth) {
                iconWidth = typedArray.getDimensionPixelSize(nextIndex, 0);
            }
        }
        typedArray.recycle();

        if (icon != null) {
            // A size of 0 or less, as when the attribute is missing, falls back to the drawable's
            // intrinsic size.
            int width = iconWidth > 0 ? iconWidth : icon.getIntrinsicWidth();
            int height = iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight();
            icon.setBounds(0, 0, width, height);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without an icon the configured width still counts, so the text is shifted even though no
        // icon is drawn.
        int drawnIconWidth = icon != null ? icon.getBounds().width() : iconWidth;
        int drawnIconHeight = icon != null ? icon.getBounds().height() : iconHeight;
        // Example: a 24px icon with 8px padding shifts everything right by 16px, half the width of
        // the icon plus its gap, so the pair stays centred.
        int compoundPadding = (drawnIconWidth + iconPadding) / 2;
        canvas.save();
        canvas.translate(compoundPadding, 0);
        super.onDraw(canvas);

        if (icon != null && !TextUtils.isEmpty(getText())) {
            float textWidth = getPaint().measureText(getText().toString());
            // Puts the icon's right edge iconPadding left of the text start; this uses the
            // icon's bounds, which include the fallback intrinsic size.
            int dx = (int) (getWidth() / 2f - textWidth / 2f - drawnIconWidth - iconPadding);
            // Centres the icon vertically against the button height.
            int dy = (getHeight() / 2 - drawnIconHeight / 2);
            canvas.translate(dx, dy);
            icon.setState(getDrawableState());
            icon.draw(canvas);
        }
        // Undoes both translations so later drawing uses unshifted coordinates.
        canvas.restore();
    }
}
