package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;

/**
 * Basic entity interface with an id.
 */
public interface Entity extends RealmModel {
    /**
     * Returns the entity for chaining; implementations may narrow the return type.
     */
    Entity setId(String id);

    String getId();
}
