/*
 * Stateless set-up-device event for the skip button. INSTANCE is shared, equals makes every
 * instance of this class equal to every other, and hashCode is a fixed constant to stay
 * consistent.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnSkipButtonClicked extends SetUpDeviceEvent {

  public static final OnSkipButtonClicked INSTANCE = new OnSkipButtonClicked();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnSkipButtonClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -722006943;
  }

  @Override
  public final String toString() {
    return "OnSkipButtonClicked";
  }
}
