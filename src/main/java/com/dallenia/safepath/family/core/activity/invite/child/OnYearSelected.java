/*
 * Event carrying the PickerItem chosen in the year picker. A null item throws in the constructor.
 * Equality, hash code and text all come from the item, so separate events holding equal items
 * compare equal.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem;

public /* data */ final class OnYearSelected implements CreateChildProfileEvent {
  public final PickerItem item;

  public OnYearSelected(PickerItem item) {
    super();
    NullChecks.checkNotNullParameter(item, "item");
    this.item = item;
  }

  public boolean equals(Object that) {
    if (this == that) {
      return true;
    } else {
      if (!(that instanceof OnYearSelected)) {
        return false;
      } else {
        OnYearSelected other = (OnYearSelected)that;
        if (!NullChecks.areEqual(this.item, other.item)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  public int hashCode() {
    return this.item.hashCode();
  }

  public String toString() {
    return "OnYearSelected(item=" + this.item + ")";
  }
}
