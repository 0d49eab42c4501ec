/*
 * Button that picks its font from layout attributes and loads it from the app's assets. Outside
 * the layout editor, each constructor stores the context and calls setFont(AttributeSet). That
 * method takes the CustomFont attribute if it is set, and otherwise picks a font-name string
 * resource from textStyle. Both routes end in setFont(String), which loads through a cache shared
 * by all instances so an already loaded file is reused.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fenlazo.finder.android.core.R;

import java.util.HashMap;

public class WMButton extends TrackedButton {
    public static final String DEFAULT_NAMESPACE = "http://schemas.android.com/apk/res/android";
    /**
     * Keyed by asset file name and shared by all instances; only get and put are used on it.
     */
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
    /**
     * Set by initFont; setFont(AttributeSet) and loadTypeface read it.
     */
    private Context context;

    public WMButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        if (!isInEditMode()) {
            initFont(context, attributeSet);
        }
    }

    public WMButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            initFont(context, attributeSet);
        }
    }

    public WMButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            initFont(context, null);
        }
    }

    private void initFont(Context context, AttributeSet attributeSet) {
        this.context = context;
        setFont(attributeSet);
    }

    public void setFont(AttributeSet attributeSet) {
        int montserratResId;

        if (attributeSet != null) {
            // retrieve the font via the new custom attribute override
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFont);
            // A non-empty CustomFont value wins and ends the method after recycling the array. An
            // empty value falls through to the textStyle choice.
            if (a != null) {
                String customFont = a.getString(0);
                if (!TextUtils.isEmpty(customFont)) {
                    setFont(customFont);
                    a.recycle();
                    return;
                }
                else {
                    a.recycle();
                }
            }

            // styling was not customized, pick the default font based on textStyle
            int textStyle = attributeSet.getAttributeIntValue(DEFAULT_NAMESPACE, "textStyle", Typeface.NORMAL);

            // read textStyle from the styled attributes
            a = context.obtainStyledAttributes(attributeSet, new int[] { android.R.attr.textStyle });
            // When this array is returned, its value replaces the raw textStyle read above.
            if (a != null) {
                textStyle = a.getInt(0, Typeface.NORMAL);
                a.recycle();
            }

            // Picks the name by style bits: bold and italic together (3) choose bold-italic, bold
            // alone (1) chooses bold, italic alone (2) chooses italic.
            if ((textStyle & Typeface.BOLD) > 0 && (textStyle & Typeface.ITALIC) > 0) {
                montserratResId = R.string.font_name_bold_italic;
            }
            else if ((textStyle & Typeface.BOLD) > 0) {
                montserratResId = R.string.font_name_bold;
            }
            else if ((textStyle & Typeface.ITALIC) > 0) {
                montserratResId = R.string.font_name_italic;
            }
            else {
                montserratResId = R.string.font_name_default;
            }
        }
        else {
            montserratResId = R.string.font_name_default;
        }

        setFont(montserratResId);
    }

    private Typeface loadTypeface(String fontFileName) {
        // Placeholder font names fall back to Roboto
        if (fontFileName.contains("OVERRIDE ME")) {
            fontFileName = "Roboto-Regular.ttf";
        }

        Typeface tf = typefaceCache.get(fontFileName);
        // On a cache miss the font is read from assets and cached only when a typeface comes back.
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), fontFileName);
            if (tf != null) {
                typefaceCache.put(fontFileName, tf);
            }
        }
        return tf;
    }

    public void setFont(String fontFileName) {
        // Blank or whitespace-only names leave the current typeface unchanged.
        if (fontFileName.trim().length() > 0) {
            Typeface tf = loadTypeface(fontFileName);
            setTypeface(tf);
        }
    }

    public void setFont(int fontFileNameId) {
        String fontFileName = getResources().getString(fontFileNameId);
        setFont(fontFileName);
    }
}
