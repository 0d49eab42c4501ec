/*
 * Event carrying the text of a phone number field, one of the set-up-device events. Two instances
 * are equal and hash alike whenever their strings match, so events are compared by value rather
 * than by identity.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnPhoneNumberChanged extends SetUpDeviceEvent {

  public final String phoneNumber;

  /**
   * Rejects a null value through NullChecks before storing it, so phoneNumber is never null and
   * hashCode can call its hashCode without a guard.
   */
  public OnPhoneNumberChanged(String value) {
    NullChecks.checkNotNullParameter(value, "value");
    this.phoneNumber = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnPhoneNumberChanged)) {
      return false;
    }
    OnPhoneNumberChanged onPhoneNumberChanged = (OnPhoneNumberChanged) obj;
    return NullChecks.areEqual(this.phoneNumber, onPhoneNumberChanged.phoneNumber);
  }

  @Override
  public final int hashCode() {
    return this.phoneNumber.hashCode();
  }

  @Override
  public final String toString() {
    return SharedSnippets.endToString(new StringBuilder("OnPhoneNumberChanged(value="), this.phoneNumber, ")");
  }
}
