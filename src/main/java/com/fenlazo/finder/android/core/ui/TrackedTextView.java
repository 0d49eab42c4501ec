package com.fenlazo.finder.android.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;
import com.fenlazo.finder.android.core.util.URLSpanNoUnderline;

/**
 * TextView that keeps track of user cues
 */
public class TrackedTextView extends TextView {

    /**
     * Constructors only forward to the superclass. Tracking happens in performClick.
     */
    public TrackedTextView(Context context) {
        super(context);
    }

    public TrackedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // Views without an id are logged as "No ID", because looking up an entry name for them
        // would throw.
        CrashlyticsLoggingWrapper.logTextViewClick(this.getId() == -1 ? "No ID" : getResources().getResourceEntryName(this.getId()));
        return super.performClick();
    }

    /**
     * Builds the text from a resource and lets URLSpanNoUnderline attach the clickable spans.
     */
    public void setupText(final Activity activity, final int localStringResId, ClickableSpan... clickableSpans) {
        String localizedText = activity.getResources().getString(localStringResId);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(localizedText);

        URLSpanNoUnderline.spanText(this, spannableStringBuilder.toString(), null, activity, clickableSpans);

        // After having URLSpans set how we want, manually set default font so other spans still here
        String perUserText = activity.getString(R.string.font_name_default);
        // The cast assumes spanText left a SpannableStringBuilder as this view's text. Other text
        // types throw ClassCastException.
        SpannableStringBuilder perUserFontTypefaceSpan = (SpannableStringBuilder) getText();
        // The span's activity field is set here so applyFont can load the font asset.
        CustomTypefaceSpan perUserFontSpan = new CustomTypefaceSpan("sans-serif", perUserText);
        perUserFontSpan.activity = activity;
        // The font span covers the whole text and is added after the link spans, so those spans
        // are kept.
        perUserFontTypefaceSpan.setSpan(perUserFontSpan, 0, perUserFontTypefaceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Generic TypefaceSpan
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {

        // Asset path of the font
        String fontName;
        /**
         * Source of assets for applyFont. It must be set before the first draw, or the font load fails
         * quietly.
         */
        Activity activity;
        // Font loaded by the first applyFont, or null if that load failed. fontName is fixed per
        // span, so it is loaded only once.
        private Typeface typeface;
        private boolean typefaceLoaded;

        public CustomTypefaceSpan(String family, String fontName) {
            super(family);
            this.fontName = fontName;
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            if (fontName != null) {
                applyFont(drawState, fontName);
            }
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            if (fontName != null) {
                applyFont(paint, fontName);
            }
        }

        /**
         * Apply the custom font.
         * @param paint paint to update
         * @param font asset path of the font
         */
        private void applyFont(Paint paint, String font) {
            final Typeface oldTypeface = paint.getTypeface();
            // Style bits from the current typeface that the new font lacks are faked below. For
            // example, bold requested on a regular font sets fake bold.
            final int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();

            if (!typefaceLoaded) {
                try {
                    typeface = Typeface.createFromAsset(activity.getAssets(), font);
                } catch (Exception ex) {
                    // Font could not be loaded, typeface stays null
                }
                typefaceLoaded = true;
            }
            if (typeface == null) {
                // Font could not be loaded, leave the paint unchanged
                return;
            }
            final Typeface newTypeface = typeface;

            final int fake = oldStyle & ~newTypeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A skew of minus 0.25 is the usual synthetic italic slant.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(newTypeface);
        }
    }
}
