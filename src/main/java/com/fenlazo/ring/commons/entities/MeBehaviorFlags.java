package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The client behaviour switches that the server gives the signed-in user (the gateway's
 * MeBehaviorFlags, copied by their JSON names).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class MeBehaviorFlags implements RealmModel {

    public Boolean hideNetworkLocAccUnpairedUsers = false;

    public Boolean adaptivePairingEnabled = false;

    public Boolean useServerToRequestLocation = false;

    public Boolean useIosMdmV2PairingFlow = false;

    public Boolean showAppSurvey = true;

    public Boolean useTwoStepPairingFlow = false;

    /**
     * Whether the accuracy of a network location is hidden (for users whose device is not paired).
     */
    public Boolean getHideLocationAccuracy() {
        return hideNetworkLocAccUnpairedUsers;
    }
}
