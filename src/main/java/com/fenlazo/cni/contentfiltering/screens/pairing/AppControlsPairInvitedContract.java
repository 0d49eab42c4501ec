package com.fenlazo.cni.contentfiltering.screens.pairing;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract of the invited member's pairing screen: the member was texted the invite, and the screen
 * waits for the member's phone to pair, offering to text it again and help.
 */
public interface AppControlsPairInvitedContract {

    interface View extends ConductorContract.View {
        void setChildName(String name);

        void showMessage(String phoneNumber, String message);

        /** The not-done-pairing dialog of a premium family. */
        void showInvitation(String firstName);

        /** The not-done-pairing dialog of a basic family. */
        void showError(String firstName);

        void showFailure(Throwable throwable);

        /** The progress of sending the text. */
        void showConfirmation();

        void hideProgress();

        /** Leaves for the family's dashboard. */
        void hideLoading();

        void showPairingSuccess();

        /** The setup-success dialog of the paired member. */
        void showAssetName(String assetName);

        /** The text-sent dialog. */
        void showEmptyState();

        /** The help dialog with the text given. */
        void showAddress(String address);

        /** The too-many-requests dialog. */
        void showLoading();

        /** Leaves for the member's content-filter dashboard. */
        void showRetry();

        void finish();
    }

    interface Presenter extends ConductorContract.Presenter<View> {
        void onResendClicked();

        void onNeedHelpClicked();

        void onSetupSuccessDialog();

        void onNotDonePairingDialog();
    }

    @ActivityScope
    interface Injector {
        void inject(AppControlsPairInvitedView view);

        AppControlsPairInvitedPresenter presenter();

        interface Builder {
            Builder assetId(String assetId);

            Builder childName(String childName);

            Builder userId(String userId);

            Builder sdkProvisions(SdkProvisions sdkProvisions);

            Injector build();
        }
    }
}
