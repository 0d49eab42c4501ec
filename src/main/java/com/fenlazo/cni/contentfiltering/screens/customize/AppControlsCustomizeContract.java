/*
 * Defines the two sides of the category-customize screen. The view renders a CategoryRestrictions,
 * reports connectivity, and performs navigation and dialogs, while the presenter receives the
 * user's toggles and button clicks and decides what the view shows next.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Restriction;
import com.fenlazo.ring.navigator.Action;

import org.json.JSONObject;

public interface AppControlsCustomizeContract {

    interface View extends ConductorContract.View {
        void setupCategoryList(final CategoryRestrictions categoryRestrictions);

        void setData(final CategoryRestrictions categoryRestrictions);

        void showError(final Throwable error);

        /**
         * The boolean carries the presenter's networkConnected flag alongside the description
         * text.
         */
        void showWebView(final String description, boolean network);

        void setSaveEnabled(final boolean enabled);

        void showButtonFrame();

        void showBanner(String userId);

        void navigate(Action<?> action);

        void showSurvey(final String url, final JSONObject extras);

        void goBack();

        /**
         * The last argument receives the next category id that the presenter found while loading
         * restrictions.
         */
        void startOnboarding(String source, String userId, String displayName, String mostActiveBlockedCategoryId);

        /**
         * Queried by the presenter on the main thread before each save; a false result makes the
         * save fail with an error.
         */
        boolean isNetworkConnected();

        void finishCustomize();

        void showSavedDialog();

        void showSaveTamperAlert(String deviceName);

        void showAddHomeIntro();

        void navigateToAddDevices(String networkId);

        void navigateWithAction(Action<?> action, Class<? extends Action<?>> clazz);
    }

    interface Presenter extends ConductorContract.Presenter<View> {
        void setBlockAllEnabled(final boolean enabled);

        void setRestrictionEnabled(final boolean enabled, final Restriction restriction);

        void onContinueClicked();

        void onDashboardClicked();

        void onSaveClicked();

        void onMoreInfoToggled(final Restriction restriction);

        void onSurveyLinkClicked(final boolean blockAll, final String categoryName);

        void onMoreInfoClicked();
    }
}
