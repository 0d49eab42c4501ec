/*
 * Immutable value for a loading dialog: a loading message, an optional success message and a close
 * callback. Equality, hashing and the text form cover all three fields.
 */
package com.dallenia.safepath.family.shared.compose;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class LoadingDialogData {
    public final TextSource loadingMessage;
    public final TextSource successMessage;
    public final kotlin.jvm.functions.Function0 onCloseRequest;

    /**
     * onCloseRequest goes through NullChecks.checkNotNullParameter before storing. Neither message
     * is passed to that check.
     */
    public LoadingDialogData(UITextResource loadingMessage, TextSource successMessage, kotlin.jvm.functions.Function0 onCloseRequest) {
        NullChecks.checkNotNullParameter(onCloseRequest, "onCloseRequest");
        this.loadingMessage = loadingMessage;
        this.successMessage = successMessage;
        this.onCloseRequest = onCloseRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingDialogData)) {
            return false;
        } else {
            LoadingDialogData loadingDialogData = (LoadingDialogData) o;
            // Fields are compared in declaration order through NullChecks.areEqual, returning
            // false at the first mismatch.
            if (!NullChecks.areEqual(this.loadingMessage, loadingDialogData.loadingMessage)) {
                return false;
            } else if (!NullChecks.areEqual(this.successMessage, loadingDialogData.successMessage)) {
                return false;
            } else {
                return NullChecks.areEqual(this.onCloseRequest, loadingDialogData.onCloseRequest);
            }
        }
    }

    @Override
    public final int hashCode() {
        // loadingMessage is dereferenced directly, and a null successMessage counts as 0. For
        // hashes 4, null and 5 the result is (4*31+0)*31+5 = 3849.
        int result = this.loadingMessage.hashCode();
        result = (result * 31 + (this.successMessage == null ? 0 : this.successMessage.hashCode())) * 31;
        kotlin.jvm.functions.Function0 callback = this.onCloseRequest;

        // The callback is hashed without a null check, relying on the constructor's check of
        // onCloseRequest.
        result += callback.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "LoadingDialogData(loadingMessage=" + this.loadingMessage + ", successMessage=" + this.successMessage + ", onCloseRequest=" + this.onCloseRequest + ')';
    }
}
