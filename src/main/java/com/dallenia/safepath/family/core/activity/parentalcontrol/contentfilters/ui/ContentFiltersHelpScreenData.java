package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function0;

/**
 * Screen data for the content-filters help view: where its list starts and the two callbacks it
 * runs. All three fields are fixed at construction.
 */
public final class ContentFiltersHelpScreenData {
    public final int scrollToPosition;
    public final Function0 onBackPressed;
    public final Function0 onSendFeedback;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ContentFiltersHelpScreenData(int scrollToPosition, Function0 onBackPressed, int defaultsMask) {
        // Bit 1 forces position 0, bit 2 the empty back callback. No feedback callback is passed
        // here, so the empty feedback callback is always used. With mask 7 every passed argument is
        // ignored, so a null onBackPressed is accepted here.
        this((defaultsMask & 1) != 0 ? 0 : scrollToPosition,
                (defaultsMask & 2) != 0 ? EmptyHelpCallback.ON_BACK_PRESSED : onBackPressed,
                EmptyHelpCallback.ON_SEND_FEEDBACK);
    }

    /**
     * Both callbacks must be non-null, which the checks enforce and which hashCode relies on.
     */
    public ContentFiltersHelpScreenData(int scrollToPosition, Function0 onBackPressed, Function0 onSendFeedback) {
        NullChecks.checkNotNullParameter(onBackPressed, "onBackPressed");
        NullChecks.checkNotNullParameter(onSendFeedback, "onSendFeedback");
        this.scrollToPosition = scrollToPosition;
        this.onBackPressed = onBackPressed;
        this.onSendFeedback = onSendFeedback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFiltersHelpScreenData)) {
            return false;
        }
        ContentFiltersHelpScreenData data = (ContentFiltersHelpScreenData) other;
        int otherScrollToPosition = data.scrollToPosition;
        if (scrollToPosition != otherScrollToPosition) {
            return false;
        }
        if (!NullChecks.areEqual(onBackPressed, data.onBackPressed)) {
            return false;
        }
        if (!NullChecks.areEqual(onSendFeedback, data.onSendFeedback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the three fields, consistent with equals, which
        // compares the same three.
        int result = Integer.hashCode(scrollToPosition) * 31;
        int result1 = (onBackPressed.hashCode() + result) * 31;
        return onSendFeedback.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "ContentFiltersHelpScreenData(scrollToPosition=" + scrollToPosition + ", onBackPressed=" + onBackPressed
                + ", onSendFeedback=" + onSendFeedback + ")";
    }
}
