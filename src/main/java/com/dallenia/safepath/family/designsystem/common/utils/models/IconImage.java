/*
 * An ImageSource that names an icon by integer id with an optional tint colour, and compares by
 * both.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;

public final class IconImage implements ImageSource {
    public final int id;
    public final Color2 tint;

    public IconImage(int id, Color2 tint) {
        this.id = id;
        // A null tint means no tint colour is carried, and both equals and hashCode accept that
        // case.
        this.tint = tint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconImage)) {
            return false;
        }
        IconImage iconImage = (IconImage) obj;
        return this.id == iconImage.id && NullChecks.areEqual(this.tint, iconImage.tint);
    }

    public int hashCode() {
        // The id hash is multiplied by 31 and the tint hash is added, with a null tint counting as
        // 0; for example, id 5 with no tint gives 5 * 31 = 155.
        int result = Integer.hashCode(this.id) * 31;
        Color2 color2 = this.tint;
        return result + (color2 == null ? 0 : color2.hashCode());
    }

    public String toString() {
        return "Icon(id=" + this.id + ", tint=" + this.tint + ")";
    }
}
