package com.fenlazo.locator.presentation.dashboard.smartalerts;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

public interface SmartAlertContract {

    /**
     * Calls come from SmartAlertPresenter. setUsername and showSuggestion arrive only after
     * setNewUserId has subscribed.
     */
    interface View extends ConductorContract.View{
        // Shows the dismiss dialog with an undo option
        public void showDismissUndo();
        // Opens the Add Place View for the given suggested Place
        public void openAddPlace(String userId, PlaceSuggestion suggestion, String addPlaceType);
        // Sets the user name visible in the suggestion header
        public void setUsername(String userName);
        // Shows the suggestion in the card view
        public void showSuggestion(PlaceSuggestion placeSuggestion);
    }

    /**
     * The other methods report analytics with the user id from the last setNewUserId call, so that
     * call should come first.
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {

        // Asks the view to show the dismiss dialog with an undo option
        public void dismissAlert();
        // Marks the current suggestion as rejected
        public void rejectSuggestion();
        // Navigate to the AddPlace view
        public void addPlace(PlaceSuggestion placeSuggestion);
        // Dismissal was undone
        public void onSnackbarDismissed();
    }
}
