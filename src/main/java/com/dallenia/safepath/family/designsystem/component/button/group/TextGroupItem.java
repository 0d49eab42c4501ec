package com.dallenia.safepath.family.designsystem.component.button.group;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.button.ButtonVariant;

/**
 * Group item shown as a text button. Its style is always SECONDARY here, so all instances compare
 * equal.
 */
public final class TextGroupItem implements GroupItem {
    public final ButtonVariant style;

    public TextGroupItem() {
        ButtonVariant textButtonStyle = ButtonVariant.SECONDARY;
        NullChecks.checkNotNullParameter(textButtonStyle, "style");
        this.style = textButtonStyle;
    }

    /**
     * Equality depends only on style. A fresh default instance on each call therefore still
     * compares unchanged.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGroupItem)) {
            return false;
        }
        return this.style == ((TextGroupItem) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(style=" + this.style + ")";
    }
}
