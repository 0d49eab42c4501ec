/*
 * Immutable value pair of two int identifiers, a text and an icon. Instances compare by value, so
 * equal pairs match in sets and maps and print readably.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui;

public final class SharingNoticeLabelContent {

    public final int text;
    public final int icon;
    public SharingNoticeLabelContent(int text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharingNoticeLabelContent)) {
            return false;
        } else {
            SharingNoticeLabelContent content = (SharingNoticeLabelContent)other;
            // Both fields must match; the icon is compared only once the texts agree.
            if (this.text != content.text) {
                return false;
            } else {
                return this.icon == content.icon;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.text);
        // Integer.hashCode returns the value itself, so text=2, icon=3 gives 2*31+3 = 65.
        result = result * 31 + Integer.hashCode(this.icon);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SharingNoticeLabelContent(text=");
        builder.append(this.text);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(")");
        return builder.toString();
    }

}
