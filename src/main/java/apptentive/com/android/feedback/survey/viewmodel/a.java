package apptentive.com.android.feedback.survey.viewmodel;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.dallenia.safepath.family.core.fragment.reminder.RecurrenceCallback;

/**
 * The app's checked-change listener by kind (moved into this package by the shrinker).
 * Kind 4: a radio button of a single-choice dialog was checked; the callback gets the key the
 * button holds in its tag and the dialog closes.
 */
public final class a implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public a(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            default:
                // Only the button being checked reports; the one being unchecked stays silent.
                if (isChecked) {
                    ((RecurrenceCallback) target).onRecurrenceSelected(button.getTag());
                    ((Dialog) value).dismiss();
                }
        }
    }
}
