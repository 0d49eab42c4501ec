/*
 * Mutable holder for one group of avatars: an id, an AvatarGroupImage and a list of Avatar.
 * Equality and hashing are value-based over all three fields, so two groups match only when their
 * ids, images and avatar lists all match.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class AvatarGroup {
    private List<Avatar> avatars;
    private String id;
    private AvatarGroupImage image;

    public String getId() {
        return this.id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public AvatarGroupImage getImage() {
        return this.image;
    }

    public void setImage(AvatarGroupImage value) {
        this.image = value;
    }

    public List<Avatar> getAvatars() {
        return this.avatars;
    }

    public void setAvatars(List<Avatar> value) {
        this.avatars = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "AvatarGroup{id='" + this.id + '\'' + ", image=" + this.image + ", avatars=" + this.avatars + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvatarGroup that = (AvatarGroup) o;
        // The list is compared element by element and in order, using Avatar.equals, which looks
        // at Uri and modified date. A null field equals only null.
        if (Objects.equals(this.id, that.id) && Objects.equals(this.image, that.image) && Objects.equals(this.avatars, that.avatars)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.image, this.avatars});
    }
}
