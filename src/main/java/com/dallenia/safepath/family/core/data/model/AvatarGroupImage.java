/*
 * Pairs the avatar shown when selected with the one shown when unselected. equals and hashCode
 * compare both through Avatar.equals, which looks at Uri and modified date.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AvatarGroupImage {
    private Avatar selected;
    private Avatar unselected;

    public Avatar getSelected() {
        return this.selected;
    }

    public void setSelected(Avatar value) {
        this.selected = value;
    }

    public Avatar getUnselected() {
        return this.unselected;
    }

    public void setUnselected(Avatar value) {
        this.unselected = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "AvatarGroupImage{selected=" + this.selected + ", unselected=" + this.unselected + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvatarGroupImage that = (AvatarGroupImage) o;
        // Either field may be null; Objects.equals and Objects.hash handle that, so two images
        // with both sides null are equal.
        if (Objects.equals(this.selected, that.selected) && Objects.equals(this.unselected, that.unselected)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.selected, this.unselected});
    }
}
