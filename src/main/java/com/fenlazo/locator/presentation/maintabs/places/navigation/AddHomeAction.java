package com.fenlazo.locator.presentation.maintabs.places.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the adding of the family's home place, for the member a flow is about; the arguments are
 * the flow's source, the member's id and display name.
 */
public class AddHomeAction extends Action<String[]> {

    public AddHomeAction(String source, String userId, String displayName) {
        super(new String[]{source, userId, displayName});
    }
}
