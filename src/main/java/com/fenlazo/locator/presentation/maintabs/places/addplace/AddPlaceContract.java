package com.fenlazo.locator.presentation.maintabs.places.addplace;

import com.fenlazo.locator.presentation.map.conductor.BaseMapViewContract;
import com.fenlazo.locator.presentation.places.notificationsettings.PlaceNotificationViewModel;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.navigator.Action;

/**
 * Contract between the add place view and its presenter.
 */
public interface AddPlaceContract {

    /**
     * Everything the presenter drives on screen. Map behaviour comes from
     * BaseMapViewContract.View. Deprecated members such as showNotificationSettings and
     * setRemoveButtonVisible are still part of the interface, so every implementation must keep
     * providing them until they are removed. showLoading and hideLoading are meant to be used as a
     * pair.
     */
    interface View extends BaseMapViewContract.View {
        /**
         * Show a generic error.
         */
        void showError(Throwable throwable, String text);

        /**
         * Displays the loading UI, e.g. a spinner.
         */
        void showLoading();

        /**
         * Hides the loading UI shown by {@link #showLoading()}.
         */
        void hideLoading();

        /**
         * Display the initial view.
         * @param initialPlace the initial place, the location and radius to show on the map.
         */
        void setInitialView(Place initialPlace);

        /**
         * Show a place on the map, includes the location and the perimeter.
         * @param place the place to show.
         * @param zoom the zoom.
         */
        void showPlace(Place place, int zoom);

        /**
         * Move camera.
         * @param location the location.
         */
        void moveCameraTo(LatLon location);

        /**
         * Display a single button for modifying notification settings.
         *
         * @param notificationSettings the place's current notification settings.
         * @param paired whether or not the user has been paired.
         */
        @Deprecated
        void showNotificationSettings(PlaceNotificationViewModel notificationSettings, boolean paired);

        /**
         * Hides the soft keyboard if present.
         */
        void hideKeyboard();

        /**
         * Shows or hides the remove button.
         */
        @Deprecated
        void setRemoveButtonVisible(boolean visible);

        /**
         * Shows or hides the center button.
         */
        void setCenterButtonVisible(boolean visible);

        /**
         * Lets the user know the place has been saved.
         */
        void showSavedMessage();

        /**
         * Shows the title.
         * @param name the name to display.
         */
        void showTitle(String name);

        /**
         * Display address text
         */
        void showAddressText(String address);

        /**
         * Clears address search text
         */
        void clearAddress();

        /**
         * Finish the controller.
         */
        void finish();

        /**
         * Set the place radius constraints.
         * @param current the current size.
         * @param min the min size.
         * @param max the max size.
         */
        void setZoom(int current, int min, int max);

        /**
         * Gets called when the save button needs to be enabled or disabled
         */
        void setSaveEnabled(boolean enabled);

        /**
         * Handle the generic actions that occur during the Add Place flow.
         * @param action the action to take.
         */
        void handleAction(Action action);

        /**
         * Set the child user
         * @param child the child
         */
        void setChild(User child);
    }

    /**
     * A listener for when settings for places change
     */
    interface PlaceNotificationSettingChanged {
        /**
         * Given the updated setting, pass on that it has been modified.
         * @param placeNotificationSetting The updated setting
         */
        void onNotificationSettingChanged(PlaceNotificationSetting placeNotificationSetting);
    }

    /**
     * Presenter typed to this contract's View through BaseMapViewContract.Presenter, so only an
     * AddPlaceContract.View can be attached. onNotificationSettingChanged has the same signature
     * as PlaceNotificationSettingChanged, but Presenter does not extend that interface. To pass a
     * presenter where that listener is expected, wrap it, for example with a method reference.
     * savePlace takes the location, distance, name and suggestion ID directly. onSaveClicked has
     * no parameters and works from state the presenter already holds.
     */
    interface Presenter extends BaseMapViewContract.Presenter<View> {

        /**
         * Informs what address was selected.
         * @param address being selected.
         */
        void onAddressSelected(GeocodeAddress address);

        /**
         * Informs what address was changed.
         * @param address the changed address.
         */
        void onAddressChanged(GeocodeAddress address);

        /**
         * Informs what location was currently selected.
         * @param location the location value, latitude/longitude pair.
         */
        void onLocationSelected(LatLon location);

        /**
         * Save the edits to this place.
         */
        void onSaveClicked();

        /**
         * Cancel the place add/edit.
         */
        void onCancelled();

        /**
         * Saves a place.
         * @param location the location value, latitude/longitude pair.
         * @param distance new distance to be saved
         * @param name name of the new place
         * @param suggestionId unique identifier of the suggestion
         */
        void savePlace(LatLon location, int distance, String name, String suggestionId);

        /**
         * Called when the remove button is clicked.
         */
        void onRemoveClicked();

        /**
         * Called when the removal of the place is confirmed.
         */
        void onRemoveConfirmed();

        /**
         * Method to ask for and receive the current location of a device.
         */
        void onLocateMeClicked();

        /**
         * Method to be notified and respond to when this place's notification settings change.
         * @param placeNotificationSetting the updated settings
         */
        void onNotificationSettingChanged(PlaceNotificationSetting placeNotificationSetting);

        /**
         * Method to be notified and respond to toggling of center button.
         * @param isEnabled whether centering is enabled
         */
        void onCenterToggled(boolean isEnabled);

        /**
         * Method to be notified by view when view is ready
         */
        void onViewReady();

        /**
         * Method to be notified by view when map is ready to be added to
         */
        void onMapLoaded();

        /**
         * Method to be notified by view when retry button is pressed
         */
        void onRetry();
    }

    /**
     * Component for this screen, marked with ActivityScope. createPresenter returns the concrete
     * AddPlacePresenter rather than the Presenter interface. Callers therefore depend on that
     * class, and changing its constructor dependencies affects how this component is satisfied.
     */
    @ActivityScope
    interface Injector {
        AddPlacePresenter createPresenter();
    }
}
