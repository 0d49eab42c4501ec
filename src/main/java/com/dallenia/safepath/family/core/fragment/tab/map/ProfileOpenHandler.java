/*
 * A Consumer bound to one fragment and one profile. The emitted value is ignored, and only the
 * mode chosen at construction decides whether the profile's details screen opens or an error popup
 * names the missing profile.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.content.Intent;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Mode 0 opens the profile's details; any other mode shows a popup that the profile no longer exists.
 */
public final class ProfileOpenHandler implements Consumer {
    public final int mode;
    public final MapFragment fragment;
    public final Profile profile;

    public ProfileOpenHandler(MapFragment fragment, Profile profile, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                // The id is a boxed Long, so putExtra stores it as a Serializable extra under
                // EXTRA_PROFILE_ID.
                Long profileId = profile.getId();
                Intent intent = new Intent(fragment.getActivity(), ProfileDetailsActivity.class);
                intent.putExtra("EXTRA_PROFILE_ID", profileId);
                fragment.startActivity(intent);
                return;
            }
            default: {
                // The description string is formatted with the profile name, so the popup says
                // which item is gone.
                fragment.showTitledErrorDialog(fragment.getString(StringResourceIds.error_proceed_popup_title),
                        fragment.getString(StringResourceIds.item_no_longer_exist_popup_description,
                                profile.getName()));
                return;
            }
        }
    }
}
