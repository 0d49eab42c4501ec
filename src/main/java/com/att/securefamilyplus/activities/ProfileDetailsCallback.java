package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileActivity;
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer picked by kind. Kind 5: the member type chooser's plan check for the chosen type
 * (DeviceService3.combineDeviceTypeSet); true goes on to that type's next screen, false opens the
 * upselling flow, as the privilege chooser does with the same check. Kind 19: a profile was
 * removed from its settings (owner the settings fragment, argument the profile, the value whether
 * it was the viewer's own): the removal is told by name and the settings close.
 */
public final class ProfileDetailsCallback implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ProfileDetailsCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5: {
                AddMemberProfileActivity activity = (AddMemberProfileActivity) owner;
                if (Boolean.TRUE.equals(value)) {
                    activity.goToNextView((ProfileType) argument, false);
                } else {
                    activity.startActivityFromResource(StringResourceIds.AddMemberProfileUpsellingFlow);
                }
                return;
            }
            case 19: {
                ProfileSettingsFragment fragment = (ProfileSettingsFragment) owner;
                Profile profile = (Profile) argument;
                fragment.trackEvent("RemoveProfileSuccess");
                android.app.Activity activity = fragment.getActivity();
                if (activity != null) {
                    android.widget.Toast.makeText(activity,
                            activity.getString(StringResourceIds.profile_settings_remove_profile_toast_message, profile.getName()),
                            android.widget.Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
