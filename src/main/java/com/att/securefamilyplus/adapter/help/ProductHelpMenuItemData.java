/*
 * Immutable value for one help menu row: a string resource id for the title and a no-argument
 * function that runs when the row is clicked. Equality and hashing use both fields.
 */
package com.att.securefamilyplus.adapter.help;

import com.att.securefamilyplus.activities.help.ProductHelpClickAdapter;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProductHelpMenuItemData {
    public final int titleResourceId;
    /**
     * Stored as Function0, which is the form the adapter hands to the row's click listener.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ProductHelpMenuItemData(int titleResourceId, ProductHelpClickAdapter action) {
        this.titleResourceId = titleResourceId;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductHelpMenuItemData)) {
            return false;
        }
        ProductHelpMenuItemData productHelpMenuItemData = (ProductHelpMenuItemData) obj;
        if (this.titleResourceId != productHelpMenuItemData.titleResourceId) {
            return false;
        }
        return NullChecks.areEqual(this.action, productHelpMenuItemData.action);
    }

    @Override
    public final int hashCode() {
        // Uses the common 31 multiplier. For example, id 5 adds 155 to the action's hash.
        return this.action.hashCode() + (Integer.hashCode(this.titleResourceId) * 31);
    }

    @Override
    public final String toString() {
        return "ProductHelpMenuItemData(titleResourceId=" + this.titleResourceId + ", action=" + this.action + ")";
    }
}
