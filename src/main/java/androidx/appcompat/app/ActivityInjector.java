package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallenia.safepath.family.core.activity.base.HiltNavigatorActivity;

/**
 * The listener with which the app's Hilt activity bases (1 to 29, each base its own number) run
 * their injection once the activity's context is available, before onCreate. The activity's own
 * inject() sets its fields and its bases' fields, once.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final int index;
    public final HiltNavigatorActivity activity;

    public ActivityInjector(HiltNavigatorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
