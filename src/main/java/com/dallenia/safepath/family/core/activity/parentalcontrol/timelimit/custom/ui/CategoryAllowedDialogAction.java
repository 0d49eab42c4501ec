/*
 * Action with one flag, isAllowedSelected, reporting which choice the category allowed dialog got.
 * Equality, hash and text depend on that flag only.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class CategoryAllowedDialogAction extends CustomTimeLimitsUiAction {
    public final boolean isAllowedSelected;

    public CategoryAllowedDialogAction(boolean isAllowedSelected) {
        this.isAllowedSelected = isAllowedSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryAllowedDialogAction)) {
            return false;
        }
        // Two separate actions with the same flag compare equal.
        return this.isAllowedSelected == ((CategoryAllowedDialogAction) obj).isAllowedSelected;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isAllowedSelected);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CategoryAllowedDialogAction(isAllowedSelected=");
        return android.support.v4.media.SharedSnippets.endToString(builder, this.isAllowedSelected, ")");
    }
}
