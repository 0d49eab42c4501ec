package com.fenlazo.cni.contentfiltering.screens.websites.add;

import com.fenlazo.cni.contentfiltering.screens.websites.list.WebsitesViewEnum;
import com.fenlazo.ring.commons.base.ConductorContract;

import java.util.List;

/**
 * Content Filtering Website Add screen
 */
public interface AppControlsAddWebsiteContract {
    /**
     * Content Filtering View
     */
    interface View extends ConductorContract.View {

        /**
         * Go back to Content Filtering parent view.
         */
        void goBack();

        /**
         * Set restrictions data for views
         * @param models list of AddWebsiteData to display
         */
        void setData(List<AddWebsiteData> models);

        /**
         * Navigate to the list of websites screen.
         */
        void navigateToWebsiteList(String userId, String categoryName, WebsitesViewEnum websitesViewEnum);

        /**
         * Something went wrong while processing the request
         * @param throwable the error that occurred
         */
        void showError(Throwable throwable);

    }

    /**
     * Controller for Content Filtering screen
     */
    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Called when a website add action row is clicked.
         */
        void onWebsiteTypeClicked(AddWebsiteData.Type type);
    }


}
