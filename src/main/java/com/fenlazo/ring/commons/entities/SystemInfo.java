package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The system settings that the overview gives: the places' bounds, the push topics for admins and
 * managed members, and where the policy icons come from.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class SystemInfo implements RealmModel {

    public PlacesConfig placesConfig;

    public PubnubApnsConfig pubnubAdminApnsConfig;

    public PubnubApnsConfig pubnubManagedApnsConfig;

    public String cloudinaryCloudName;

    public String policyIconDownloadUrl;
}
