/*
 * Immutable value holder that pairs a usage model with a graph type, a day offset and an info-icon
 * flag, and builds its equality, hashing and text form from all four fields.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DetailedCompoundGraphModel {
    public final UsageViewModel model;

    public final CompoundGraphType type;

    public final int dayOffset;

    public final boolean showInfoIcon;

    public DetailedCompoundGraphModel(
            UsageViewModel model,
            CompoundGraphType type,
            int dayOffset,
            boolean showInfoIcon
    ) {
        this.model = model;
        this.type = type;
        this.dayOffset = dayOffset;
        this.showInfoIcon = showInfoIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DetailedCompoundGraphModel)) return false;
        else {
            DetailedCompoundGraphModel that = (DetailedCompoundGraphModel)other;
            // The model is compared through NullChecks.areEqual, while the enum type is compared
            // by identity, which is enough because each enum constant is a single instance.
            if (!NullChecks.areEqual(this.model, that.model)) return false;
            else if (this.type != that.type) return false;
            else if (this.dayOffset != that.dayOffset) return false;
            else return this.showInfoIcon == that.showInfoIcon;
        }
    }

    @Override
    public final int hashCode() {
        var result = this.model.hashCode();
        // Fields are folded in declaration order with the multiplier 31, so two instances that are
        // equal under equals give the same hash.
        result = (result * 31 + this.type.hashCode()) * 31 + this.dayOffset;
        return result * 31 + Boolean.hashCode(this.showInfoIcon);
    }

    @Override
    public final String toString() {
        return "DetailedCompoundGraphModel(model=" + this.model + ", type=" + this.type + ", dayOffset=" + this.dayOffset + ", showInfoIcon=" + this.showInfoIcon + ')';
    }
}
