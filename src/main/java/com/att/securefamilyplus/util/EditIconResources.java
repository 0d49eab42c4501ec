/*
 * Supplies the drawable resource ids for the normal and inverted edit icons through the shared
 * EditIconProvider contract. Both ids are fixed in the constructor, and the getters return them
 * unchanged.
 */
package com.att.securefamilyplus.util;

import com.att.securefamilyplus.DrawableResources;
import com.dallenia.safepath.family.core.util.EditIconProvider;

public final class EditIconResources extends EditIconProvider {
    @Override
    public final int getEditIconInverted() {
        return this.editIconInverted;
    }

    @Override
    public final int getEditIcon() {
        return this.editIcon;
    }

    public final int editIcon;
    public final int editIconInverted;

    public EditIconResources() {
        this.editIconInverted = DrawableResources.ic_detail_settings_edit_inv;
        this.editIcon = DrawableResources.ic_detail_settings_edit;
    }
}
