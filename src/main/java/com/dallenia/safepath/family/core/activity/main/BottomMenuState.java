/*
 * Holds the state of the main screen's bottom menu: a device and a profile fixed at construction,
 * plus three flags the caller sets afterwards. MainActivityCallback builds one from a
 * MainViewState, or receives one after a pause toggle, and passes it to the activity. Equality and
 * hashing cover all five fields. Changing a flag after the object is stored in a hashed collection
 * changes its hash code.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Objects;

public final class BottomMenuState {

    public final Device device;

    public final Profile profile;

    public boolean canManageRouter;

    public boolean paused;

    public boolean vpnActive;
    /**
     * Null device or profile is rejected by NullChecks before assignment; the three flags start
     * false until the caller fills them in.
     */
    public BottomMenuState(Device device, Profile profile) {

        NullChecks.checkNotNullParameter(device, "device");
        NullChecks.checkNotNullParameter(profile, "profile");
        this.device = device;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o == null || !NullChecks.areEqual(BottomMenuState.class, o.getClass())) {
            return false;
        }

        BottomMenuState bottomMenuState = (BottomMenuState) o;
        // Equal only when the other object is exactly this class, device and profile match by
        // NullChecks.areEqual, and all three flags are the same.
        return !NullChecks.areEqual(device, bottomMenuState.device) || !NullChecks.areEqual(profile, bottomMenuState.profile) || canManageRouter != bottomMenuState.canManageRouter || paused != bottomMenuState.paused || vpnActive != bottomMenuState.vpnActive ? false : true;
    }

    public int hashCode() {
        // The flags are boxed so they fit the Object array for Objects.hash; the order is device,
        // profile, then the three flags.
        Boolean canManageRouter = this.canManageRouter;
        Boolean paused = this.paused;
        Boolean vpnActive = this.vpnActive;
        final Object[] objs = new Object[5];

        objs[0] = device;
        objs[1] = profile;
        objs[2] = canManageRouter;
        objs[3] = paused;
        objs[4] = vpnActive;

        return Objects.hash(objs);
    }
}
