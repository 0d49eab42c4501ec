/*
 * Android ViewModel that holds the injected services for the set-up-device and invite flow and
 * publishes three immutable UI states through MutableStateFlows. applyProfileAndOtp writes a
 * profile's name and a one-time code into all three states. parseInputPhoneNumber reads the stored
 * phone number and the current state's country to produce a parsed number. Rx subscriptions go
 * into one CompositeDisposable, which onCleared disposes.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder;
import com.dallenia.safepath.family.core.helpers.PhoneNumberValidator;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SetUpDeviceViewModel extends ViewModel {

  public final ProfileService profileService;
  public final DeviceService2 deviceService;
  public final AuthRepository authService;
  public final DeviceRepositoryHolder inviteService;
  public final ApptentiveSettingsProvider clientConfigurationService;
  public final PermissionManager permissionManager;
  public final PhoneNumberValidator phoneHelper;
  public final PhoneActivityServiceContract localizationService;
  public final InviteMessageBuilder inviteSmsBuilder;
  public final MutableStateFlow uiState;
  public final MutableStateFlow inviteUiState;
  public final MutableStateFlow setUpDeviceUiState;
  /**
   * These plain fields sit alongside the copies held in the state objects. applyProfileAndOtp sets
   * otp here, and parseInputPhoneNumber reads phoneNumber from this field, not from uiState.
   */
  public String otp;
  public String email;
  public String phoneNumber;
  public String countryCode;
  /**
   * Owned by this view model and disposed in onCleared; after that, a CompositeDisposable disposes
   * anything added to it at once.
   */
  public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

  /**
   * schedulerProvider is null-checked but not stored, while permissionManager and phoneHelper are
   * stored without a null check.
   */
  public SetUpDeviceViewModel(ProfileService profileService, DeviceService2 deviceService, AuthRepository authService, DeviceRepositoryHolder inviteService, ApptentiveSettingsProvider clientConfigurationService, PermissionManager permissionManager, SchedulerProvider schedulerProvider, PhoneNumberValidator phoneHelper, PhoneActivityServiceContract localizationService, InviteMessageBuilder inviteSmsBuilder) {
    NullChecks.checkNotNullParameter(profileService, "profileService");
    NullChecks.checkNotNullParameter(deviceService, "deviceService");
    NullChecks.checkNotNullParameter(authService, "authService");
    NullChecks.checkNotNullParameter(inviteService, "inviteService");
    NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
    NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    NullChecks.checkNotNullParameter(localizationService, "localizationService");
    NullChecks.checkNotNullParameter(inviteSmsBuilder, "inviteSmsBuilder");
    this.profileService = profileService;
    this.deviceService = deviceService;
    this.authService = authService;
    this.inviteService = inviteService;
    this.clientConfigurationService = clientConfigurationService;
    this.permissionManager = permissionManager;
    this.phoneHelper = phoneHelper;
    this.localizationService = localizationService;
    this.inviteSmsBuilder = inviteSmsBuilder;
    // Starting state: empty strings, invite by email enabled, skip button shown, explanation
    // dialog shown, InitialDialogType, and loading off.
    this.uiState = StateFlowKt.MutableStateFlow(new SendInviteCodeUiState("", "", true, "", "", new Country("name,iso,0"), false, true, false, InitialDialogType.INSTANCE, false));
    this.inviteUiState = StateFlowKt.MutableStateFlow(new ScanQRCodeUiState("", "", false, true, false));
    // Mask 7 makes the name empty, so the null argument never reaches the null check.
    this.setUpDeviceUiState = StateFlowKt.MutableStateFlow(new SetUpDeviceUiState(null, 7));
    this.otp = "";
    this.email = "";
    this.phoneNumber = "";
    this.countryCode = "";
    this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
  }

  /**
   * Trims the stored number and the current country's ISO code, uppercases the code with
   * Locale.ROOT so case mapping does not depend on the device locale, then parses with
   * libphonenumber. For example, " 020 7946 0000 " with ISO "gb" is parsed as "020 7946 0000" in
   * region "GB". Throws NumberParseException for input the library cannot read.
   */
  public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber parseInputPhoneNumber() throws com.google.i18n.phonenumbers.NumberParseException {
    com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    String obj = kotlin.text.StringsKt.trim((CharSequence) this.phoneNumber).toString();
    String iso = ((SendInviteCodeUiState) this.uiState.getValue()).country.getISO();
    NullChecks.checkNotNullExpressionValue(iso, "getISO(...)");
    Locale locale = Locale.ROOT;
    String upperCase = iso.toUpperCase(locale);
    NullChecks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
    return phoneNumberUtil.parse(obj, kotlin.text.StringsKt.trim((CharSequence) upperCase).toString());
  }

  public final void applyProfileAndOtp(Profile profile, String otp) {
    NullChecks.checkNotNullParameter(profile, "profile");
    NullChecks.checkNotNullParameter(otp, "otp");
    this.otp = otp;
    // Each loop reads the current state, builds a copy and retries until compareAndSet succeeds,
    // so an update made by another thread in between is not overwritten. The profile name and otp
    // go to all three flows; the QR-code state takes them with mask 28.
    MutableStateFlow uiStateFlow = this.uiState;
    while (true) {
      Object value = uiStateFlow.getValue();
      // Mask 2044 keeps every field except profileName and otp, including showLoading.
      if (uiStateFlow.compareAndSet(value, SendInviteCodeUiState.copy$default((SendInviteCodeUiState) value, profile.getName(), otp, false, null, null, null, false, false, false, null, 2044))) {
        break;
      }
    }
    MutableStateFlow inviteStateFlow = this.inviteUiState;
    while (true) {
      Object value2 = inviteStateFlow.getValue();
      if (inviteStateFlow.compareAndSet(value2, ScanQRCodeUiState.copy$default((ScanQRCodeUiState) value2, profile.getName(), otp, false, false, false, 28))) {
        break;
      }
    }
    MutableStateFlow setUpDeviceStateFlow = this.setUpDeviceUiState;
    while (true) {
      Object value3 = setUpDeviceStateFlow.getValue();
      // Mask 6 keeps showLoading and hideSkipButton and replaces only the name. The method returns
      // once this last flow is updated.
      if (setUpDeviceStateFlow.compareAndSet(value3, SetUpDeviceUiState.copy$default((SetUpDeviceUiState) value3, profile.getName(), false, false, 6))) {
        return;
      }
    }
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    this.disposables.dispose();
  }
}
