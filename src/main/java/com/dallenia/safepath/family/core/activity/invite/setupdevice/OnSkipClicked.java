/*
 * Stateless skip event that sits under SkipEvent rather than directly under SetUpDeviceEvent.
 * INSTANCE is shared, and every instance equals every other and hashes to one constant.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnSkipClicked extends SkipEvent {

  public static final OnSkipClicked INSTANCE = new OnSkipClicked();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnSkipClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1752085616;
  }

  @Override
  public final String toString() {
    return "OnSkipClicked";
  }
}
