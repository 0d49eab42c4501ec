/*
 * Declares the two sides of the dashboard screen. The View is the side the presenter drives
 * through show, hide, update and remove calls carrying users, groups, check-ins, cards and
 * messages. The Presenter receives refresh, upsell, banner and start/stop events from the view.
 * Both sides also implement CurrentViewModelSetter, and the View is an ActivityRunner as well.
 */
package com.fenlazo.locator.presentation.dashboard;

import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.actionbar.UserItemViewModel;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.fenlazo.ring.commons.ui.feedback.ActivityRunner;
import com.fenlazo.ring.navigator.Action;

import org.json.JSONObject;

public interface DashboardContract {

    /**
     * The view responsible for the dashboard.
     */
    interface View extends ConductorContract.View, CurrentViewModelSetter, ActivityRunner {

        /**
         * Paired with hideRefreshing, as showLoading is with hideLoading; the contract itself
         * keeps no state about which of them was called last.
         */
        void showRefreshing();

        void hideRefreshing();

        void showSettings();

        void dismissDialog();

        void showUpsellForUser(UpsellSource source, User user);

        void showEmptyState();

        void showErrorState();

        void showCards(CardStates state);

        void showWarning(String message);

        void showTitle(String title);

        String getUpsellTitle();

        void hideBanner();

        void clearCards();

        void showStatus(String message, String userId);

        void showUserDetails(User user);

        void showUpsell();

        void updateUser(User user);

        void showUserInGroup(Group group, User user);
        /**
         * Variant of showUserInGroup that takes an extra boolean; removeUserFromGroup takes the
         * same group and user pair.
         */
        void showUserInGroupWithFlag(Group group, User user,boolean flag);
        void removeUserFromGroup(Group group, User user);
        void setUserFlag(User user, boolean flag);

        void showUser(User user);

        void refreshUser(User user);

        void showToast(String message);

        void showUserItemOptions(UserItemViewModel options);


        void refreshCards();

        void showNewFeature(NewFeatureModel newFeature);

        void showBanner();

        void showTitledMessage(String message, String description, String notice);

        void showUserMessage(User user, boolean titledMessage, String messageTextSetting);

        void showEvent(String eventId, String userId, Source source);

        void showFlag(String param, String userId, boolean success);

        /**
         * totalTime arrives as a String, so any formatting happens before this call; graphType
         * picks the CompoundGraphType to use.
         */
        void showGraph(String param, String userId, String totalTime, CompoundGraphType graphType);
        void showUserCheckIn(User user, CheckIn checkIn);

        void showSourceError(String userId, String errorMessage, Source source);
        void updateUserItem(UserItemViewModel viewModel);


        void showMessage(String userId, String error, String message);

        void showJsonData(String message, JSONObject json);

        void showLoading();

        void hideLoading();

        /**
         * Action has an unknown type parameter, so the view accepts any navigator action whatever
         * its payload type.
         */
        void runAction(Action<?> action);

        @Override
        void close();
    }


    /**
     * The presentation logic for the dashboard view.
     */
    interface Presenter extends ConductorContract.Presenter<View>, CurrentViewModelSetter {

        void onBannerDismissed();

        void onRefresh();

        void onUpsellClicked();

        void onViewStarted();
        /**
         * Forms a start/stop pair with onViewStarted, letting the presenter tie its work to those
         * two view callbacks.
         */
        void onViewStopped();
    }
}
