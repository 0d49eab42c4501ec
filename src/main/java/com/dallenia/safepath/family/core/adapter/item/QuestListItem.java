/*
 * Pairs a Quest value with a list view type so that list code can compare entries. equals and
 * hashCode both depend on the two fields together.
 */
package com.dallenia.safepath.family.core.adapter.item;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Quest;

public final class QuestListItem {
    public final int viewType;
    public final Object value;

    public QuestListItem(Quest value, int viewType) {
        this.value = value;
        this.viewType = viewType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if ((object instanceof QuestListItem) == false) {
            return false;
        } else {
            final QuestListItem item = (QuestListItem) object;
            // The values are compared first, and the view type is checked only when the values
            // match.
            if (NullChecks.areEqual(this.value, item.value) == false) {
                return false;
            } else {
                return this.viewType == item.viewType;
            }
        }
    }

    @Override
    public final int hashCode() {
        final Object val = this.value;
        // The hash is hash(value) * 31 + viewType, and a null value counts as 0. For example, a
        // null value with viewType 2 hashes to 0 * 31 + 2 = 2, because Integer.hashCode returns
        // the int itself.
        final int n = ((val == null) ? 0 : val.hashCode()) * 31;
        final int viewType = this.viewType;
        return n + Integer.hashCode(viewType);
    }

    @Override
    public final String toString() {
        return "AdapterItem(value=" + value + ", viewType=" + viewType + ")";
    }
}
