/*
 * Undoes a failed switch change on ProfileSettingsFragment by setting the switch to the opposite
 * of the state that was sent. Id 0 targets the drive switch and logs the throwable; any other id
 * first passes the error to the fragment's handleError and then resets the profile settings
 * switch. On both paths checked is the new state the user picked, so !checked is the state before
 * the click.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import androidx.appcompat.widget.SwitchCompat;

import com.att.securefamilyplus.databinding.DriveSectionBinding;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class SwitchStateErrorConsumer implements Consumer {
    // Selects which switch is reverted on error.
    public final int actionId;
    public final ProfileSettingsFragment fragment;
    public final boolean checked;

    public SwitchStateErrorConsumer(ProfileSettingsFragment profileSettingsFragment, boolean checked, int actionId) {
        this.actionId = actionId;
        this.fragment = profileSettingsFragment;
        this.checked = checked;
    }

    public final void onError(Throwable throwable) {
        int action = this.actionId;
        boolean isChecked = this.checked;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (action) {
            case 0: {
                NullChecks.checkNotNullParameter(throwable, "t");
                DriveSectionBinding driveSectionBinding = profileSettingsFragment.driveSettingsBinding;
                // If the drive binding was never set, this throws, and the switch is neither reset
                // nor the error logged.
                if (driveSectionBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                    throw null;
                }
                // Example: checked true means the drive switch was turned on; the failure turns it
                // off again before the error is logged.
                driveSectionBinding.driveSwitch.setChecked(!isChecked);
                timber.log.Timber.e(throwable);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(throwable, "t");
                // The error goes to the fragment before the switch is reset, the reverse of the
                // order used for id 0.
                ProfileSettingsFragment.handleError(profileSettingsFragment, throwable);
                TimeLimitsItemBinding timeLimitsItemBinding = profileSettingsFragment.profileSettingsBinding;
                if (timeLimitsItemBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                ((SwitchCompat) timeLimitsItemBinding.topDivider).setChecked(!isChecked);
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both ids cast to Throwable and share onError, where the actual split happens.
        switch (this.actionId) {
            case 0:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
