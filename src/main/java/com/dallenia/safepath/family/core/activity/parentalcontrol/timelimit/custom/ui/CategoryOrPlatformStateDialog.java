/*
 * Value pair telling whether the screen shows a dialog and whether it is the category dialog.
 * selectCategory sets isCategoryDialog false only when the chosen category's main category parses
 * as a number.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class CategoryOrPlatformStateDialog {
    public final boolean isCategoryDialog;
    public final boolean shouldShowDialog;

    /**
     * Arguments come in reverse of field order: shouldShowDialog first, then isCategoryDialog. The
     * view model's initial (false, true) is a hidden dialog marked as the category kind.
     */
    public CategoryOrPlatformStateDialog(boolean shouldShowDialog, boolean isCategoryDialog) {
        this.shouldShowDialog = shouldShowDialog;
        this.isCategoryDialog = isCategoryDialog;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryOrPlatformStateDialog)) {
            return false;
        }
        CategoryOrPlatformStateDialog categoryOrPlatformStateDialog = (CategoryOrPlatformStateDialog) obj;
        if (this.shouldShowDialog != categoryOrPlatformStateDialog.shouldShowDialog) {
            return false;
        }
        return this.isCategoryDialog == categoryOrPlatformStateDialog.isCategoryDialog;
    }

    public int hashCode() {
        // The hash is hash(shouldShowDialog) * 31 + hash(isCategoryDialog). Since Boolean hashes
        // differ for true and false, (true, false) and (false, true) hash differently.
        int result = (Boolean.hashCode(this.shouldShowDialog) * 31);
        return result + Boolean.hashCode(this.isCategoryDialog);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CategoryOrPlatformStateDialog(shouldShowDialog=");
        builder.append(this.shouldShowDialog);
        builder.append(", isCategoryDialog=");
        builder.append(this.isCategoryDialog);
        builder.append(')');
        return builder.toString();
    }
}
