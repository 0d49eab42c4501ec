/*
 * Picks a typeface for an edit text from the bold and italic bits of its text style and loads it
 * from the app's assets. Each constructor stores the context and then calls setFont(AttributeSet),
 * which maps the style to a font-name string resource and passes that id to setFont(int). The
 * context has to be stored before either setFont runs, because both of them read it.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.fenlazo.finder.android.core.R;

/**
 * Edit text that applies the custom font matching its text style.
 */

public class WMEditTextView extends TrackedEditText {
	
	public static final String DEFAULT_NAMESPACE = "http://schemas.android.com/apk/res/android";
	private Context context = null;
	
	public WMEditTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(context, attrs);
	}

	public WMEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context, attrs);
	}

	public WMEditTextView(Context context) {
		super(context);
		this.init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		this.setFont(attrs);
	}
	
	/**
	 * When attrs is null, as with the one-argument constructor, the default font resource is used.
	 */
	public void setFont(AttributeSet attrs) {
		int fontId = R.string.font_name_default;
		if (attrs != null) {
		
			// Find textStyle (isBold, isItalic)
			int textStyle =  attrs.getAttributeIntValue(DEFAULT_NAMESPACE, "textStyle", 0);
			// If the styled lookup returns an array, its value replaces the raw attribute read
			// above. recycle hands the array back to the framework.
			TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textStyle});
	        if (a != null) {
	        	textStyle = a.getInt(0, 0);
	        	a.recycle();
	        }
	
	        // For example, bold|italic is 3, which sets both bits and picks the bold-italic font.
	        // A value with neither bit keeps the default.
	        if ((textStyle & Typeface.BOLD) > 0 && (textStyle & Typeface.ITALIC) > 0) {
	        	fontId = R.string.font_name_bold_italic;
	        } else if ((textStyle & Typeface.BOLD) > 0) {
	        	fontId = R.string.font_name_bold;
	        } else if ((textStyle & Typeface.ITALIC) > 0) {
	        	fontId = R.string.font_name_italic;
	        }
		}
		this.setFont(fontId);
	}

	public void setFont(int fontId) {
		// Retrieve font name from resources
		String fontName = getResources().getString(fontId);
	    // A blank font name leaves the current typeface as it is.
	    if (fontName.trim().length() > 0) {
	        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
	        this.setTypeface(tf);
	    }
	}
}
