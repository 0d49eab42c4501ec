/*
 * RxJava Consumer for CreateProfileActivity whose kind, fixed at construction, picks the reaction
 * to the received value. Kind 0 takes a Profile, reports success and goes to the next screen. Kind
 * 3 takes a Profile, reports success and starts the main activity. Kind 2 takes a Boolean and
 * either takes a photo or opens an explanation screen. Kind 1 and every other kind take a
 * Throwable and pass it to onError. The value's type must match the kind, or the cast throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import androidx.navigation.NavController;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileResultConsumer implements Consumer {
    /**
     * Chooses the branch of accept; values outside 0 to 3 act like 1.
     */
    public final int kind;
    public final CreateProfileActivity activity;

    public ProfileResultConsumer(CreateProfileActivity createProfileActivity, int kind) {
        this.kind = kind;
        this.activity = createProfileActivity;
    }

    @Override
    public final void accept(Object obj) {
        CreateProfileActivity createProfileActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Profile profile = (Profile) obj;
                // kind is 0 here, so the first branch runs: success events, then goToNextScreen.
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(profile, "newProfile");
                        createProfileActivity.sendProfileSuccessEvents(profile);
                        createProfileActivity.goToNextScreen(profile);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(profile, "profile");
                        createProfileActivity.sendProfileSuccessEvents(profile);
                        createProfileActivity.startMainActivity();
                        break;
                }
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                switch (kind) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable, "throwable");
                        createProfileActivity.onError(throwable);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "throwable");
                        createProfileActivity.onError(throwable);
                        break;
                }
                break;
            case 2:
                // true calls takePhoto, and false navigates to the CameraDeniedExplanationScreen
                // route; a null value fails on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    createProfileActivity.getSelectAvatarHelper().takePhoto();
                } else {
                    NavController navController = createProfileActivity.getNavController();
                    // Without a NavController, the false case does nothing.
                    if (navController != null) {
                        navController.navigate("CameraDeniedExplanationScreen");
                    }
                }
                break;
            case 3:
                Profile savedProfile = (Profile) obj;
                // kind is 3 here, so the default branch runs: success events, then
                // startMainActivity.
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(savedProfile, "newProfile");
                        createProfileActivity.sendProfileSuccessEvents(savedProfile);
                        createProfileActivity.goToNextScreen(savedProfile);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(savedProfile, "profile");
                        createProfileActivity.sendProfileSuccessEvents(savedProfile);
                        createProfileActivity.startMainActivity();
                        break;
                }
                break;
            // Reached for any kind above 3 or below 0, for example 4, which is handled like kind
            // 1.
            default:
                Throwable error = (Throwable) obj;
                switch (kind) {
                    case 1:
                        NullChecks.checkNotNullParameter(error, "throwable");
                        createProfileActivity.onError(error);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(error, "throwable");
                        createProfileActivity.onError(error);
                        break;
                }
        }
    }
}
