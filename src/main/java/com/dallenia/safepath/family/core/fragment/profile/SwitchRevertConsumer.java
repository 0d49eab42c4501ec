/*
 * Handles errors from switch-driven updates by resetting a SwitchCompat and then logging the
 * throwable with Timber. Id 1 sets the switch to the opposite of the stored flag, so for id 1 the
 * flag must be the requested state; every other id sets the switch to the flag itself, so for
 * those ids it must be the state to go back to.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import androidx.appcompat.widget.SwitchCompat;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class SwitchRevertConsumer implements Consumer {
    // Selects how the switch is reset on error.
    public final int actionId;
    public final SwitchCompat switchCompat;
    public final boolean checked;

    public SwitchRevertConsumer(SwitchCompat switchCompat, boolean checked, int actionId) {
        this.actionId = actionId;
        this.switchCompat = switchCompat;
        this.checked = checked;
    }

    public final void onError(Throwable throwable) {
        int action = this.actionId;
        boolean isChecked = this.checked;
        SwitchCompat target = this.switchCompat;
        switch (action) {
            case 0:
                NullChecks.checkNotNullParameter(throwable, "t");
                target.setChecked(isChecked);
                timber.log.Timber.e(throwable);
                return;
            case 1:
                NullChecks.checkNotNullParameter(throwable, "t");
                // Only id 1 negates the flag: a failed attempt to turn the switch on, with checked
                // true, leaves it off, while ids 0, 2, 3 and all others with checked true leave it
                // on.
                target.setChecked(!isChecked);
                timber.log.Timber.e(throwable);
                return;
            case 2:
                NullChecks.checkNotNullParameter(throwable, "t");
                target.setChecked(isChecked);
                timber.log.Timber.e(throwable);
                return;
            case 3:
                NullChecks.checkNotNullParameter(throwable, "t");
                target.setChecked(isChecked);
                timber.log.Timber.e(throwable);
                return;
            default:
                NullChecks.checkNotNullParameter(throwable, "t");
                target.setChecked(isChecked);
                timber.log.Timber.e(throwable);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Every id casts the argument to Throwable and goes to onError; a value of another type
        // fails with ClassCastException before the switch is touched.
        switch (this.actionId) {
            case 0:
                onError((Throwable) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            case 2:
                onError((Throwable) obj);
                return;
            case 3:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
