/*
 * Event carrying the PickerItem chosen in the month picker. A null item throws in the constructor.
 * Equality, hash code and text all come from the item, so two events holding equal items are equal
 * even if they are separate objects.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem;

public /* data */ final class OnMonthSelected implements CreateChildProfileEvent {
  public final PickerItem item;

  public OnMonthSelected(PickerItem item) {
    super();
    NullChecks.checkNotNullParameter(item, "item");
    this.item = item;
  }

  public boolean equals(Object that) {
    if (this == that) {
      return true;
    } else {
      if (!(that instanceof OnMonthSelected)) {
        return false;
      } else {
        OnMonthSelected other = (OnMonthSelected)that;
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
    return "OnMonthSelected(item=" + this.item + ")";
  }
}
