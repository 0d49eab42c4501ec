/*
 * Pairs a managed channel id, which is both the primary key and the Entity id, with an admin
 * channel id; equality and hashing cover both ids.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ChannelInfo implements Entity, RealmModel {

    @PrimaryKey
    public String managedChannelId;

    public String adminChannelId;

    public ChannelInfo() {
        this.managedChannelId = null;
        this.adminChannelId = null;
    }

    @Override
    public ChannelInfo setId(String id) {
        managedChannelId = id;
        return this;
    }

    @Override
    public String getId() {
        return managedChannelId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelInfo that = (ChannelInfo) o;

        // Null-safe comparison: two nulls match, while one null and one non-null value differ.
        if (managedChannelId != null ? !managedChannelId.equals(that.managedChannelId) : that.managedChannelId != null) return false;
        return adminChannelId != null ? adminChannelId.equals(that.adminChannelId) : that.adminChannelId == null;
    }

    @Override
    public int hashCode() {
        int result = managedChannelId != null ? managedChannelId.hashCode() : 0;
        // Multiplying by 31 mixes the two ids, so swapping them usually yields a different hash;
        // with both ids null the result is 0.
        result = 31 * result + (adminChannelId != null ? adminChannelId.hashCode() : 0);
        return result;
    }
}
