/*
 * Merges seven values, a profile, a device and five Booleans, into one MainViewState as a
 * Function7 for a seven-source combine or zip. The VPN, onboarding, child-profile and pause flags
 * are copied as they arrive. Parental control, router admin and adult restriction are computed
 * here from the view model's services by blocking calls, so apply holds its thread until they
 * answer. A flag that does not apply to the profile type keeps its default of false.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileTimeService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function7;

public final class MainStateCombiner implements Function7 {
    public final MainViewModel viewModel;
    public MainStateCombiner(MainViewModel viewModel1) {

        this.viewModel = viewModel1;
    }

    @Override
    public final Object apply(Object profileValue, Object deviceValue, Object childProfilesValue, Object pausedValue, Object vpnValue, Object onboardingValue, Object adultCheckValue) {
        Profile profile = (Profile) profileValue;
        Device device = (Device) deviceValue;
        boolean hasChildProfiles = (Boolean) childProfilesValue;
        boolean internetPaused = (Boolean) pausedValue;
        boolean vpnEnabled = (Boolean) vpnValue;
        boolean onboarding = (Boolean) onboardingValue;
        boolean checkAdult = (Boolean) adultCheckValue;
        NullChecks.checkNotNullParameter(profile, "profile");
        NullChecks.checkNotNullParameter(device, "device");

        MainViewState state = new MainViewState(device, profile);
        ProfileType type = profile.getType();
        // Only Home, Child and Unmanaged profiles get isParentalControlActive computed; Admin and
        // other types leave it false.
        if (java.util.Arrays.asList(ProfileType.Home, ProfileType.Child, ProfileType.Unmanaged).contains(type)) {
            MainViewModel mainViewModel = this.viewModel;
            ParentalControlVpnManager vpnManager = mainViewModel.vpnManager;
            boolean parentalControlActive = false;

            // Parental control is reported inactive when this phone's VPN is set up and its VPN
            // permission is granted; otherwise it follows the phone parental control feature.
            if (vpnManager.isVpnSetup() && android.net.VpnService.prepare(vpnManager.context) == null) {
                parentalControlActive = false;
            } else {
                DeviceType smartPhone = DeviceType.SmartPhone;

                // An error from this blocking query propagates out of apply, unlike the adult
                // check below, which falls back to false.
                Object obj0 = ((DeviceService3) mainViewModel.pricePlanService).isDeviceTypeFiltered(smartPhone).blockingGet();
                NullChecks.checkNotNullExpressionValue(obj0, "blockingGet(...)");
                boolean hasFeature = (Boolean) obj0;
                if (hasFeature) {
                    parentalControlActive = true;
                }
            }

            state.isParentalControlActive = parentalControlActive;
        }

        state.isVpnEnabled = vpnEnabled;
        state.isOnboarding = onboarding;

        MainViewModel mainViewModel2 = this.viewModel;
        mainViewModel2.getClass();

        boolean routerAdmin = false;

        // Only admins can be router admins: router feature present and no confirmed router (home
        // base) among the devices yet.
        if (type == ProfileType.Admin) {
            DeviceType router = DeviceType.Router;
            DeviceService3 service = (DeviceService3) mainViewModel2.pricePlanService;

            Object obj2 = service.isDeviceTypeFiltered(router).blockingGet();
            NullChecks.checkNotNullExpressionValue(obj2, "blockingGet(...)");
            boolean hasRouterFeature = (Boolean) obj2;

            // With the router feature present and the confirmation false, the result is true; a
            // missing feature or a confirmed router gives false.
            if (hasRouterFeature && !(Boolean) mainViewModel2.helper.routerConfirmedCompletable(null).blockingGet()) {
                routerAdmin = true;
            }
        }

        state.isRouterAdmin = routerAdmin;

        // For adult types, isAdultRestricted is true only when the adult check is requested and
        // getAllForDate(null) returns more than one entry, through MainRequestHandler mode 2. Two
        // entries give true, and one gives false.
        if (type.isAdult()) {
            boolean adultRestricted = false;
            if (checkAdult) {
                io.reactivex.rxjava3.core.Single profileTimes = ((ProfileTimeService) mainViewModel2.driveService).getAllForDate(null);
                MainRequestHandler statusHandler = MainRequestHandler.statusFailureLoggerBackup;
                io.reactivex.rxjava3.core.Single mapped = profileTimes.map(statusHandler);
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                io.reactivex.rxjava3.functions.Consumer<Throwable> errorLogger = tree::e;

                // An error is logged through Timber and then turned into false, so this step does
                // not throw.
                Object obj4 = mapped.doOnError(errorLogger).onErrorReturnItem(Boolean.FALSE).blockingGet();
                NullChecks.checkNotNullExpressionValue(obj4, "blockingGet(...)");

                boolean result = (Boolean) obj4;

                adultRestricted = result;
            }

            state.isAdultRestricted = adultRestricted;
        }

        state.hasChildProfiles = hasChildProfiles;
        state.isInternetPaused = internetPaused;

        return state;
    }
}
