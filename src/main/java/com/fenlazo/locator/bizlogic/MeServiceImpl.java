/*
 * Answers questions about the signed-in user through the Me data manager. The login, enrollment
 * and device id checks read only the Me cache. Most other reads go through getMe, while the load
 * and refresh methods call refreshMe for a new Me. Missing values get defaults: empty behavior
 * flags, an empty device id and an empty list of unmet requirements.
 */
package com.fenlazo.locator.bizlogic;

import android.content.Context;
import android.util.Pair;

import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.MeBehaviorFlags;
import com.fenlazo.ring.commons.entities.UnmetRequirement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's own record, read through the Me data manager: stored when there is one,
 * else fetched from the server. A user is logged in while a Me is stored, and enrolled once the
 * Me names the user's device.
 */
public class MeServiceImpl implements MeService {

    public final MeDataManager meDataManager;

    @Inject
    public MeServiceImpl(MeDataManager meDataManager) {
        this.meDataManager = meDataManager;
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        // isEmpty gives true when no Me is cached and the map inverts it, so an empty cache means
        // not logged in.
        return meDataManager.getMeCache().isEmpty().map(empty -> !empty);
    }

    @Override
    public Single<Boolean> isEnrolled() {
        // An empty cache and a cached Me without a device id both give false.
        return meDataManager.getMeCache()
                .map(me -> me.getDeviceId() != null)
                .toSingle(false);
    }

    @Override
    public Single<MeBehaviorFlags> getMeBehaviorFlags() {
        return meDataManager.getMe().map(this::behaviorFlagsOf);
    }

    @Override
    public Single<MeBehaviorFlags> loadMeBehaviorFlags(Context context) {
        // Unlike getMeBehaviorFlags, this refreshes the Me before reading its flags.
        return meDataManager.refreshMe().map(this::behaviorFlagsOf);
    }

    @Override
    public Single<Optional<String>> getDeviceId() {
        return meDataManager.getMeCache()
                .map(me -> Optional.ofNullable(me.getDeviceId()))
                .toSingle(Optional.empty());
    }

    @Override
    public Single<String> getAnalyticsId() {
        return meDataManager.getMe().map(me -> me.getAnalyticsId() != null ? me.getAnalyticsId() : me.getId());
    }

    @Override
    public Single<Pair<String, String>> getEncryptionKey() {
        // The key id and the key come from the same Me, so they belong together; either one may be
        // null inside the Pair.
        return meDataManager.getMe().map(me -> new Pair<>(me.getCipherKeyId(), me.getCipherKey()));
    }

    @Override
    public Single<String> getLatestCipherKeyId() {
        return meDataManager.getMe().map(Me::getCipherKeyId);
    }

    @Override
    public Completable registerDevice(String registrationId) {
        return meDataManager.registerPushToken(registrationId);
    }

    @Override
    public Single<Me> loadMe() {
        return meDataManager.refreshMe();
    }

    @Override
    public Single<Me> getMe() {
        return meDataManager.getMe();
    }

    @Override
    public Completable refresh() {
        // ignoreElement drops the fetched Me and keeps only success or failure.
        return meDataManager.refreshMe().ignoreElement();
    }

    @Override
    public Single<String> getMeUserId() {
        return meDataManager.getMe().map(Me::getId);
    }

    /** The analytics id of the user: the signed-in user's own, else the user's id. */
    @Override
    public Single<String> fetchUserAnalyticsId(String userId) {
        // Only the signed-in user's own id uses the Me's analytics id. For example, with Me id
        // "u1" and analytics id "a1", "u1" gives "a1" and "u2" gives "u2". A null userId throws
        // NullPointerException inside the map.
        return meDataManager.getMe().map(me -> userId.equals(me.getId()) && me.getAnalyticsId() != null
                ? me.getAnalyticsId() : userId);
    }

    @Override
    public Single<List<UnmetRequirement>> getUnmetRequirements() {
        // A new list is returned, so callers can change it without touching the Me.
        return meDataManager.getMe().map(me -> me.getUnmetRequirements() != null
                ? new ArrayList<>(me.getUnmetRequirements()) : new ArrayList<>());
    }

    private MeBehaviorFlags behaviorFlagsOf(Me me) {
        return me.getBehaviorFlags() != null ? me.getBehaviorFlags() : new MeBehaviorFlags();
    }
}
