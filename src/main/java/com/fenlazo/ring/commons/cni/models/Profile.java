package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.entities.Entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The content filter profile of one family member (the asset), while the filters are set up: the
 * member's name and age, the restrictions chosen so far, and whether the parent chose no filters.
 * A profile that is kept is one whose onboarding is not finished.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Profile implements Entity {

    public String assetId;

    public String name;

    public Integer age;

    public List<Restriction> restrictions;

    public boolean noFiltersSelected;

    public boolean onboarding = true;

    /** A profile is stored under its asset (the member's user id). */
    @Override
    public String getId() {
        return assetId;
    }

    @Override
    public Profile setId(String id) {
        this.assetId = id;
        return this;
    }

    public Profile restrictions(List<Restriction> restrictions) {
        this.restrictions = restrictions;
        return this;
    }
}
