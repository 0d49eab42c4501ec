/*
 * A controller that shows one dashboard banner, built in createView as either a Banner or an
 * InAppNotificationView depending on ClientFlags.useBannerView. The constructor turns the argument
 * bundle into a DashboardBannerModule, builds the injector and injects the navigator. The
 * presenter comes from the injector via createPresenter. The presenter calls the show methods,
 * which all end in showBannerDetailed, and button clicks go back to the presenter. Three dialogs
 * carry request codes 1 to 3, which onDialogShown and onButtonClicked match on. createView must
 * run before any show or refresh call, because the widget fields stay null until then.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.ui.view.Banner;
import com.fenlazo.cni.contentfiltering.screens.navigation.TamperDeviceListAction;
import com.fenlazo.limits.screens.e911reenable.E911ReenableAction;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.RequestTamperActivityViewEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.InAppNotificationView;
import com.fenlazo.ring.gateway.model.Platform;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.util.ui.BannerUtil;

import javax.inject.Inject;

public class DashboardBannerView extends
      BaseViewController<DashboardBannerContract.View, DashboardBannerContract.Presenter>
      implements DashboardBannerContract.View {

    /**
     * Built once per view in the constructor and used both to inject the navigator and to create
     * each presenter.
     */
    public final Injector injector;
    /**
     * Captures source and user id at construction only; setNewUserId forwards to the presenter and
     * leaves this module unchanged.
     */
    public DashboardBannerModule bannerModule;

    @Inject
    public Navigator navigator;

    /**
     * After createView, only the field matching useBannerView is non-null. Later methods re-read
     * the flag and touch that field, so they rely on the flag keeping the value it had in
     * createView.
     */
    public InAppNotificationView inAppNotification;
    public Banner banner;

    /**
     * Puts only the DASHBOARD source name in the bundle, so the user id falls back to an empty
     * string.
     */
    public DashboardBannerView() {
        this(new BundleBuilder().putString("TAMPER_SOURCE_EXTRA", BaseAnalytics.SOURCE.DASHBOARD.name()).build());
    }

    public DashboardBannerView(Bundle args) {
        super(args);
        String source = args.getString("TAMPER_SOURCE_EXTRA");
        // A missing user id becomes an empty string and passes the injector's null check. A
        // missing TAMPER_SOURCE_EXTRA gives a null source, which throws only later, when
        // createPresenter runs.
        String userId = args.getString("stallone.USER_ID", "");
        bannerModule = new DashboardBannerModule(source, userId);
        this.injector = new DaggerDashboardBannerView_Injector.Builder()
                .setModule(bannerModule)
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        // The navigator is injected here, before any view exists, so it is available to every
        // later method.
        this.injector.injectView(this);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container) {
        if (ClientFlags.get().useBannerView) {
            banner = new Banner(container.getContext());
            // Each widget starts GONE; it becomes visible only when a show call runs with
            // showDashboardBanner set.
            refreshBannerVisibility();
            return banner;
        } else {
            inAppNotification = new InAppNotificationView(container.getContext(), null, 0,
                    ClientFlags.get().inAppNotificationStyle);
            refreshBannerVisibility();
            return inAppNotification;
        }
    }

    @Override
    public void postTamperActivityRequest(User user, int preselect) {
        // Hands the request to the default EventBus instead of handling it in this controller.
        EventBus.getDefault().post(new RequestTamperActivityViewEvent(user, preselect));
    }

    /**
     * Shorthand with no close text and no custom listeners, so the buttons fall back to the
     * presenter's onFixClicked and onDismissClicked.
     */
    public final void showBanner(String message, String action, InAppNotificationView.Style style, boolean closeButtonVisible) {
        showBannerDetailed(message, action, style, closeButtonVisible, null, null, null);
    }

    public final void showBannerDetailed(String message, String action, InAppNotificationView.Style style, boolean closeButtonVisible, String closeText,
                                    View.OnClickListener actionListener, View.OnClickListener closeListener) {

        // In the Banner branch the style argument is ignored, and the icon and status depend only
        // on whether an action text is present.
        if (ClientFlags.get().useBannerView) {
            banner.setText(message);

            // With an action, such as the Fix button, the banner gets the critical icon and a
            // cleared status. Without one, as for the internet-paused banner, it gets no icon and
            // the warning status.
            if (!TextUtils.isEmpty(action)) {
                if (actionListener != null) {
                    banner.updatePrimaryAction(action, actionListener);
                } else {
                    banner.updatePrimaryAction(action, view -> getPresenter().onFixClicked());
                }
                banner.setIconResource(R.drawable.ic_banner_critical);
                BannerUtil.clearStatus(banner);
            } else {
                banner.updatePrimaryAction(null, null);
                banner.setIconDrawable(null);
                BannerUtil.setWarningStatus(banner);
            }

            if (closeButtonVisible) {
                // A null or empty close text becomes the dismiss prompt here. The
                // InAppNotificationView branch instead passes closeText through unchanged, which
                // is null when called from showBanner.
                if (TextUtils.isEmpty(closeText)) {
                    closeText = getString(R.string.dismiss_prompt);
                }
                if (closeListener != null) {
                    banner.updateSecondaryAction(closeText, closeListener);
                } else {
                    banner.updateSecondaryAction(closeText, view -> getPresenter().onDismissClicked());
                }
            } else {
                banner.updateSecondaryAction(null, null);
            }

            // Without showDashboardBanner the content is updated but the widget keeps its earlier
            // visibility, GONE after createView or refreshBannerVisibility.
            if (ClientFlags.get().showDashboardBanner) {
                banner.setVisibility(View.VISIBLE);
            }
        } else {
            inAppNotification.setMessage(message);
            inAppNotification.setAction(action);
            inAppNotification.setCloseButtonVisible(closeButtonVisible);
            inAppNotification.setCloseButtonText(closeText);

            inAppNotification.setStyle(style);
            if (!TextUtils.isEmpty(action)) {
                if (actionListener != null) {
                    inAppNotification.setOnActionClickListener(actionListener);
                } else {
                    inAppNotification.setOnActionClickListener(view -> getPresenter().onFixClicked());
                }
            }

            if (closeButtonVisible) {
                if (closeListener != null) {
                    inAppNotification.setOnCloseClickListener(closeListener);
                } else {
                    inAppNotification.setOnCloseClickListener(view -> getPresenter().onDismissClicked());
                }
            }

            if (ClientFlags.get().showDashboardBanner) {
                inAppNotification.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showVpnAndLocationOffAlert(String userId, int count) {
        // The multi-device flag chooses a count-based text. Otherwise a fixed string is used, and
        // both userId and count are ignored.
        String message = ClientFlags.get().multiDeviceTamperMessages
                ? getFormattedString(R.string.tamper_multidevice_vpn_and_location_off, count)
                : getString(R.string.locations_restrictions_tamper_alert);

        showBanner(message,
                getString(R.string.tamper_alert_fix_button),
                InAppNotificationView.Style.WARNING,
                true);
        getPresenter().logBannerShown(BaseAnalytics.SOURCE.DASHBOARD, true, true);
    }

    @Override
    public void showVpnOffAlert(String userId, int count) {
        String message;
        if (ClientFlags.get().multiDeviceTamperMessages) {
            message = getFormattedString(R.string.tamper_multidevice_vpn_off, count);
        } else {
            // Without the flag, userId is formatted into the message and count is unused.
            message = getFormattedString(R.string.not_enrolled_tamper_alert, userId);
        }

        showBanner(message,
                getString(R.string.tamper_alert_fix_button),
                InAppNotificationView.Style.WARNING, true);
        getPresenter().logBannerShown(BaseAnalytics.SOURCE.DASHBOARD, true, false);
    }

    @Override
    public void showLocationOffAlert(String userId, int count) {
        String message = ClientFlags.get().multiDeviceTamperMessages
                ? getFormattedString(R.string.tamper_multidevice_location_off, count)
                : getFormattedString(R.string.locations_tamper_alert, userId);

        showBanner(message,
                getString(R.string.tamper_alert_fix_button),
                InAppNotificationView.Style.WARNING, true);
        getPresenter().logBannerShown(BaseAnalytics.SOURCE.DASHBOARD, false, true);
    }

    @Override
    public void showUnauthorizedBanner(String deviceName) {
        showBanner(getFormattedString(R.string.tamper_push_unauthorized_message, deviceName),
                getString(R.string.tamper_push_fix_button),
                InAppNotificationView.Style.WARNING, true);
    }

    @Override
    public void showPairAlert(String deviceName, String message) {
        showBanner(message,
                getString(R.string.tamper_alert_pair_button),
                InAppNotificationView.Style.INFORMATION, true);
    }

    /**
     * Not part of the contract. Whether it shows a close button depends on
     * contentFilterTamperDismissible, and unlike the other tamper alerts it logs nothing.
     */
    public void showContentFiltersTamperAlert(String userId, int deviceCount) {
        String message = ClientFlags.get().multiDeviceTamperMessages
                ? getFormattedString(R.string.tamper_multidevice_content_filters, deviceCount)
                : getFormattedString(R.string.restrictions_tamper_alert, userId);

        showBanner(message,
                getString(R.string.tamper_alert_fix_button),
                InAppNotificationView.Style.WARNING,
                ClientFlags.get().contentFilterTamperDismissible);
    }

    @Override
    public void showWaitingToAcceptBanner(String childName) {
        // The action goes to onPairAcceptClicked through the presenter field rather than
        // onFixClicked. A null close listener leaves onDismissClicked as the close handler.
        showBannerDetailed(getFormattedString(R.string.adaptive_pairing_dashboard_waiting_to_accept_banner, childName),
                getString(R.string.adaptive_pairing_dashboard_banner_button),
                InAppNotificationView.Style.CONFIRMATION,
                true, null, view -> presenter.onPairAcceptClicked(), null);
    }

    @Override
    public void showFinishSetupBanner(String childName) {
        showBannerDetailed(getFormattedString(R.string.adaptive_pairing_dashboard_finish_setup_banner, childName),
                getString(R.string.adaptive_pairing_dashboard_banner_button),
                InAppNotificationView.Style.CONFIRMATION,
                true, null, view -> presenter.onPairAcceptClicked(), null);
    }

    @Override
    public void showConfirmationBanner(String message, String closeText, View.OnClickListener closeListener, String actionText, View.OnClickListener actionListener) {
        // Reorders the contract's arguments (message, close text, close listener, action text,
        // action listener) into showBannerDetailed's order.
        showBannerDetailed(message, actionText, InAppNotificationView.Style.CONFIRMATION, true, closeText, actionListener, closeListener);
    }

    @Override
    public void showChildUpgradeDialog(Platform platform) {
        int body;
        // Any platform other than IOS gets the Android body, and a null platform throws
        // NullPointerException at the switch.
        switch (platform) {
            case IOS:
                body = R.string.cf_dismiss_child_upgrade_ios_body;
                break;
            case ANDROID:
                body = R.string.cf_dismiss_child_upgrade_android_body;
                break;
            default:
                body = R.string.cf_dismiss_child_upgrade_android_body;
        }
        // Request code 2 is what onDialogShown matches for this dialog.
        createDialogBuilder()
                .setTitle(R.string.cf_dismiss_tamper_title)
                .setMessage(body)
                .setPositiveButton(R.string.cf_dismiss_tamper_positive_button)
                .setNegativeButton(R.string.cf_dismiss_tamper_negative_button)
                .setRequestCode(2)
                .show();
    }

    @Override
    public void onButtonClicked(int resultedButtonId) {
        // 3 is the request code of the E911 dismiss dialog
        if (resultedButtonId == 3) {
            getPresenter().onEmergencyClicked();
        }
    }

    @Override
    public void setNewUserId(String newUserId) {
        // Before the presenter exists, the new id is dropped here and the module keeps the id from
        // the bundle.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(newUserId);
        }
    }

    @Override
    public void onDialogShown(int requestCode) {
        super.onDialogShown(requestCode);
        // request codes of the content filter tamper, child upgrade and E911 dismiss dialogs
        if (requestCode == 1) {
            // All three branches do the same thing: the presenter re-evaluates its state, then the
            // banner is hidden. Any other request code reaches only the super call.
            getPresenter().onBannerStateChanged();
            refreshBannerVisibility();
        } else if (requestCode == 2) {
            getPresenter().onBannerStateChanged();
            refreshBannerVisibility();
        } else if (requestCode == 3) {
            getPresenter().onBannerStateChanged();
            refreshBannerVisibility();
        }
    }

    @Override
    public void showE911DismissDialog(String userId) {
        // Request code 3 is matched both by onButtonClicked, which calls onEmergencyClicked, and
        // by onDialogShown.
        createDialogBuilder()
                .setTitle(R.string.e911_dismiss_title)
                .setMessage((CharSequence) getFormattedString(R.string.e911_dismiss_body, userId))
                .setPositiveButton(R.string.e911_dismiss_yes)
                .setNegativeButton(R.string.e911_dismiss_no)
                .setRequestCode(3)
                .show();
    }

    @Override
    public void showEmergencyBanner(String userName) {
        showBannerDetailed(getFormattedString(R.string.emergency_banner_text_dashboard, userName),
                getString(R.string.emergency_banner_button_text),
                InAppNotificationView.Style.WARNING,
                true, null, view -> presenter.onEmergencyClicked(), null);
    }

    @Override
    public void showInternetPausedBanner(String name) {
        // With no action and no close button, the Banner branch shows no icon and the warning
        // status, while InAppNotificationView uses the INFORMATION style.
        showBannerDetailed(getFormattedString(R.string.user_internet_is_paused, name),
                null,
                InAppNotificationView.Style.INFORMATION,
                false, null, null, null);
    }

    @Override
    public DashboardBannerContract.Presenter createPresenter() {
        // Each call yields a new presenter built from the module's values and fresh SdkProvisions
        // lookups.
        return injector.createPresenter();
    }

    @Override
    public void showCfDismissTamperDialog(String userId) {
        String app = getString(R.string.child_app_name);
        // tamperBodyWithUserName decides whether userId is formatted in before the app name or the
        // app name alone is used.
        String message = ClientFlags.get().tamperBodyWithUserName
                ? getFormattedString(R.string.cf_dismiss_tamper_body, userId, app)
                : getFormattedString(R.string.cf_dismiss_tamper_body, app);

        createDialogBuilder()
                .setTitle(R.string.cf_dismiss_tamper_title)
                .setMessage((CharSequence) message)
                .setPositiveButton(R.string.cf_dismiss_tamper_positive_button)
                .setNegativeButton(R.string.cf_dismiss_tamper_negative_button)
                .setRequestCode(1)
                .show();

    }

    @Override
    public void showE911Reenable(String isDashboard, String userId) {
        // The first argument, named isDashboard here and userId in the contract, is passed first
        // to E911ReenableAction, with DASHBOARD as the banner page.
        navigateTo(new E911ReenableAction(isDashboard, userId, BannerStatusStore.E911BannerPage.DASHBOARD));
    }

    @Override
    public void showTamperDeviceList(String userId) {
        // The source is always USER_DASHBOARD, whatever TAMPER_SOURCE_EXTRA the view was built
        // with.
        navigateTo(new TamperDeviceListAction(Source.USER_DASHBOARD.getSourceValue(), userId));
    }

    @Override
    public void refreshBannerVisibility() {
        // Only hides; VISIBLE is set nowhere but showBannerDetailed.
        if (ClientFlags.get().useBannerView)
            banner.setVisibility(View.GONE);
        else
            inAppNotification.setVisibility(View.GONE);
    }

    /**
     * Implemented by DaggerDashboardBannerView_Injector; the view needs both methods, injectView
     * in its constructor and createPresenter when its presenter is requested.
     */
    @ActivityScope
    public interface Injector {
        void injectView(DashboardBannerView view);

        DashboardBannerPresenter createPresenter();
    }
}
