/*
 * Keeps the ProfileMapController passed to its constructor as its delegate and declares no methods
 * of its own.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.maps.api.InfoViewChangedListener;

public final class ProfileMapListener implements InfoViewChangedListener {
    public final ProfileMapController delegate;

    public ProfileMapListener(ProfileMapController profileMapController) {
        this.delegate = profileMapController;
    }
}
