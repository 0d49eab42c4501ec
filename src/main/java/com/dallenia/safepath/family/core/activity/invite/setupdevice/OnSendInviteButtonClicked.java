/*
 * Stateless event for the send-invite button. A shared INSTANCE is exposed, equals treats any two
 * objects of this class as equal, and hashCode returns one constant to match.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnSendInviteButtonClicked extends SetUpDeviceEvent {

  public static final OnSendInviteButtonClicked INSTANCE = new OnSendInviteButtonClicked();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnSendInviteButtonClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1127592093;
  }

  @Override
  public final String toString() {
    return "OnSendInviteButtonClicked";
  }
}
