/*
 * Produces invite codes for a profile and removes a device by such a code. getInvitationCode loads
 * the profile, asks authService for an OTP of that profile's type, hands the profile and
 * credential to OtpToDeviceMapper, and maps the result to the credential's code; removeDevice
 * deletes a device through DeviceServiceImpl, using the code as its id.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class InviteSetupViewModel extends androidx.lifecycle.ViewModel {
    public final com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService;
    public final com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider;
    public final com.dallenia.safepath.family.shared.data.service.ProfileService profileService;
    public final com.dallenia.safepath.family.core.data.service.AuthRepository authService;

    public InviteSetupViewModel(
            com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService,
            com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider,
            com.dallenia.safepath.family.shared.data.service.ProfileService profileService,
            com.dallenia.safepath.family.core.data.service.AuthRepository authService,
            com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract localizationService) {
        super();
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(deviceService, "deviceService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(profileService, "profileService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(authService, "authService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(localizationService, "localizationService");
        this.deviceService = deviceService;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.authService = authService;
    }

    /**
     * A new invite code for the profile: an OTP for its type, with the pending device stored under
     * it (OtpToDeviceMapper), then the credential's code.
     */
    public final io.reactivex.rxjava3.core.Single<String> getInvitationCode(Long profileId) {
        // Each step starts only after the previous Single succeeds, so an error while loading the
        // profile, requesting the OTP or running the mapper ends the chain without a code. The
        // final map casts the mapper's output to OtpCredential, so OtpToDeviceMapper must emit the
        // credential rather than the device. No scheduler is applied here, so work runs where the
        // services or the subscriber put it.
        return this.profileService.getProfileFlow(profileId)
                .flatMap(profile -> ((io.reactivex.rxjava3.core.Single<Object>) this.authService.requestOtp(profile.getType()))
                        .flatMap(new OtpToDeviceMapper(profile, this)))
                .map(credential -> ((com.dallenia.safepath.family.core.data.model.authentication.OtpCredential) credential).getCode());
    }

    /** Deletes the temporary invite's device (its udid is the code). */
    public final io.reactivex.rxjava3.core.Completable removeDevice(String otp) {
        // Casts deviceService to DeviceServiceImpl, so a different DeviceService2 implementation
        // injected here would throw ClassCastException when this method is called.
        return ((com.dallenia.safepath.family.core.data.service.DeviceServiceImpl) this.deviceService).deleteDeviceById(otp);
    }
}
