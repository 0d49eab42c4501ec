/*
 * Event carrying the AvatarOption picked from a bottom sheet. The option must not be null. The
 * hash code and text both come from the option.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public /* data */ final class OnBottomSheetOption implements CreateChildProfileEvent {
  public final AvatarOption option;

  public OnBottomSheetOption(AvatarOption option) {
    super();
    NullChecks.checkNotNullParameter(option, "option");
    this.option = option;
  }

  public boolean equals(Object that) {
    if (this == that) {
      return true;
    } else {
      if (!(that instanceof OnBottomSheetOption)) {
        return false;
      } else {
        OnBottomSheetOption other = (OnBottomSheetOption)that;
        // Compares by reference with ==, so two events are equal only when they hold the very same
        // option object.
        return this.option == other.option;
      }
    }
  }

  public int hashCode() {
    return this.option.hashCode();
  }

  public String toString() {
    return "OnBottomSheetOption(option=" + this.option + ")";
  }
}
