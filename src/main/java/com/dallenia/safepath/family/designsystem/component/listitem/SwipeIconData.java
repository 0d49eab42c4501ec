/*
 * Immutable value pairing a themed list item with an optional background color and a click
 * callback. Equals, hashCode and toString all cover the four fields.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeIconData {

    public final ThemedListItem iconData;

    public final Color2 backgroundColor;

    /**
     * Always null as set by the constructor, yet still compared, hashed as 0 and printed.
     */
    public final Object data;

    public final Function1<Object, Unit> clickAction;

    /**
     * SwipeIconData provides data to configure a swipeable list item.
     */
    public SwipeIconData(ThemedListItem iconData, Color2 backgroundColor, Function1 clickAction) {
        this.iconData = iconData;
        this.backgroundColor = backgroundColor;
        this.data = null;
        this.clickAction = clickAction;
    }

    /**
     * Compares field by field through NullChecks.areEqual, in declaration order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeIconData)) {
            return false;
        }
        SwipeIconData data = (SwipeIconData) other;
        if (!NullChecks.areEqual(this.iconData, data.iconData)) {
            return false;
        }
        if (!NullChecks.areEqual(this.backgroundColor, data.backgroundColor)) {
            return false;
        }
        if (!NullChecks.areEqual(this.data, data.data)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clickAction, data.clickAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // backgroundColor and data count as 0 when null, while iconData and clickAction are hashed
        // directly. The parts combine left to right with multiplier 31: ((i*31 + c)*31 + d)*31 +
        // a.
        int hashCode = this.iconData.hashCode() * 31;
        Color2 color = this.backgroundColor;
        int hashCode2 = (hashCode + (color == null ? 0 : color.hashCode())) * 31;
        Object obj = this.data;
        return this.clickAction.hashCode() + ((hashCode2 + (obj != null ? obj.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SwipeIconData(iconData=" + this.iconData + ", backgroundColor=" + this.backgroundColor + ", data=" + this.data + ", clickAction=" + this.clickAction + ")";
    }
}
