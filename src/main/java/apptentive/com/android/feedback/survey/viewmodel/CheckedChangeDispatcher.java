package apptentive.com.android.feedback.survey.viewmodel;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.dallenia.safepath.family.core.activity.profile.SendCollisionUpdater;
import com.dallenia.safepath.family.core.activity.profile.TripEndNotificationToggle;
import com.dallenia.safepath.family.core.fragment.profile.ProfileActionRunnable;
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsConsumer;
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment;
import com.dallenia.safepath.family.core.fragment.profile.SwitchRevertConsumer;
import com.dallenia.safepath.family.core.fragment.reminder.RecurrenceCallback;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

/**
 * The app's checked-change listener by kind (moved into this package by the shrinker).
 * Kind 4: a radio button of a single-choice dialog was checked; the callback gets the key the
 * button holds in its tag and the dialog closes. Kinds 2 and 3: the profile settings' collision
 * (target the fragment, value the profile) and trip-end (value the switch) notification switches
 * save the change; a failure puts the switch back.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public CheckedChangeDispatcher(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 2:
                saveDriveNotification((ProfileSettingsFragment) target, button, new SendCollisionUpdater(isChecked), isChecked, 1);
                return;
            case 3:
                saveDriveNotification((ProfileSettingsFragment) target, button, new TripEndNotificationToggle(isChecked), isChecked, 16);
                return;
            default:
                // Only the button being checked reports; the one being unchecked stays silent.
                if (isChecked) {
                    ((RecurrenceCallback) target).onRecurrenceSelected(button.getTag());
                    ((Dialog) value).dismiss();
                }
        }
    }

    /**
     * Saves one drive notification setting of the shown profile; the progress shows meanwhile, the
     * saved value is reported (ProfileSettingsConsumer 1: collision, 16: trip end), and a failure
     * sets the switch back to what it was.
     */
    private static void saveDriveNotification(ProfileSettingsFragment fragment, CompoundButton button,
            kotlin.jvm.functions.Function1 update, boolean isChecked, int reportId) {
        io.reactivex.rxjava3.core.Single<Boolean> saved = fragment.getProfileDetailsViewModel()
                .fetchProfileAndNotify(fragment.profileId, update)
                .andThen(io.reactivex.rxjava3.core.Single.just(isChecked));
        fragment.disposables.add(RxSchedulers.applySingleSchedulers(saved, fragment.getSchedulerProvider())
                .doOnSubscribe(new ProfileSettingsConsumer(fragment, 15))
                .doFinally(new ProfileActionRunnable(fragment, 12))
                .subscribe(new ProfileSettingsConsumer(fragment, reportId),
                        new SwitchRevertConsumer((androidx.appcompat.widget.SwitchCompat) button, isChecked, 1)));
    }
}
