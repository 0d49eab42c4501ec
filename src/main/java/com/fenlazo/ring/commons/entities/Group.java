/*
 * Holds a group's identity, name, timezone, owner user id, channel info, carrier features and a
 * list of GroupMember entries as a Realm-annotated entity whose setters return this for chaining.
 * The admin and managed channel accessors go through the nested ChannelInfo and create it on first
 * write, so callers never handle it directly. equals and hashCode use the same five fields and
 * leave out timezone and carrierFeatures. Both call methods on id, so id must be set before a
 * Group is compared or stored in a hash-based collection.
 */
package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.commons.entities.json.GsonIgnore;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import javax.annotation.Nullable;

/**
 * A Group represents a logical grouping of Users.
 */
@RealmClass
public class Group implements Entity {

    public String id;
    public String name;
    public String timezone;

    public ChannelInfo channelInfo;
    @GsonIgnore
    public RealmList<GroupMember> members;
    public String ownerUserId;
    @Nullable
    public GroupCarrierFeatures carrierFeatures;

    /**
     * Starts with an empty member list so toString and getGroupMember can iterate without a null
     * check; setMembers can still replace it with null, after which both throw.
     */
    public Group() {
        members = new RealmList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Group group = (Group) o;

        if (!id.equals(group.id)) return false;
        if (name != null ? !name.equals(group.name) : group.name != null) return false;
        if (channelInfo != null ? !channelInfo.equals(group.channelInfo) : group.channelInfo != null) return false;
        if (members != null ? !members.equals(group.members) : group.members != null) return false;
        return ownerUserId != null ? ownerUserId.equals(group.ownerUserId) : group.ownerUserId == null;

    }

    @Override
    public int hashCode() {
        // Combines exactly the fields that equals compares, chaining with 31 and using 0 for null
        // fields, so groups that are equal always hash alike.
        int result = id.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (channelInfo != null ? channelInfo.hashCode() : 0);
        result = 31 * result + (members != null ? members.hashCode() : 0);
        result = 31 * result + (ownerUserId != null ? ownerUserId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Group{");
        result.append("id=");
        result.append(id);
        result.append(", members=");
        String separator = "";
        // Lists only member ids: a group g1 with members whose ids are a and b prints as
        // Group{id=g1, members=a, b}. A null members list throws a NullPointerException here.
        for (GroupMember member : members) {
            result.append(separator);
            result.append(member.getId());
            separator = ", ";
        }
        result.append("}");
        return result.toString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Group setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Group setName(String name) {
        this.name = name;
        return this;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public Group setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
        return this;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Group setChannelInfo(ChannelInfo info) {
        this.channelInfo = info;
        return this;
    }

    public Group setMembers(RealmList<GroupMember> members) {
        this.members = members;
        return this;
    }

    public RealmList<GroupMember> getMembers() {
        return this.members;
    }

    public String getTimezone() {
        return timezone;
    }

    public Group setTimezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    /**
     * Returns null both when the admin channel id is unset and when there is no ChannelInfo at
     * all.
     */
    public String getAdminChannel() {
        if(getChannelInfo() != null) {
            return getChannelInfo().getAdminChannelId();
        }

        return null;
    }

    /**
     * When no ChannelInfo exists yet, a fresh one is attached first, so setting the admin channel
     * on a new group cannot hit a null; setManagedChannel below does the same.
     */
    public Group setAdminChannel(String adminChannel) {
        if(getChannelInfo() == null) {
            setChannelInfo(new ChannelInfo());
        }

        getChannelInfo().setAdminChannelId(adminChannel);

        return this;
    }

    public String getManagedChannel() {
        if(getChannelInfo() != null) {
            return getChannelInfo().getManagedChannelId();
        }

        return null;
    }

    public Group setManagedChannel(String managedChannel) {
        if(getChannelInfo() == null) {
            setChannelInfo(new ChannelInfo());
        }

        getChannelInfo().setManagedChannelId(managedChannel);

        return this;
    }

    /**
     * Scans linearly and returns the first member whose user id matches, or null if none does.
     * userId must be non-null because equals is called on it.
     */
    public GroupMember getGroupMember(String userId) {
        for (GroupMember groupMember: getMembers()) {
            if (userId.equals(groupMember.getUserId())) {
                return groupMember;
            }
        }
        return null;
    }

    @Nullable
    public GroupCarrierFeatures getGroupCarrierFeatures() {
        return carrierFeatures;
    }

    public Group setGroupCarrierFeatures(GroupCarrierFeatures carrierFeatures) {
        this.carrierFeatures = carrierFeatures;
        return this;
    }
}
