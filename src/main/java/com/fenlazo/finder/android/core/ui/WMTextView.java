/*
 * Sets a custom typeface on a text view. The font comes from a CustomFont attribute, or failing
 * that from the bold and italic bits of textStyle. Font names come from string resources or from
 * the attribute. loadTypeface turns them into typefaces through a static cache shared by all
 * instances, so each asset file is loaded once per process. The constructors skip all of this in
 * layout edit mode. init must store the context before setFont runs, because loading assets uses
 * it.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fenlazo.finder.android.core.R;

import java.util.HashMap;

/**
 * This wraps a text view with a custom font.
 *
 * Fonts should be declared in res/values/strings.xml.
 * The default font should be declared as "font_name_default"
 * A lookup system for bold and italic is available when a font with the id "font_name_italic" or "font_name_bold" or "font_name_bold_italic" is declared
 */

public class WMTextView extends TrackedTextView {

    public static final String DEFAULT_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private Context context;
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public WMTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    public WMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    public WMTextView(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.init(context, null);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.setFont(attrs);
    }

    public void setFont(AttributeSet attrs) {

        int fontId = R.string.font_name_default;
        if (attrs != null) {
            // Custom font support
            TypedArray customFontArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            if (customFontArray != null) {
                String font = customFontArray.getString(0);
                if (!TextUtils.isEmpty(font)) {
                    setFont(font);
                    customFontArray.recycle();
                    return;
                }
                customFontArray.recycle();
            }

            // Find textStyle (isBold, isItalic)
            int textStyle =  attrs.getAttributeIntValue(DEFAULT_NAMESPACE, "textStyle", 0);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textStyle});
            if (a != null) {
                textStyle = a.getInt(0, 0);
                a.recycle();
            }

            // The style bits choose the resource. For example, bold|italic (3) picks
            // font_name_bold_italic. With neither bit set, font_name_default is kept, which is
            // also what a null attrs gives.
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

    private Typeface loadTypeface(String fontName) {
        // check for override me font
        if (fontName.contains("OVERRIDE ME")) {
            fontName = "Roboto-Regular.ttf";
        }
        Typeface typeface = WMTextView.typefaceCache.get(fontName);
        if (typeface == null) {
            Typeface typefaceTemp = Typeface.createFromAsset(context.getAssets(), fontName);
            // Only a non-null typeface is cached, so a failed load is tried again on the next
            // call.
            if (typefaceTemp != null) {
                typefaceCache.put(fontName, typefaceTemp);
                typeface = typefaceTemp;
            }
        }

        return typeface;
    }

    public void setFont(String fontName) {
        // A blank name leaves the current typeface as it is.
        if (fontName.trim().length() > 0) {
            this.setTypeface(loadTypeface(fontName));
        }
    }

    public void setFont(int fontId) {
        // Retrieve font name from resources
        this.setFont(this.getResources().getString(fontId));
    }
}
