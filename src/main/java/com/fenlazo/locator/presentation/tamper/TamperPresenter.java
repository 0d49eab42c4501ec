/*
 * Drives the tamper screen for one user id and its integer tamper state. It records analytics for
 * views and clicks, and it fetches a message and SMS target from SingleDeviceService to re-pair
 * the device. When the companion is removed, it saves the device info. The tamper state picks the
 * analytics flags, what onStart tracks and which dialog the primary action opens. Each Rx chain is
 * registered with addSubscription, and its results go back to the view through getView().
 */
package com.fenlazo.locator.presentation.tamper;

import com.google.android.gms.common.util.Strings;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.cni.models.Device;

import io.reactivex.Completable;

import javax.inject.Inject;

public class TamperPresenter extends BasePresenter<TamperContract.View> implements TamperContract.Presenter {

    public final TamperAnalytics analytics;
    public final String userId;
    public final LastKnownLocationService lastKnownLocationService;
    public final SingleDeviceService singleDeviceService;
    /**
     * Only read in this class. The codes match those in TamperView: 1, 2 and 4 are tamper kinds,
     * and 3 means an upgrade is needed.
     */
    public int tamperState;

    @Inject
    public TamperPresenter(String userId, int tamperState, LastKnownLocationService lastKnownLocationService,
                    TamperAnalytics analytics, SingleDeviceService singleDeviceService) {
        this.userId = userId;
        this.tamperState = tamperState;
        this.lastKnownLocationService = lastKnownLocationService;
        this.singleDeviceService = singleDeviceService;
        this.analytics = analytics;
    }


    @Override
    public void onMoreInfoClicked() {
        analytics.trackParentRestoreMoreInfo(userId);
    }

    public final void trackDashboardEvent(String action) {
        // Both flags stay false for any state other than 1, 2 or 4. For example, state 2 logs VPN
        // off true and GPS off true, while state 3 logs both as false.
        boolean isVpnOff = false, isGpsOff = false;
        switch (tamperState) {
            case 1: // VPN off
                isVpnOff = true;
                break;
            case 2: // location and VPN off
                isVpnOff = true;
                isGpsOff = true;
                break;
            case 4: // location off
                isGpsOff = true;
                break;
        }
        analytics.trackParentRestoreCtaWithType(userId, BaseAnalytics.SOURCE.DASHBOARD, isVpnOff, isGpsOff,
                action);
    }

    @Override
    public void onRemoveConfirmed() {
        analytics.trackParentRestoreRemoveConfirm(userId);
        // Streams device info for the user and moves to a new thread. It then saves each emitted
        // device through unpairDevice and closes the screen only once the stream and all saves
        // complete. An error shows the error dialog instead.
        addSubscription(singleDeviceService.streamDeviceInfo(userId)
                .observeOn(Rx2Schedulers.getNewThreadScheduler())
                .flatMapCompletable(this::unpairDevice)
                .compose(bindUiWithProgressCompletableDefault())
                .doOnError(throwable -> getView().showErrorDialog())
                .subscribe(() -> getView().closeScreen()));
    }

    @Override
    public void onRemoveClicked() {
        analytics.trackParentRestoreRemove(userId);
        getView().showRemoveCompanionDialog();
    }

    @Override
    public void onSendTextClicked() {
        trackDashboardEvent("text");

        // Passes false for the new-id flag, whereas sendInvite passes true in state 3.
        addSubscription(
                singleDeviceService.fetchLocationPair(userId, false)
                        .compose(bindUiWithProgressSingleDefault())
                        .subscribe(node -> {
                            // A non-empty message goes to the view to send by SMS to the second
                            // value. An empty or whitespace-only message, such as "" or "  ",
                            // shows the invite-sent dialog instead.
                            if (!Strings.isEmptyOrWhitespace(node.first)) {
                                getView().sendSms(node.first, node.second);
                            } else {
                                getView().showInviteSentDialog(node.first, node.second);
                            }
                        })
        );
    }

    @Override
    public void onTextSentConfirmed() {
        getView().closeScreen();
    }

    @Override
    public void onPrimaryActionClicked() {
        // 3: the child's app needs an upgrade
        if (tamperState == 3) {
            getView().showUpgradeDialog();
        } else {
            getView().showSendSmsDialog();
        }
    }

    @Override
    public void sendInvite(boolean showPositiveOutcome) {
        // The text-sent event is always logged. The dashboard "reconnect" event is logged only for
        // the send-text dialog path, where the flag is false.
        analytics.trackParentRestoreTextSent(userId);
        if (!showPositiveOutcome) {
            trackDashboardEvent("reconnect");
        }

        // Only the upgrade state asks the service for a new id.
        boolean newDirectId = tamperState == 3;
        addSubscription(
                singleDeviceService.fetchLocationPair(userId, newDirectId)
                        .compose(bindUiWithProgressSingleDefault())
                        .subscribe(node -> {
                            if (!Strings.isEmptyOrWhitespace(node.first)) {
                                getView().sendSms(node.first, node.second);
                            } else {
                                getView().showInviteSentDialog(node.first, node.second);
                            }
                        })
        );
    }

    /**
     * The flag is logged as the VPN value, with a fixed true beside it. The three location-setting
     * flags come from the user's last known info. An error or an empty result is only logged, and
     * no view event is recorded then.
     */
    public final void trackLocationSettings(boolean isVpnOn) {
        addSubscription(
                lastKnownLocationService.getLastKnownInfo(userId)
                        .subscribe(info -> analytics.trackParentRestoreView(userId, BaseAnalytics.SOURCE.DASHBOARD,
                                isVpnOn, true,
                                info.getLastKnownLocationSettings().getAppAuthorized(),
                                info.getLastKnownLocationSettings().getLocationServiceEnabled(),
                                info.getLastKnownLocationSettings().getBackgroundRefreshEnabled()),
                                throwable -> Log.e(throwable, "error getting LastKnownInfo"),
                                () -> Log.e("empty LastKnownInfo")));
    }

    @Override
    public void onStart() {
        super.onStart();
        // State 1 passes true and state 4 passes false to trackLocationSettings. State 2 logs the
        // simple view event, and state 3 or any other value logs nothing.
        switch (tamperState) {
            case 1:
                trackLocationSettings(true);
                break;
            case 2:
                analytics.trackParentRestoreViewSimple(userId, BaseAnalytics.SOURCE.DASHBOARD, true);
                break;
            case 4:
                trackLocationSettings(false);
                break;
            default:
                break;
        }
    }

    /**
     * Unpairing is done by saving the given device through the service. It is used as the
     * per-device step in onRemoveConfirmed.
     */
    public final Completable unpairDevice(Device device) {
        return singleDeviceService.saveDevice(device);
    }
}
