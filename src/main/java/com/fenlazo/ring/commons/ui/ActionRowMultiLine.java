package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.avast.android.ui.view.list.ActionRow;

/**
 * An action row whose subtitle wraps over as many lines as it needs (the plain row keeps the
 * line limit of its style).
 */
public class ActionRowMultiLine extends ActionRow {

    public ActionRowMultiLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSubtitleMaxLines(null);
    }

    public ActionRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSubtitleMaxLines(null);
    }

    /**
     * Shows or hides the row's end part (where the caret of a row that opens a screen sits).
     */
    public void setShowRightCaret(boolean show) {
        setEndViewVisible(show);
    }
}
