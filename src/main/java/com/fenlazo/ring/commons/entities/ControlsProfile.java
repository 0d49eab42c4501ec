package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A controls profile: the predefined and custom policies, the block of all internet and the
 * security settings. Read from the gateway's ControlsProfile by ControlsProfileConverter.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ControlsProfile implements Entity {
    @PrimaryKey
    public String id;
    public RealmList<String> predefinedPolicyIds = new RealmList<>();
    public RealmList<DomainPolicy> customPolicies = new RealmList<>();
    public Boolean blockAllInternet;
    public SecuritySettings securitySettings;
}
