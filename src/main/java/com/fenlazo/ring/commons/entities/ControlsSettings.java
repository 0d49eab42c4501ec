package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The content controls of one member (the gateway's ControlsSettings): the chosen policies, the
 * member's own domain rules, whether all internet is blocked, and the security filters.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ControlsSettings implements Entity {

    public String userId;

    public String groupId;

    public RealmList<String> predefinedPolicyIds;

    public RealmList<DomainPolicy> customPolicies;

    public Boolean blockAllInternet;

    public SecuritySettings securitySettings;

    public ControlsSettings() {
        predefinedPolicyIds = new RealmList<>();
        customPolicies = new RealmList<>();
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public ControlsSettings setId(String id) {
        userId = id;
        return this;
    }
}
