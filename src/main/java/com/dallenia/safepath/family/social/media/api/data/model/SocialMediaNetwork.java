/*
 * Immutable value describing a social network entry, with id and name required and imageUrl and
 * description optional. Two instances are equal when all four fields match, and hashCode mixes the
 * same four fields, so equal values hash alike and can serve as map keys.
 */
package com.dallenia.safepath.family.social.media.api.data.model;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SocialMediaNetwork
{
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String description;

    public SocialMediaNetwork(final String id, final String imageUrl, final String name, final String description) {
        // Only id and name are checked up front, since hashCode dereferences them directly while
        // it guards the other two against null.
        NullChecks.requireNonNullParameter(id, "id");
        NullChecks.requireNonNullParameter(name, "name");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialMediaNetwork)) {
            return false;
        }
        final SocialMediaNetwork that = (SocialMediaNetwork) other;
        return NullChecks.valuesEqual(this.id, that.id) &&
                NullChecks.valuesEqual(this.imageUrl, that.imageUrl) &&
                NullChecks.valuesEqual(this.name, that.name) &&
                NullChecks.valuesEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, where a null optional field contributes 0.
        int result = id.hashCode();
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + name.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SocialMediaNetwork(id=" + id + ", imageUrl=" + imageUrl + ", name=" + name + ", description=" + description + ")";
    }
}
