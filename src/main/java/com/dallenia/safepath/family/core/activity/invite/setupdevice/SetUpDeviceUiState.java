/*
 * Immutable three-field state for the set-up-device screen: profile name, loading flag and
 * skip-button flag. New states come from copy$default, which keeps the fields chosen by a bit mask
 * from an old instance. The view model starts from the two-argument constructor.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SetUpDeviceUiState {

  public final String profileName;
  public final boolean showLoading;
  public final boolean hideSkipButton;

  /**
   * Only bit 1 of mask is read. When it is set, profileName becomes the empty string and the
   * argument is ignored, so new SetUpDeviceUiState(null, 7) is valid and gives ("", false, false).
   * Both flags always start false.
   */
  public SetUpDeviceUiState(String profileName, int mask) {
    this((mask & 1) != 0 ? "" : profileName, false, false);
  }

  public SetUpDeviceUiState(String profileName, boolean showLoading, boolean hideSkipButton) {
    NullChecks.checkNotNullParameter(profileName, "profileName");
    this.profileName = profileName;
    this.showLoading = showLoading;
    this.hideSkipButton = hideSkipButton;
  }

  /**
   * Mask bits keep old values: 1 profileName, 2 showLoading, 4 hideSkipButton. For example, mask 6
   * replaces only the name.
   */
  public static SetUpDeviceUiState copy$default(SetUpDeviceUiState setUpDeviceUiState, String profileName, boolean showLoading, boolean hideSkipButton, int mask) {
    if ((mask & 1) != 0) {
      profileName = setUpDeviceUiState.profileName;
    }
    if ((mask & 2) != 0) {
      showLoading = setUpDeviceUiState.showLoading;
    }
    if ((mask & 4) != 0) {
      hideSkipButton = setUpDeviceUiState.hideSkipButton;
    }
    // Makes a null source throw even when no mask bit is set.
    setUpDeviceUiState.getClass();
    NullChecks.checkNotNullParameter(profileName, "profileName");
    return new SetUpDeviceUiState(profileName, showLoading, hideSkipButton);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SetUpDeviceUiState)) {
      return false;
    }
    SetUpDeviceUiState setUpDeviceUiState = (SetUpDeviceUiState) obj;
    return NullChecks.areEqual(this.profileName, setUpDeviceUiState.profileName) && this.showLoading == setUpDeviceUiState.showLoading && this.hideSkipButton == setUpDeviceUiState.hideSkipButton;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.hideSkipButton) + android.support.v4.media.SharedSnippets.hashStep(this.showLoading, this.profileName.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SetUpDeviceUiState(profileName=");
    sb.append(this.profileName);
    sb.append(", showLoading=");
    sb.append(this.showLoading);
    sb.append(", hideSkipButton=");
    return android.support.v4.media.SharedSnippets.endToString(sb, this.hideSkipButton, ")");
  }
}
