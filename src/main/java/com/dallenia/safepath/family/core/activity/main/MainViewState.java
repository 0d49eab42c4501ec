/*
 * Captures what the main screen shows for the current device and profile. MainStateCombiner builds
 * it, and MainActivityCallback applies it to the navigation container, the pager adapter and the
 * bottom menu. Device and profile are fixed and non-null; the seven public flags are set after
 * construction and default to false.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Objects;

public final class MainViewState {
    public final Device device;

    public final Profile profile;

    /**
     * Set only for Admin profiles that have the router feature and no confirmed router.
     */
    public boolean isRouterAdmin;

    public boolean hasChildProfiles;

    public boolean isVpnEnabled;

    /**
     * Computed only for Home, Child and Unmanaged profiles; it stays false for any other type.
     */
    public boolean isParentalControlActive;

    public boolean isOnboarding;

    /**
     * Computed only for adult profile types, and true only when the adult check was requested.
     */
    public boolean isAdultRestricted;

    public boolean isInternetPaused;

    public MainViewState(Device device, Profile profile) {
        NullChecks.checkNotNullParameter(device, "device");
        NullChecks.checkNotNullParameter(profile, "profile");
        this.device = device;
        this.profile = profile;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o == null || !NullChecks.areEqual(MainViewState.class, o.getClass())) {
            return false;
        }

        MainViewState mainViewState = (MainViewState) o;
        // Equal only when the class matches exactly and profile, device and all seven flags are
        // the same.
        return NullChecks.areEqual(profile, mainViewState.profile) && NullChecks.areEqual(device, mainViewState.device) && isRouterAdmin == mainViewState.isRouterAdmin && hasChildProfiles == mainViewState.hasChildProfiles && isVpnEnabled == mainViewState.isVpnEnabled && isParentalControlActive == mainViewState.isParentalControlActive && isAdultRestricted == mainViewState.isAdultRestricted && isInternetPaused == mainViewState.isInternetPaused && isOnboarding == mainViewState.isOnboarding;
    }

    public int hashCode() {

        // Ten slots hold profile, device, the seven flags and a fixed false, which adds the same
        // amount to every hash.
        final Object[] objs = new Object[10];

        objs[0] = profile;
        objs[1] = device;
        objs[2] = isRouterAdmin;
        objs[3] = hasChildProfiles;
        objs[4] = isVpnEnabled;
        objs[5] = isParentalControlActive;
        objs[6] = isAdultRestricted;
        objs[7] = isInternetPaused;
        objs[8] = isOnboarding;
        objs[9] = false;

        return Objects.hash(objs);
    }
}
