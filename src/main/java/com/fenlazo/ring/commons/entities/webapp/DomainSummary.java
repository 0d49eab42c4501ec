package com.fenlazo.ring.commons.entities.webapp;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A member's web activity summed by domain, read from the gateway's DnsDomainSummary by
 * DomainSummaryConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DomainSummary implements Entity {
    @PrimaryKey
    public String id;
}
