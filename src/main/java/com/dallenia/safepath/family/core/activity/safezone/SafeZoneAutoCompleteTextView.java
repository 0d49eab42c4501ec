package com.dallenia.safepath.family.core.activity.safezone;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The safe zone editor's address and name fields: text fields that offer the suggestions of their
 * adapter as the person types.
 */
public class SafeZoneAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public SafeZoneAutoCompleteTextView(Context context) {
        super(context);
    }

    public SafeZoneAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeZoneAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
