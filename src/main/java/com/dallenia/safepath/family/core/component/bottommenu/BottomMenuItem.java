/*
 * Immutable description of one bottom-menu entry: an id, resource ints for the icon, label and
 * content description, an optional border style and a click listener. Equality and hash cover all
 * six fields. Items with equal resources but different listener objects differ unless the
 * listener's own equals says otherwise.
 */
package com.dallenia.safepath.family.core.component.bottommenu;

import android.view.View;

import java.util.Objects;

public final class BottomMenuItem {
    public final String id;
    public final int iconSrc;
    public final int textSrc;
    /**
     * May be null for no border style; equals and hashCode both accept null here.
     */
    public final Integer borderStyle;
    public final View.OnClickListener onClickListener;
    public final int contentDescriptionSrc;

    public BottomMenuItem(
            final String id,
            final int iconSrc,
            final int textSrc,
            final Integer borderStyle,
            final View.OnClickListener onClickListener,
            final int contentDescriptionSrc) {
        this.id = id;
        this.iconSrc = iconSrc;
        this.textSrc = textSrc;
        this.borderStyle = borderStyle;
        this.onClickListener = onClickListener;
        this.contentDescriptionSrc = contentDescriptionSrc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomMenuItem)) {
            return false;
        }
        BottomMenuItem that = (BottomMenuItem) other;
        if (!Objects.equals(this.id, that.id)) {
            return false;
        }
        if (this.iconSrc != that.iconSrc) {
            return false;
        }
        if (this.textSrc != that.textSrc) {
            return false;
        }
        if (!Objects.equals(this.borderStyle, that.borderStyle)) {
            return false;
        }
        if (!Objects.equals(this.onClickListener, that.onClickListener)) {
            return false;
        }
        return this.contentDescriptionSrc == that.contentDescriptionSrc;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences id and onClickListener, so both must be non-null whenever an item
        // is hashed.
        int result = id.hashCode();
        result = android.support.v4.media.SharedSnippets.hashStep(iconSrc, result * 31, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(textSrc, result, 31);
        Integer number = borderStyle;
        // A null border style adds 0 before the multiply by 31.
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        result = (result + onClickListener.hashCode()) * 31;
        // Integer.hashCode of an int is the int itself, so contentDescriptionSrc is added
        // unchanged.
        return result + Integer.hashCode(contentDescriptionSrc);
    }

    @Override
    public final String toString() {
        // Builds text such as BottomMenuItem(id=..., iconSrc=..., ...), with fields in constructor
        // order.
        StringBuilder sb = new StringBuilder("BottomMenuItem(id=");
        sb.append(this.id);
        sb.append(", iconSrc=");
        sb.append(this.iconSrc);
        sb.append(", textSrc=");
        sb.append(this.textSrc);
        sb.append(", borderStyle=");
        sb.append(this.borderStyle);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(", contentDescriptionSrc=");
        sb.append(this.contentDescriptionSrc);
        sb.append(")");
        return sb.toString();
    }
}
