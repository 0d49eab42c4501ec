/*
 * Pairs a numeric value with display text and gives the pair value equality over both fields.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PickerItem {
    public final Object value;

    public final String text;

    public PickerItem(Number numberValue, String text) {
        NullChecks.checkNotNullParameter(numberValue, "value");
        NullChecks.checkNotNullParameter(text, "text");
        this.value = numberValue;
        this.text = text;
    }

    @Override
    public final int hashCode() {
        // value's hash times 31 plus text's hash: the Integer 1 with text "a" gives 31 + 97 = 128,
        // so equal items hash equally.
        return this.text.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemPicker(value=" + this.value + ", text=" + this.text + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerItem)) {
            return false;
        }
        PickerItem pickerItem = (PickerItem) other;
        // Items are equal only when both value and text match; matching text alone is not enough.
        return NullChecks.areEqual(this.value, pickerItem.value) && NullChecks.areEqual(this.text, pickerItem.text);
    }
}
