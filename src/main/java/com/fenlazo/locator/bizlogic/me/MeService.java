/*
 * Defines the reactive contract for the current user entity Me: login and enrollment status,
 * behavior flags, identifiers, encryption key data, device registration, refresh and unmet
 * requirements. Lookups come back as Single results, while registerDevice and refresh return
 * Completable and report only completion or error.
 */
package com.fenlazo.locator.bizlogic.me;

import android.content.Context;
import android.util.Pair;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.MeBehaviorFlags;
import com.fenlazo.ring.commons.entities.UnmetRequirement;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

public interface MeService {

    Single<Boolean> isLoggedIn();

    Single<Boolean> isEnrolled();

    Single<MeBehaviorFlags> getMeBehaviorFlags();

    Single<MeBehaviorFlags> loadMeBehaviorFlags(Context context);

    /**
     * Optional wrapping lets a missing device id arrive as an ordinary value instead of as an
     * error.
     */
    Single<Optional<String>> getDeviceId();

    Single<String> getAnalyticsId();

    Single<Pair<String, String>> getEncryptionKey();

    Single<String> getLatestCipherKeyId();

    Completable registerDevice(String registrationId);

    Single<Me> loadMe();

    Single<Me> getMe();

    Completable refresh();

    Single<String> getMeUserId();

    Single<String> fetchUserAnalyticsId(String userId);

    /**
     * Returns list of requirements which need to be fulfilled
     *
     * @return list of Unmet Requirements
     */
    Single<List<UnmetRequirement>> getUnmetRequirements();
}
