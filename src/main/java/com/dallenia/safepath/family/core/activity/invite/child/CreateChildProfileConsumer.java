/*
 * Handles one RxJava callback for the child-profile activity, and the variant number fixed at
 * construction picks what it does. Variant 0 takes a saved Profile, sends the success events and
 * then moves to the next screen, in that order. Variant 2 takes a Boolean: true starts a photo
 * capture through the avatar helper, and false navigates to the camera-denied explanation route.
 * Every other variant takes a Throwable and passes it to the activity's onError.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class CreateChildProfileConsumer implements Consumer {
    /**
     * Picks the branch in accept. The caller must pass the value type that branch casts to, or
     * accept throws ClassCastException.
     */
    public final int variant;
    public final CreateChildProfileActivity activity;

    public CreateChildProfileConsumer(CreateChildProfileActivity createChildProfileActivity, int variant) {
        this.variant = variant;
        this.activity = createChildProfileActivity;
    }

    public final void accept(Object obj) {
        int i = this.variant;
        CreateChildProfileActivity createChildProfileActivity = this.activity;
        switch (i) {
            case 0:
                // The null check runs before both activity calls, so neither of them sees a null
                // profile.
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "newProfile");
                createChildProfileActivity.sendProfileSuccessEvents(profile);
                createChildProfileActivity.goToNextScreen(profile);
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                int errorVariant = this.variant;
                CreateChildProfileActivity errorActivity = this.activity;
                // The variant is always 1 here, so the first inner branch runs. Both branches make
                // the same onError call and differ only in the parameter name reported when the
                // value is null.
                switch (errorVariant) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable, "throwable");
                        errorActivity.onError(throwable);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "it");
                        errorActivity.onError(throwable);
                        return;
                }
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    createChildProfileActivity.getSelectAvatarHelper().takePhoto();
                } else {
                    // The navigation controller may be null. In that case a false result is
                    // dropped and nothing is navigated.
                    androidx.navigation.NavController navController = createChildProfileActivity.getNavController();
                    if (navController != null) {
                        navController.navigate("CameraDeniedExplanationScreen");
                    }
                }
                return;
            default:
                // Reached for variant 3, a negative number or any other unlisted value. None of
                // these is 1, so the inner switch takes its default branch.
                Throwable otherThrowable = (Throwable) obj;
                int otherVariant = this.variant;
                CreateChildProfileActivity otherActivity = this.activity;
                switch (otherVariant) {
                    case 1:
                        NullChecks.checkNotNullParameter(otherThrowable, "throwable");
                        otherActivity.onError(otherThrowable);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(otherThrowable, "it");
                        otherActivity.onError(otherThrowable);
                        return;
                }
        }
    }
}
