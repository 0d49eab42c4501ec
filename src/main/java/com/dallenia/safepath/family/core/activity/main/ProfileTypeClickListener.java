package com.dallenia.safepath.family.core.activity.main;

import android.os.Bundle;
import android.view.View;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.profile.ProfileDialogAction;
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment;

/**
 * The profile settings' type row (an Admin or Viewer profile): when the type may change (an admin
 * that is not the only one, or a viewer while the viewer has admin access), it opens the type editor
 * for the profile; otherwise it tells that the family needs another admin first.
 */
public final class ProfileTypeClickListener implements View.OnClickListener {
    public final ProfileSettingsFragment fragment;
    public final boolean canChangeType;

    public ProfileTypeClickListener(ProfileSettingsFragment fragment, boolean canChangeType) {
        this.fragment = fragment;
        this.canChangeType = canChangeType;
    }

    @Override
    public final void onClick(View view) {
        if (canChangeType) {
            fragment.trackEvent("EditProfilePrivilegeTypeBtn");
            Bundle extras = new Bundle();
            extras.putLong("EXTRA_PROFILE_ID", fragment.profileId);
            fragment.launchActivityById(StringResourceIds.PrivilegeEditActivity, extras);
        } else {
            fragment.showFragmentDialog(ProfileDialogAction.Companion.getAdminAlertDialog());
        }
    }
}
