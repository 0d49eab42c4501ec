/*
 * Value pair of a ProfileDevice and a selected flag. Equality, hash and text form all use both
 * fields, so an equal device with a different selection is a different item.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;

public final class ProfileDeviceItem {
    public final ProfileDevice profileDevice;
    public final boolean selected;

    public ProfileDeviceItem(ProfileDevice profileDevice, boolean z) {
        this.profileDevice = profileDevice;
        this.selected = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDeviceItem)) {
            return false;
        }
        ProfileDeviceItem profileDeviceItem = (ProfileDeviceItem) obj;

        return NullChecks.areEqual(this.profileDevice, profileDeviceItem.profileDevice) && this.selected == profileDeviceItem.selected;
    }

    /**
     * The hash is the device hash times 31 plus Boolean.hashCode(selected), which is 1231 for true
     * and 1237 for false. Items that are equal therefore hash alike.
     */
    public int hashCode() {
        return Boolean.hashCode(this.selected) + (this.profileDevice.hashCode() * 31);
    }

    public String toString() {
        return "ProfileDeviceItem(profileDevice=" + this.profileDevice + ", selected=" + this.selected + ")";
    }
}
