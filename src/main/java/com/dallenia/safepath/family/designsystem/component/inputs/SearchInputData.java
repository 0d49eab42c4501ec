/*
 * Immutable value describing a search input for SearchInput.Search. The hint and the two callbacks
 * come from the constructor and startText is fixed. Equals and hashCode cover all four fields, so
 * Compose's change check compares instances by content.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function1;

public final class SearchInputData extends SearchInputBase {
    /**
     * Always the empty string, which SearchField uses to seed its query state.
     */
    public final String startText;
    public final String hint;
    public final Function1 onTextChanged;
    public final Function1 onSearchButtonClick;

    /**
     * Only onTextChanged is null-checked; hint and onSearchButtonClick may be null at
     * construction.
     */
    public SearchInputData(String hint, Function1 onTextChanged, Function1 onSearchButtonClick) {
        NullChecks.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.startText = "";
        this.hint = hint;
        this.onTextChanged = onTextChanged;
        this.onSearchButtonClick = onSearchButtonClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchInputData)) {
            return false;
        }
        SearchInputData data = (SearchInputData) other;
        if (!NullChecks.areEqual(this.startText, data.startText)) {
            return false;
        }
        if (!NullChecks.areEqual(this.hint, data.hint)) {
            return false;
        }
        if (!NullChecks.areEqual(this.onTextChanged, data.onTextChanged)) {
            return false;
        }
        if (!NullChecks.areEqual(this.onSearchButtonClick, data.onSearchButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, with the hint step
        // going through hashStep.
        int hashCode = this.startText.hashCode() * 31;
        return this.onSearchButtonClick.hashCode() + ((this.onTextChanged.hashCode() + androidx.core.provider.MoreSharedSnippets.hashStep(this.hint, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Old(startText=" + this.startText + ", hint=" + this.hint + ", onTextChanged=" + this.onTextChanged + ", onSearchButtonClick=" + this.onSearchButtonClick + ")";
    }
}
