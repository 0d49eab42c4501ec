/*
 * Immutable snapshot of the send-invite-code screen: profile name, one-time code, phone and email
 * inputs, country, skip and dialog flags, and a loading flag. Updates never change an instance.
 * Instead, copy$default builds a new one from an old one plus replacement values chosen by a bit
 * mask, and SetUpDeviceViewModel swaps those copies into its state flow. Value equality over all
 * eleven fields lets a changed state be told apart from an identical one.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SendInviteCodeUiState {

  public final boolean hideSkipButton;
  public final boolean showExplanationDialog;
  public final boolean showDefaultDialog;
  /**
   * The view model seeds this with InitialDialogType.INSTANCE.
   */
  public final DialogType dialogType;
  public final String profileName;
  /**
   * One-time code as received by applyProfileAndOtp; it starts as the empty string.
   */
  public final String otp;
  public final boolean isInviteByEmailEnabled;
  public final String phoneNumber;
  public final String email;
  /**
   * Its ISO code supplies the region that SetUpDeviceViewModel.parseInputPhoneNumber parses
   * against.
   */
  public final Country country;
  public final boolean showLoading;

  /**
   * The six reference fields are checked for null before assignment; the five booleans need no
   * check. The view model's starting state passes empty strings, so the empty string is a valid
   * value here.
   */
  public SendInviteCodeUiState(String profileName, String otp, boolean isInviteByEmailEnabled, String phoneNumber, String email, Country country, boolean hideSkipButton, boolean showExplanationDialog, boolean showDefaultDialog, DialogType dialogType, boolean showLoading) {
    NullChecks.checkNotNullParameter(profileName, "profileName");
    NullChecks.checkNotNullParameter(otp, "otp");
    NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
    NullChecks.checkNotNullParameter(email, "email");
    NullChecks.checkNotNullParameter(country, "country");
    NullChecks.checkNotNullParameter(dialogType, "dialogType");
    this.profileName = profileName;
    this.otp = otp;
    this.isInviteByEmailEnabled = isInviteByEmailEnabled;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.country = country;
    this.hideSkipButton = hideSkipButton;
    this.showExplanationDialog = showExplanationDialog;
    this.showDefaultDialog = showDefaultDialog;
    this.dialogType = dialogType;
    this.showLoading = showLoading;
  }

  /**
   * Each bit of mask means keep the old instance's field instead of the argument: 1 profileName, 2
   * otp, 4 isInviteByEmailEnabled, 8 phoneNumber, 16 email, 32 country, 64 hideSkipButton, 128
   * showExplanationDialog, 256 showDefaultDialog, 512 dialogType, 1024 showLoading. For example,
   * mask 2044 has every bit except 1 and 2 set, so only profileName and otp change.
   */
  public static SendInviteCodeUiState copy$default(SendInviteCodeUiState sendInviteCodeUiState, String profileName, String otp, boolean isInviteByEmailEnabled, String phoneNumber, String email, Country country, boolean hideSkipButton, boolean showExplanationDialog, boolean showDefaultDialog, DialogType dialogType, int mask) {
    String newProfileName;
    String newOtp;
    boolean newInviteByEmailEnabled;
    String newPhoneNumber;
    String newEmail;
    Country newCountry;
    boolean newHideSkipButton;
    boolean newShowExplanationDialog;
    boolean newShowDefaultDialog;
    DialogType newDialogType;
    // Arguments for kept fields are ignored, so callers may pass null or false in those positions,
    // as applyProfileAndOtp does.
    if ((mask & 1) != 0) {
      newProfileName = sendInviteCodeUiState.profileName;
    } else {
      newProfileName = profileName;
    }
    if ((mask & 2) != 0) {
      newOtp = sendInviteCodeUiState.otp;
    } else {
      newOtp = otp;
    }
    if ((mask & 4) != 0) {
      newInviteByEmailEnabled = sendInviteCodeUiState.isInviteByEmailEnabled;
    } else {
      newInviteByEmailEnabled = isInviteByEmailEnabled;
    }
    if ((mask & 8) != 0) {
      newPhoneNumber = sendInviteCodeUiState.phoneNumber;
    } else {
      newPhoneNumber = phoneNumber;
    }
    if ((mask & 16) != 0) {
      newEmail = sendInviteCodeUiState.email;
    } else {
      newEmail = email;
    }
    if ((mask & 32) != 0) {
      newCountry = sendInviteCodeUiState.country;
    } else {
      newCountry = country;
    }
    if ((mask & 64) != 0) {
      newHideSkipButton = sendInviteCodeUiState.hideSkipButton;
    } else {
      newHideSkipButton = hideSkipButton;
    }
    if ((mask & 128) != 0) {
      newShowExplanationDialog = sendInviteCodeUiState.showExplanationDialog;
    } else {
      newShowExplanationDialog = showExplanationDialog;
    }
    if ((mask & 256) != 0) {
      newShowDefaultDialog = sendInviteCodeUiState.showDefaultDialog;
    } else {
      newShowDefaultDialog = showDefaultDialog;
    }
    if ((mask & 512) != 0) {
      newDialogType = sendInviteCodeUiState.dialogType;
    } else {
      newDialogType = dialogType;
    }
    // showLoading has no argument. With bit 1024 clear the copy gets false; with it set, the old
    // value is kept.
    boolean newShowLoading = (mask & 1024) != 0 ? sendInviteCodeUiState.showLoading : false;
    // Makes a null source throw even when the mask keeps no field from it.
    sendInviteCodeUiState.getClass();
    NullChecks.checkNotNullParameter(newProfileName, "profileName");
    NullChecks.checkNotNullParameter(newOtp, "otp");
    NullChecks.checkNotNullParameter(newPhoneNumber, "phoneNumber");
    NullChecks.checkNotNullParameter(newEmail, "email");
    NullChecks.checkNotNullParameter(newCountry, "country");
    NullChecks.checkNotNullParameter(newDialogType, "dialogType");
    return new SendInviteCodeUiState(newProfileName, newOtp, newInviteByEmailEnabled, newPhoneNumber, newEmail, newCountry, newHideSkipButton, newShowExplanationDialog, newShowDefaultDialog, newDialogType, newShowLoading);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SendInviteCodeUiState)) {
      return false;
    }
    SendInviteCodeUiState sendInviteCodeUiState = (SendInviteCodeUiState) obj;
    // Compares all eleven fields; whether country and dialogType match depends on those types' own
    // equals.
    return NullChecks.areEqual(this.profileName, sendInviteCodeUiState.profileName) && NullChecks.areEqual(this.otp, sendInviteCodeUiState.otp) && this.isInviteByEmailEnabled == sendInviteCodeUiState.isInviteByEmailEnabled && NullChecks.areEqual(this.phoneNumber, sendInviteCodeUiState.phoneNumber) && NullChecks.areEqual(this.email, sendInviteCodeUiState.email) && NullChecks.areEqual(this.country, sendInviteCodeUiState.country) && this.hideSkipButton == sendInviteCodeUiState.hideSkipButton && this.showExplanationDialog == sendInviteCodeUiState.showExplanationDialog && this.showDefaultDialog == sendInviteCodeUiState.showDefaultDialog && NullChecks.areEqual(this.dialogType, sendInviteCodeUiState.dialogType) && this.showLoading == sendInviteCodeUiState.showLoading;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in constructor order with 31 as the step factor, ending with showLoading.
    // Any field added to equals must join this chain so that equal states still hash alike.
    return Boolean.hashCode(this.showLoading) + ((this.dialogType.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.showDefaultDialog, android.support.v4.media.SharedSnippets.hashStep(this.showExplanationDialog, android.support.v4.media.SharedSnippets.hashStep(this.hideSkipButton, (this.country.hashCode() + androidx.core.provider.MoreSharedSnippets.hashStep(this.email, androidx.core.provider.MoreSharedSnippets.hashStep(this.phoneNumber, android.support.v4.media.SharedSnippets.hashStep(this.isInviteByEmailEnabled, androidx.core.provider.MoreSharedSnippets.hashStep(this.otp, this.profileName.hashCode() * 31, 31), 31), 31), 31)) * 31, 31), 31), 31)) * 31);
  }

  @Override
  public final String toString() {
    // Lists every field by name in constructor order, ending with showLoading.
    StringBuilder sb = new StringBuilder("SendInviteCodeUiState(profileName=");
    sb.append(this.profileName);
    sb.append(", otp=");
    sb.append(this.otp);
    sb.append(", isInviteByEmailEnabled=");
    sb.append(this.isInviteByEmailEnabled);
    sb.append(", phoneNumber=");
    sb.append(this.phoneNumber);
    sb.append(", email=");
    sb.append(this.email);
    sb.append(", country=");
    sb.append(this.country);
    sb.append(", hideSkipButton=");
    sb.append(this.hideSkipButton);
    sb.append(", showExplanationDialog=");
    sb.append(this.showExplanationDialog);
    sb.append(", showDefaultDialog=");
    sb.append(this.showDefaultDialog);
    sb.append(", dialogType=");
    sb.append(this.dialogType);
    sb.append(", showLoading=");
    return android.support.v4.media.SharedSnippets.endToString(sb, this.showLoading, ")");
  }
}
