/*
 * Controller that renders the places tamper banner for one user and forwards its clicks to
 * PlacesBannerPresenter. A client flag picks between a Banner widget and an InAppNotificationView,
 * and each method that touches the widget branches on the same flag. The user id travels in the
 * arguments Bundle, which the constructor reads to build its own injector and, through it, the
 * presenter. Dialog callbacks with ids 1 and 2 route back to the presenter for dismissal and SMS
 * sending.
 */
package com.fenlazo.locator.presentation.maintabs.places.placesbanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.ui.view.Banner;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.locator.presentation.settings.navigation.ManageFamilyMemberCompanionAction;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.InAppNotificationView;

import e.e.c.a.DialogShowHelper;

/**
 * View for tampered Location off banner
 */
public class PlacesBannerView extends BaseViewController<PlacesBannerContract.View, PlacesBannerContract.Presenter> implements PlacesBannerContract.View {

    /**
     * Dependency injector
     */
    @ActivityScope
    public interface Injector {

        /**
         * Injects this
         *
         * @param view view
         */
        void inject(PlacesBannerView view);

        /**
         * Creates presenter
         *
         * @return presenter
         */
        PlacesBannerPresenter createPresenter();
    }

    public final UserIdModule userIdModule;

    public final Injector injector;

    public Banner banner;

    public InAppNotificationView inAppNotification;

    /**
     * Constructor for a user
     *
     * @param userId user id
     */
    public PlacesBannerView(String userId) {
        // Stores the id under "stallone.USER_ID" so the Bundle constructor can rebuild the view
        // from its arguments alone.
        this(new BundleBuilder().putString("stallone.USER_ID", userId).build());
    }

    /**
     * Constructor from arguments
     *
     * @param args arguments
     */
    public PlacesBannerView(Bundle args) {
        super(args);

        String userId = args.getString("stallone.USER_ID");
        userIdModule = new UserIdModule(userId);
        // Each view builds its own injector from the user id and the shared SdkProvisions; the
        // presenter comes from it later in createPresenter.
        injector = new DaggerPlacesBannerView_Injector.Builder()
            .userIdModule(userIdModule)
            .sdkProvisions(SdkProvisions.Companion.get())
            .build();

        injector.inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        // Only the widget chosen here is created, so every later branch on useBannerView relies on
        // the flag reading the same as here. Both widgets start hidden until the presenter
        // decides. The in-app widget gets its click listeners now, while the Banner's actions are
        // attached in showTamperAlert.
        if (ClientFlags.get().useBannerView) {
            banner = new Banner(container.getContext());
            banner.setIconResource(R.drawable.ic_banner_critical);
            hideBanner();
            return banner;
        } else {
            inAppNotification = new InAppNotificationView(container.getContext(), null, 0, ClientFlags.get().inAppNotificationTheme);
            hideBanner();
            inAppNotification.setOnActionClickListener(v -> getPresenter().onFixClicked());
            inAppNotification.setOnCloseClickListener(v -> getPresenter().onDismissClicked());

            return inAppNotification;
        }
    }

    @Override
    public PlacesBannerContract.Presenter createPresenter() {
        return injector.createPresenter();
    }

    @Override
    public void showTamperAlert(User user, boolean fixButtonVisible) {

        String tamperAlertMessage = getFormattedString(R.string.locations_tamper_alert_places, new Object[]{user.getDisplayName()});

        if (ClientFlags.get().useBannerView) {
            banner.setText(tamperAlertMessage);
            banner.updatePrimaryAction(getString(R.string.tamper_alert_fix_button), v -> getPresenter().onFixClicked());
            banner.updateSecondaryAction(getString(R.string.dismiss_prompt), v -> getPresenter().onDismissClicked());
        } else {
            inAppNotification.setMessage(tamperAlertMessage);
            inAppNotification.setAction(getString(R.string.tamper_alert_fix_button));
            inAppNotification.setStyle(InAppNotificationView.Style.WARNING);
            // Only the in-app widget uses fixButtonVisible, as the visibility of its close button;
            // the Banner branch ignores it.
            inAppNotification.setCloseButtonVisible(fixButtonVisible);
        }

        // With tamperBannerEnabled off, the content is still set but the widget stays hidden.
        if (ClientFlags.get().tamperBannerEnabled) {
            if (ClientFlags.get().useBannerView) {
                banner.setVisibility(View.VISIBLE);
            } else {
                inAppNotification.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDismissDialog(String displayName) {
        String appName = getString(R.string.child_app_name);

        // With showNameInDismissTamper the body string gets the display name and the app name;
        // otherwise it gets only the app name.
        String message = ClientFlags.get().showNameInDismissTamper ? getFormattedString(R.string.cf_dismiss_tamper_body, new Object[]{displayName, appName}) :
            getFormattedString(R.string.cf_dismiss_tamper_body, new Object[]{appName});

        // Id 1 ties this dialog to the dismissal branch of onDialogShown.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitleText(getString(R.string.cf_dismiss_tamper_title)).setMessage((CharSequence) message).setPositiveButton(R.string.cf_dismiss_tamper_positive_button),
            R.string.cf_dismiss_tamper_negative_button, 1);

    }

    @Override
    public void sendSms(String inviteText, String phoneNumber) {

        String messageText = getString(R.string.locations_tamper_alert_text);

        // The SMS body is the fixed locations_tamper_alert_text resource, sent to phoneNumber.
        SMSUtil.sendSms(getActivity(), phoneNumber, messageText);
    }

    @Override
    public void showSmsSentConfirmation() {
        createDialogBuilder().setTitle(R.string.text_was_send).setPositiveButton(R.string.literal_ok).setCancelable(true).show();
    }

    @Override
    public void hideBanner() {
        if (ClientFlags.get().useBannerView) {
            banner.setVisibility(View.GONE);
        } else {
            inAppNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void openFamilyMemberCompanion(User user) {
        // The action carries the TAMPER source value along with the user's id and display name.
        navigateTo(new ManageFamilyMemberCompanionAction(Source.TAMPER.getSourceValue(), user.getId(), user.getDisplayName()));
    }

    @Override
    public void onDialogShown(int dialogId) {
        super.onDialogShown(dialogId);

        // Id 2 asks the presenter to start the SMS flow; id 1, the dismiss dialog, stores the
        // per-user dismissal and hides the banner at once, without waiting for the next presenter
        // check.
        if (dialogId == 2) {
            getPresenter().onSendSmsClicked();
        } else if (dialogId == 1) {
            getPresenter().onTamperAlertDismissed();
            hideBanner();
        }
    }
}
