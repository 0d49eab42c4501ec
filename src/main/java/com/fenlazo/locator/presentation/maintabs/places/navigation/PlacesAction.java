package com.fenlazo.locator.presentation.maintabs.places.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the places screen (the family's places and their alerts) for the member; the arguments are
 * the member's id and display name.
 */
public class PlacesAction extends Action<String[]> {

    public PlacesAction(String userId, String userName) {
        super(new String[]{userId, userName});
    }
}
