/*
 * An RxJava Consumer whose action code picks the reaction on the intro activity. Code 0 takes a
 * Profile and publishes its name to the activity's profileName holder. Any other code takes a
 * Disposable and shows the progress dialog.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ContentFiltersIntroConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final ContentFiltersIntroActivity activity;

    public ContentFiltersIntroConsumer(ContentFiltersIntroActivity contentFiltersIntroActivity, int i) {
        this.action = i;
        this.activity = contentFiltersIntroActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        ContentFiltersIntroActivity contentFiltersIntroActivity = this.activity;
        switch (i) {
            case 0:
                // The cast comes before the check, so for action 0 the value must be a Profile or
                // a ClassCastException is thrown.
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "profile");
                contentFiltersIntroActivity.profileName.setValue(profile.getName());
                return;
            default:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                contentFiltersIntroActivity.showProgressDialog(true);
                return;
        }
    }
}
