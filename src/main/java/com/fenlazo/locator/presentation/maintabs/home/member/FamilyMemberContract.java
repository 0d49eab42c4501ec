package com.fenlazo.locator.presentation.maintabs.home.member;

import android.graphics.Bitmap;

import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

/**
 * Family Member Contract for MVP
 */
public interface FamilyMemberContract {

    /**
     * Interface for View
     */
    interface View extends ConductorContract.View {

        /**
         * Show location marker on the map
         * @param latitude Latitude of the marker's location
         * @param longitude Longitude of the marker's location
         */
        void showLocation(double latitude, double longitude);

        /**
         * Show location marker on the map with option to zoom
         * @param latitude Latitude of the marker's location
         * @param longitude Longitude of the marker's location
         * @param zoom Should zoom on the marker
         */
        void showLocationWithZoom(double latitude, double longitude, boolean zoom);

        /**
         * Show the source
         * @param source Source
         */
        void showSource(Source source);
        
        /**
         * Show the member
         * @param viewModel Family member view model
         * @param profilePhoto User profile photo
         * @param showCallButton Whether or not to show the call button
         * @param shouldRequestLocation Whether or not to request locate
         */
        void showMember(FamilyMemberViewModel viewModel,
                        Bitmap profilePhoto,
                        boolean showCallButton,
                        boolean shouldRequestLocation);

        /**
         * Show the location state
         * @param viewModel View model
         * @param locationState User location state
         * @param showPremiumWall Whether or not to show the premium wall
         */
        void showLocationState(FamilyMemberViewModel viewModel,
                               LocationStateEvent locationState,
                               boolean showPremiumWall);

        /**
         * Show the user
         * @param familyMember User
         * @param showCallButton Whether or not to show the call button
         */
        void showUser(User familyMember, boolean showCallButton);

        /**
         * Show the address
         */
        void showAddress(String address, boolean loading);

        /**
         * Set the loading state
         */
        void setLoading(boolean refreshMap);

        /**
         * Show error
         */
        void showError();

        /**
         * Show the title on the toolbar
         *
         * @param title Title to set
         */
        void showTitle(String title);

        /**
         * Show the subtitle on the toolbar
         *
         * @param subtitle Subtitle to set
         */
        void showSubtitle(String subtitle);

        /**
         * Set the visibility of the Refresh button
         * @param visible Should the Refresh button be visible
         */
        void setRefreshButtonVisibility(boolean visible);
    }

    /**
     * Interface for Presenter
     */
    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Populate the view model
         *
         * @param viewModel Family member view model
         */
        void populateViewModel(FamilyMemberViewModel viewModel);

        /**
         * Load the view model data
         */
        void loadViewModelData();

        /**
         * Handle map button
         */
        void onMapClicked();

        /**
         * Request the missing location
         */
        void requestMissingLocation();

        /**
         * Handle directions button click
         */
        void onDirectionsClicked();
        
        /**
         * Handle pick me up button click
         */
        void onPickMeUpClicked();

        /**
         * Handle refresh button click
         */
        void onRefreshClicked();

        /**
         * Handle feedback click
         */
        void onFeedbackClicked();
    }
}
