/*
 * Vertical list of numbered hints built from XML attributes. Each constructor sets vertical
 * orientation, then reads the helpSectionHints attribute. When that attribute names an array
 * resource, one NumberedHintItemView is added per array entry, in order, numbered from 1.
 * setBodyParams later supplies the body format arguments for chosen rows by zero-based child
 * index.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invited;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlazo.locator.R;

import java.util.Map;
import java.util.Set;

public class OnboardingPairInvitedHelpSectionView extends LinearLayout {

    public OnboardingPairInvitedHelpSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        applyAttributes(context, attrs, 0);
    }

    public OnboardingPairInvitedHelpSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        applyAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnboardingPairInvitedHelpSectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        applyAttributes(context, attrs, defStyleAttr);
    }

    public final void init() {
        setOrientation(VERTICAL);
    }

    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Load attributes
        final TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.OnboardingPairInvitedHelpSectionView, defStyleAttr, 0);

        // Get the hints array resource
        int hintsArrayId = attributes.getResourceId(R.styleable.OnboardingPairInvitedHelpSectionView_helpSectionHints, 0);

        // Fill out section views
        if (hintsArrayId != 0) {
            // One number format is shared by every row; only the number passed to it changes.
            final String numberFormat = context.getResources().getString(R.string.help_section_item_number_format);
            final TypedArray hintsArray = context.getResources().obtainTypedArray(hintsArrayId);
            for (int i = 0; i < hintsArray.length(); i++) {
                String hintBodyFormat = hintsArray.getString(i);
                // Each array entry becomes that row's body format. The body text is not set here
                // and is filled only when setBodyParams supplies arguments for the row.
                NumberedHintItemView numberedHintItemView = new NumberedHintItemView(context, numberFormat, hintBodyFormat);
                // Numbering starts at 1 while the child index stays i, so the row shown as 2 is
                // index 1 for setBodyParams.
                numberedHintItemView.setNumberText(i + 1);
                addView(numberedHintItemView);
            }
            // Both TypedArrays are recycled once read; the outer one is released last because
            // hintsArrayId is taken from it first.
            hintsArray.recycle();
        }

        attributes.recycle();
    }

    /**
     * Returns null for an index past the end, or for a child that is not a hint row. A negative
     * index also ends as null, because getChildAt returns null for it.
     */
    private NumberedHintItemView getRowAt(int idx) {
        if (idx >= getChildCount()) {
            return null;
        }
        View view = getChildAt(idx);
        return view instanceof NumberedHintItemView ? (NumberedHintItemView)view : null;
    }

    /**
     * Keys are zero-based child indexes, and entries without a matching row are skipped. For
     * example, {1: ["Settings"]} formats the row labelled 2. A null key throws
     * NullPointerException when it is unboxed for getRowAt.
     */
    public void setBodyParams(Map<Integer, Object[]> hintArgsMap) {
        Set<Map.Entry<Integer, Object[]>> entrySet = hintArgsMap.entrySet();
        for (Map.Entry<Integer, Object[]> e : entrySet) {
            NumberedHintItemView row = getRowAt(e.getKey());
            if (null != row) {
                row.setBodyTextParams(e.getValue());
            }
        }
    }
}
