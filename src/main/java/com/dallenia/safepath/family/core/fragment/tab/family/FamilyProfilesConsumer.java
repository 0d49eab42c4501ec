/*
 * Feeds RxJava emissions into the family profiles fragment, chosen by the kind set at
 * construction. Kind 0 refreshes the profile cells and kind 1 records whether an update is
 * pending. Any other kind matches each incoming ProfileWithDevices to the cell already showing
 * that profile's id and rebinds that cell as updated.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView;
import com.dallenia.safepath.family.core.component.familyhubprofile.UpdateState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FamilyProfilesConsumer implements Consumer {

    public final int kind;
    public final FamilyProfilesFragment fragment;

    public FamilyProfilesConsumer(FamilyProfilesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        FamilyProfilesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The emitted value is not read; any emission triggers the refresh.
                kotlin.p event = (kotlin.p) value;
                FamilyProfilesFragment.refreshProfiles(fragment, false);
                return;
            }
            case 1:
                fragment.pendingUpdate = (Boolean) value;
                return;
            default: {
                List profiles = (List) value;
                NullChecks.checkNotNullParameter(profiles, "profiles");
                // Incoming profiles with no matching cell are skipped; no cell is created for
                // them.
                for (ProfileWithDevices devices : (List<ProfileWithDevices>) profiles) {
                    int flags = FamilyProfilesFragment.defaultFlags;
                    // The id map is rebuilt for every incoming profile, so it reflects the
                    // fragment's cell list at that moment.
                    ArrayList profileViews = fragment.getProfileViews();
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.math.b.j1(profileViews));
                    // The map's initial capacity is never below 16.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // profile views keyed by the id of the profile they show
                    LinkedHashMap viewsById = new LinkedHashMap<>(capacity);
                    for (Object profileView : profileViews) {
                        ProfileWithDevices profileWithDevices = ((ProfileCellView) profileView).getProfileWithDevices();
                        Profile profile;
                        Long id;
                        if (profileWithDevices != null && (profile = profileWithDevices.getProfile()) != null) {
                            id = profile.getId();
                        } else {
                            // Cells without a profile all share the null key, so only the last of
                            // them stays in the map.
                            id = null;
                        }
                        // If two cells show the same id, the later one replaces the earlier, and
                        // only it is rebound.
                        viewsById.put(id, profileView);
                    }
                    ProfileCellView cellView = (ProfileCellView) viewsById.get(devices.getProfile().getId());
                    if (cellView != null) {
                        fragment.bindProfileView(cellView, devices, UpdateState.UPDATED);
                    }
                }
                return;
            }
        }
    }
    
}
