/*
 * Handles the stages of loading a profile for OccupantTypeActivity, and the constructor type picks
 * the stage. Type 0 gets the loaded Profile, type 1 gets a load error, and any other type gets the
 * Disposable handed over at subscription.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class OccupantTypeConsumer implements Consumer {
    public final int type;
    public final OccupantTypeActivity activity;

    public OccupantTypeConsumer(OccupantTypeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        OccupantTypeActivity occupantTypeActivity = this.activity;
        switch (i) {
            case 0:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");
                OccupantType occupantType = profile.getData().getOccupantType();
                // The screen is updated with the loaded occupant type before that type is stored
                // as the saved value, so update runs while savedOccupantType still holds its
                // earlier value.
                occupantTypeActivity.update(occupantType, true);
                occupantTypeActivity.savedOccupantType = occupantType;
                return;
            case 1:
                NullChecks.checkNotNullParameter((Throwable) obj, "it");
                // Only a fixed debug message is logged and the Throwable itself is not, then the
                // screen closes.
                timber.log.Timber.d("Error during getting profile for occupant type activity");
                occupantTypeActivity.finish();
                return;
            default:
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                // Runs at subscription, before any profile or error arrives, so the progress
                // dialog appears as soon as the load starts.
                occupantTypeActivity.showProgressDialog(true);
                return;
        }
    }
}
