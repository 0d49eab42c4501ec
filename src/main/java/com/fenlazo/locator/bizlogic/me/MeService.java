package com.fenlazo.locator.bizlogic.me;

import android.content.Context;
import android.util.Pair;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.MeBehaviorFlags;
import com.fenlazo.ring.commons.entities.UnmetRequirement;

import io.reactivex.a0;
import io.reactivex.b;

import java.util.List;

public interface MeService {

    a0<Boolean> isLoggedIn();

    a0<Boolean> isEnrolled();

    a0<MeBehaviorFlags> getMeBehaviorFlags();

    /**
     * Unlike getMeBehaviorFlags, this variant needs an Android Context from the caller.
     */
    a0<MeBehaviorFlags> loadMeBehaviorFlags(Context context);

    /**
     * Returns an Optional, so callers must handle a device id that is absent.
     */
    a0<Optional<String>> getDeviceId();

    a0<String> getAnalyticsId();

    a0<Pair<String, String>> getEncryptionKey();

    a0<String> getLatestCipherKeyId();

    b registerDevice(String registrationId);

    a0<Me> loadMe();

    a0<Me> getMe();

    b refresh();

    a0<String> getMeUserId();

    /**
     * Takes the user id explicitly, unlike getAnalyticsId.
     */
    a0<String> fetchUserAnalyticsId(String userId);

    /**
     * Returns list of requirements which need to be fulfilled
     *
     * @return list of Unmet Requirements
     */
    a0<List<UnmetRequirement>> getUnmetRequirements();
}
