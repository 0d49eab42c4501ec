package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Builds its own HomeBaseDeviceArgs, so FiltersRouter's cast always holds; null token and device
 * id are allowed.
 */
public final class HomeBaseDeviceAction extends NavigationAction {

    /**
     * Constructor for the HomeBaseDevice action
     *
     * @param profileId The profileId which will be sent to the action
     * @param localToken The local token
     * @param deviceUdid The device id
     */
    public HomeBaseDeviceAction(
            long profileId,
            String localToken,
            String deviceUdid) {

        super(new HomeBaseDeviceArgs(profileId,localToken,deviceUdid));
    }
}
