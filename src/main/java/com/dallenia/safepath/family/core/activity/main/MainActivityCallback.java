/*
 * Dispatches RxJava callbacks for the main activity by the integer kind given at construction, so
 * one class serves as success consumer, subscribe hook or error handler. accept sends kinds 2, 7
 * and 10 to onSubscribe and kinds 6, 8, 9 and 12 to onError. It handles the other kinds itself,
 * from check-in and safe-zone navigation to applying a new MainViewState. Each instance must be
 * attached to a stream whose item type matches its kind, because accept casts the value without
 * checking it.
 */
package com.dallenia.safepath.family.core.activity.main;

import android.content.Intent;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.adapter.MainPagerAdapter;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsComingSoonAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZonesAction;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class MainActivityCallback implements Consumer {

    /**
     * Chooses the branch in accept, onSubscribe and onError; a kind that does not fit the stream's
     * value type fails with ClassCastException inside accept.
     */
    public final int kind;

    public final MainActivity activity;
    public MainActivityCallback(MainActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every kind does the same thing here: the disposable is null-checked and the progress dialog
     * is shown with true.
     */
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 2:
                NullChecks.checkNotNullParameter(disposable, "it");
                activity.showProgressDialog(true);
                break;
            case 7:
                NullChecks.checkNotNullParameter(disposable, "it");
                activity.showProgressDialog(true);
                break;
            default:
                NullChecks.checkNotNullParameter(disposable, "it");
                activity.showProgressDialog(true);
        }

    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            // Kind 0 takes the pair of check-in availability and profile built by MainDataLoader
            // kind 1. Without the feature, the upsell flow opens. With it, the check-in screen
            // opens only if the profile already shares location; otherwise the consent dialog asks
            // for it.
            case 0:
                kotlin.Pair result = (kotlin.Pair) value;
                NullChecks.checkNotNullParameter(result, "result");
                boolean hasConsent = (Boolean) result.getFirst();
                Profile profile = (Profile) result.getSecond();
                if (hasConsent) {
                    if (profile.getData().isShareLocationEnabled()) {
                        activity.navigateToCheckInActivity();
                    } else {
                        activity.showLocationConsentDialog(profile);
                    }
                } else {
                    activity.startActivityFromResource(StringResourceIds.CheckInUpsellingFlow);
                }
                break;
            // Kind 1 receives a licence flag: true navigates to safe zones, and false navigates to
            // the coming-soon screen for location alerts.
            case 1:
                boolean isLicensed = (Boolean) value;
                if (isLicensed) {
                    activity.navigate(new SafeZonesAction());
                } else {
                    activity.navigate(new LocationAlertsComingSoonAction());
                }
                break;
            case 2:
                onSubscribe((Disposable) value);
                break;
            // Kind 3 blocks the calling thread twice on the price plan service, so it must not run
            // where blocking is forbidden. A failed query counts as false through
            // onErrorReturnItem instead of reaching onError.
            case 3:
                Profile sessionProfile = (Profile) value;
                NullChecks.checkNotNullParameter(sessionProfile, "profile");
                SessionManager sessionManager = activity.getSessionManager();
                MainViewModel mainViewModel = activity.getMainViewModel();
                mainViewModel.getClass();
                DeviceType deviceType = DeviceType.SmartPhone;
                DeviceService3 deviceService = (DeviceService3) mainViewModel.pricePlanService;
                Single locationFeature = deviceService.isDeviceTypeCharging(deviceType);
                Boolean bool = Boolean.FALSE;
                Object obj = locationFeature.onErrorReturnItem(bool).blockingGet();
                NullChecks.checkNotNullExpressionValue(obj, "blockingGet(...)");

                boolean hasLocationFeature = (Boolean) obj;

                Object obj2 = deviceService.isDeviceTypeMuted(deviceType).onErrorReturnItem(bool).blockingGet();
                NullChecks.checkNotNullExpressionValue(obj2, "blockingGet(...)");

                boolean hasLocationAlertsFeature = (Boolean) obj2;

                // The location service is enabled when either SmartPhone check is true; for
                // example, charging false and muted true gives true, and both false gives false.
                sessionManager.updateLocationService(sessionProfile,
                        (hasLocationFeature || hasLocationAlertsFeature));
                break;
            // Kind 4 only signals a change: the Unit value carries nothing, and the views are
            // refreshed.
            case 4:
                kotlin.Unit unit = (kotlin.Unit) value;
                activity.updateViews();
                break;
            case 5:
                // Kind 5 receives the onboarding activity class and passes an Intent for it to
                // checkForFcmExtras with true.
                Class<?> onboardingActivityClass = (Class<?>) value;
                NullChecks.checkNotNullParameter(onboardingActivityClass, "onboardingActivityClass");
                activity.checkForFcmExtras(new Intent(activity, onboardingActivityClass), true);
                break;
            case 6:
                onError((Throwable) value);
                break;
            case 7:
                onSubscribe((Disposable) value);
                break;
            case 8:
                onError((Throwable) value);
                break;
            case 9:
                onError((Throwable) value);
                break;
            case 10:
                onSubscribe((Disposable) value);
                break;
            case 11:
                // Kind 11 reports a completed pause toggle for all profiles. The paused flag
                // chooses the analytics event, and only a pause also triggers the rating engine
                // event.
                BottomMenuState menuState = (BottomMenuState) value;
                NullChecks.checkNotNullParameter(menuState, "bottomMenuState");

                AnalyticsEvent2 properties = new AnalyticsEvent2();
                properties.put("PauseType", "AllProfiles");
                if (!menuState.paused) {
                    activity.getAnalytics().broadcastEventWithParams("UnPauseSuccess", properties);
                } else {
                    activity.getAnalytics().broadcastEventWithParams("PauseSuccess", properties);
                    activity.getApptentiveRatingEngine().engageEvent("PauseSuccess");
                }

                // The menu and the pause button are updated from the same state before the delay
                // snackbar is shown.
                activity.updateBottomMenu(menuState);
                activity.updateInternetPauseButton(menuState.paused);

                activity.showDelaySnackMessage();
                break;
            case 12:
                onError((Throwable) value);
                break;
            default:
                // Any other kind receives a MainViewState. The navigation container shows the full
                // state for Admin, a limited state for Child, Unmanaged and Home, and the VPN
                // state for any other profile type.
                MainViewState state = (MainViewState) value;
                NullChecks.checkNotNullParameter(state, "mainViewState");
                Profile stateProfile = state.profile;
                ProfileType type = stateProfile.getType();
                activity.updateUi(state);
                switch (type) {
                    case Admin:
                        activity.getNavigationViewContainer().showFullState(state);
                        break;
                    case Child:
                        activity.getNavigationViewContainer().showLimitedState(state);
                        break;
                    case Unmanaged:
                        activity.getNavigationViewContainer().showLimitedState(state);
                        break;
                    case Home:
                        activity.getNavigationViewContainer().showLimitedState(state);
                        break;
                    default:
                        activity.getNavigationViewContainer().showVpnState(state);
                        break;
                }

                MainPagerAdapter mainPagerAdapter = activity.getMainPagerAdapter();
                mainPagerAdapter.getClass();

                // The pager adapter caches whether the profile is managed. The cache is replaced
                // and the adapter notified only when it is empty or the value changes: for
                // example, cached true followed by an Admin profile gives false, so the pages are
                // rebuilt.
                boolean isManaged = java.util.Arrays.asList(ProfileType.Child, ProfileType.Unmanaged, ProfileType.Home).contains(type);

                Boolean cachedManaged = mainPagerAdapter.managedProfile;
                if (cachedManaged == null || !NullChecks.areEqual(cachedManaged, Boolean.valueOf(isManaged))) {
                    mainPagerAdapter.managedProfile = Boolean.valueOf(isManaged);
                    mainPagerAdapter.notifyDataSetChanged();
                }

                Device device = state.device;

                // The bottom menu is rebuilt from the view state, with canManageRouter taken from
                // hasChildProfiles, and the pause button follows its paused flag.
                BottomMenuState bottomMenuState = new BottomMenuState(device, stateProfile);
                bottomMenuState.canManageRouter = state.hasChildProfiles;
                bottomMenuState.paused = state.isInternetPaused;
                bottomMenuState.vpnActive = state.isVpnEnabled;

                activity.updateBottomMenu(bottomMenuState);
                activity.updateInternetPauseButton(bottomMenuState.paused);
        }

    }

    /**
     * Kind 6 logs at error level and forces a logout. Kind 8 logs a warning and shows an error
     * dialog. Kind 9 logs a warning and hides the centre FAB. Any other kind shows the error
     * dialog without logging.
     */
    public final void onError(Throwable throwable) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 6:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                activity.getSessionManager().forceLogout();
                break;
            case 8:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                break;
            case 9:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                activity.setCenterFabVisibility(false);
                break;
            default:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
        }

    }

}
