/*
 * Clickable text span that forwards clicks to an optional View.OnClickListener and styles its text
 * with a color resource and an underline flag. The color is kept as a resource id and resolved
 * against the context each time the span is drawn. A value of 0 keeps the color that
 * ClickableSpan's default styling sets.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Intended to be used with SpannableString, SpannableStringBuilder  to display clickable spans.  This will style the
 * clickable span by passing in an R.color resource.
 *
 * example: mySpannable.setSpan(new ColorClickableSpan(context, R.color.link_cyan, new OnClickListener() {
 *                      @Override
 *              public void onClick(final View widget) {
 *                  Toast.makeText(context, "Clicked span", Toast.LENGTH_SHORT).show();
 *              }
 *          }), 33, 47, 0);
 */
public class ColorClickableSpan extends ClickableSpan {

    public final Context context;
    public final boolean underlineText;
    /**
     * Holds an R.color resource id, not a color value; 0 means no color override.
     */
    public final int textColor;
    public final View.OnClickListener clickListener;

    public ColorClickableSpan(Context context, int textColor) {
        this(context, textColor, null);
    }

    public ColorClickableSpan(Context context, int textColor, View.OnClickListener clickListener) {
        // Defaults underlineText to true.
        this(context, textColor, true, clickListener);
    }

    /**
     * Leaves textColor at 0, so only the underline setting changes the default link look.
     */
    public ColorClickableSpan(Context context, boolean underlineText, View.OnClickListener clickListener) {
        this.context = context;
        this.textColor = 0;
        this.underlineText = underlineText;
        this.clickListener = clickListener;
    }

    public ColorClickableSpan(Context context, int textColor, boolean underlineText, View.OnClickListener clickListener) {
        this.context = context;
        this.textColor = textColor;
        this.clickListener = clickListener;
        this.underlineText = underlineText;
    }

    @Override
    public void onClick(View widget) {
        // With no listener the click is ignored.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color resource is looked up on every draw, so the context must stay usable while the
        // span is shown.
        if(textColor != 0) {
            ds.setColor(ContextCompat.getColor(context, textColor));
        }
        ds.setUnderlineText(underlineText);
    }
}
