/*
 * An ImageSource that names an image by integer resource id alone, so two instances are equal
 * exactly when their ids match.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

public final class ResourceImage implements ImageSource {
    public final int id;

    public ResourceImage(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceImage)) {
            return false;
        }
        return this.id == ((ResourceImage) obj).id;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so ResourceImage(7) hashes to 7.
        return Integer.hashCode(this.id);
    }

    public String toString() {
        return new StringBuilder("Image(id=").append(this.id).append(")").toString();
    }
}
