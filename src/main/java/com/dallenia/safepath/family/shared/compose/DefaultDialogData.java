/*
 * Immutable value holding a dialog's message, an optional title and an OK callback. Equality,
 * hashing and the text form are built from all three fields.
 */
package com.dallenia.safepath.family.shared.compose;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class DefaultDialogData {

    public final TextSource message;
    public final String title;
    public final kotlin.jvm.functions.Function0 onOkClicked;

    /**
     * Takes a UITextResource but stores it as the wider TextSource type. No argument is checked
     * for null here.
     */
    public DefaultDialogData(UITextResource message, String title, kotlin.jvm.functions.Function0 onOkClicked) {
        this.message = message;
        this.title = title;
        this.onOkClicked = onOkClicked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DefaultDialogData)) {
            return false;
        } else {
            DefaultDialogData defaultDialogData = (DefaultDialogData)o;
            // Compares message, then title, then callback through NullChecks.areEqual and stops at
            // the first mismatch. Callbacks match only by their own equals.
            if (!NullChecks.areEqual(this.message, defaultDialogData.message)) {
                return false;
            } else if (!NullChecks.areEqual(this.title, defaultDialogData.title)) {
                return false;
            } else {
                return NullChecks.areEqual(this.onOkClicked, defaultDialogData.onOkClicked);
            }
        }
    }

    @Override
    public final int hashCode() {
        // message is dereferenced without a check, so a null message makes hashCode throw, while a
        // null title or callback counts as 0. For hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026.
        int result = this.message.hashCode();
        int callbackHash = 0;
        result = (result * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31;
        kotlin.jvm.functions.Function0 callback = this.onOkClicked;
        if (callback != null) {
            callbackHash = callback.hashCode();
        }

        return result + callbackHash;
    }

    @Override
    public final String toString() {
        return "DefaultDialogData(message=" + this.message + ", title=" + this.title + ", onOkClicked=" + this.onOkClicked + ')';
    }
}
