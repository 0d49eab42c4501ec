package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A content category that the content filters group their restrictions in: its names, texts and
 * icon on the dashboard and in the onboarding.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class Category implements Entity {

    @PrimaryKey
    public String id;

    public String displayName;

    public String description;

    public String iconUrl;

    public String onboardingDisplayName;

    public String onboardingDescription;

    public String onboardingIconUrl;
}
