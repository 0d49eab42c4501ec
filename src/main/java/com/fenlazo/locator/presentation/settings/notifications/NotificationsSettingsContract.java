package com.fenlazo.locator.presentation.settings.notifications;

import com.fenlazo.locator.presentation.settings.notifications.viewmodel.NotificationsMemberViewModel;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;

import java.util.List;

/**
 * The Notifications Settings Contracts.
 */
public interface NotificationsSettingsContract {

    /**
     * The Notifications Settings Presenter.
     */
    interface Presenter extends ConductorContract.Presenter<View> {
    }

    /**
     * The Notifications Settings View.
     */
    interface View extends ConductorContract.View {

        /**
         * The members are the child users of the current group, with the current user passed
         * alongside.
         */
        void showMembers(User currentUser, List<NotificationsMemberViewModel> members);

        /**
         * Called when loading fails, including when the group has no child members.
         */
        void showError();
    }

    /**
     * The on member clicked listener.
     */
    interface OnMemberClickedListener {
        /**
         * Receives the clicked member's view model, which carries its group and user.
         */
        void onMemberClicked(NotificationsMemberViewModel viewModel);
    }
}
