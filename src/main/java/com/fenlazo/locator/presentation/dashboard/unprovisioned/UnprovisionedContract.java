/*
 * Defines the exchange between the unprovisioned dashboard card's view and its presenter. The
 * presenter receives user ids through SwappableUserId and click callbacks from the view. It
 * answers by calling one of the view's show methods, setTitle or navigateTo.
 */
package com.fenlazo.locator.presentation.dashboard.unprovisioned;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

public interface UnprovisionedContract {

    public interface View extends ConductorContract.View {
        void navigateTo(Action<?> action);

        void showDismissDialog(String userName);

        void showDirectPairTitle(String userName);

        void showInvitedState(boolean premium);

        void showShieldNewCopy(String userName);

        void showShieldOldCopy(String userName);

        void setTitle(String title);

        void showDefaultTitle(String userName);

        void showUmbrellaBackground(String userName);
    }

    public interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
        void onCardDismissed();

        void onDismissClicked();

        void onPairClicked();
    }
}
