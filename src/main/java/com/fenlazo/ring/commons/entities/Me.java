package com.fenlazo.ring.commons.entities;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The signed-in user's own record from the overview: who and where the user is (user, device and
 * group ids), the channel group of the user's events, the client settings blob and the terms of
 * service still to accept.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class Me implements Entity, RealmModel {

    /**
     * The entity id and primary key.
     */
    @PrimaryKey
    public String userId;

    public String deviceId;

    public String groupId;

    public String pubnubChannelGroup;

    public String clientSettings;

    public RealmList<String> pendingTos;

    /** The names of the features that the account has (home network, on-the-go protection, ...). */
    public RealmList<String> features;

    /** How the app behaves for this user (pairing flows, location requests, surveys). */
    public MeBehaviorFlags behaviorFlags;

    /** The requirements that the user has yet to fulfil. */
    public RealmList<UnmetRequirement> unmetRequirements;

    /** The id the user is known by to analytics. */
    public String analyticsId;

    /** The id and the value of the newest key that the user's location messages are encrypted with. */
    public String cipherKeyId;

    public String cipherKey;

    public Me() {
        pendingTos = new RealmList<>();
        features = new RealmList<>();
        unmetRequirements = new RealmList<>();
    }

    /**
     * The ids of the terms of service documents that the user has yet to accept.
     */
    public List<String> getPendingTos() {
        return pendingTos;
    }

    @Override
    public Me setId(String id) {
        userId = id;
        return this;
    }

    @Override
    public String getId() {
        return userId;
    }
}
