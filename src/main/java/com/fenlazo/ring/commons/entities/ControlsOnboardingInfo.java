package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What the controls onboarding recommends: the predefined policies to start with. Read from the
 * gateway's ControlsOnboardingInfo by ControlsOnboardingInfoConverter.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ControlsOnboardingInfo implements Entity {
    @PrimaryKey
    public String id;
    public RealmList<String> recommendedPolicyIds = new RealmList<>();
}
