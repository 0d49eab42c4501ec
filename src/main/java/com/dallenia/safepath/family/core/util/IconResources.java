/*
 * Exposes one drawable id, the edit icon, through two fields and two getters that return the same
 * value.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.DrawableIds;

public class IconResources {

    public final int editIcon = DrawableIds.ic_detail_settings_edit;
    public final int editIconAlias = editIcon;

    public int getEditIcon() {
        return this.editIcon;
    }

    public int getEditIconAlias() {
        return this.editIconAlias;
    }
}
