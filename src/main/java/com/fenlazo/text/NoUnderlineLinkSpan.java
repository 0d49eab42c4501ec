package com.fenlazo.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.StyleSpan;

/**
 * Use instead of URLSpan to construct a link without underlining.
 * The link is drawn in the color given to the constructor.
 */

public class NoUnderlineLinkSpan extends StyleSpan {

	/**
	 * Blue applies only until the constructor runs, and the constructor always replaces it.
	 */
	private int color = Color.BLUE;

	public NoUnderlineLinkSpan(int style, int color) {
		super(style);
		this.color = color;
	}
	

	@Override public void updateDrawState(TextPaint ds) {
		// The superclass applies the text style first; the colour and underline setting are
		// applied after it so they take effect.
		super.updateDrawState(ds);
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}
