package com.fenlazo.ring.commons.entities;

import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A parent's own rule for one domain (the gateway's CustomPolicy): the domain and whether it is
 * blocked or trusted, kept by the list's name.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DomainPolicy implements Entity {

    public String id;

    public String domain;

    public String blockType;
}
