/*
 * Holds a suggested place for a group, with coordinates, an address, a nested status object and
 * the ids of the users it concerns, in a form Realm can store and Gson can read with "lat"/"lon"
 * keys. As in Place, public methods reach fields only through realmGet$/realmSet$ pairs. Only
 * setId and the coordinate setters return this for chaining; the other setters return nothing. No
 * equals or hashCode is defined, so suggestions compare by identity.
 */
package com.fenlazo.ring.commons.entities;

import com.google.gson.annotations.SerializedName;
import com.fenlazo.ring.common.geo.LatLon;

import io.realm.RealmList;
import g.d.z2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PlaceSuggestion implements Entity, z2 {

    public String id;
    public String groupId;

    @SerializedName("lat")
    public Double latitude;
    @SerializedName("lon")
    public Double longitude;

    public String address;
    /**
     * A nested object that stays null until setStatus is called.
     */
    public PlaceSuggestionStatus status;
    /**
     * The constructor starts this as an empty list.
     */
    public RealmList<String> relevantUserIds;

    public PlaceSuggestion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$relevantUserIds(new RealmList<>());
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    /**
     * Passes null coordinates through unchanged; getLocation is the alternative that returns null
     * instead.
     */
    public LatLon getLatLon() {
        return new LatLon(realmGet$latitude(), realmGet$longitude());
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Location getLocation() {
        // Null unless both coordinates are set. Values are narrowed to float as in Place, so near
        // 37 degrees anything below about 0.0000038 degrees is lost.
        if (realmGet$latitude() != null && realmGet$longitude() != null) {
            return new Location().setLat(realmGet$latitude().floatValue()).setLon(realmGet$longitude().floatValue());
        }
        return null;
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public RealmList<String> getRelevantUserIds() {
        return realmGet$relevantUserIds();
    }

    public PlaceSuggestionStatus getStatus() {
        return realmGet$status();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    @Override
    public PlaceSuggestion setId(String id) {
        realmSet$id(id);
        return this;
    }

    public PlaceSuggestion setLatLon(double latitude, double longitude) {
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        return this;
    }

    public PlaceSuggestion setLatitude(Double latitude) {
        realmSet$latitude(latitude);
        return this;
    }

    public PlaceSuggestion setLongitude(Double longitude) {
        realmSet$longitude(longitude);
        return this;
    }

    /**
     * The shown accessor stores the caller's list itself, not a copy, so later changes to that
     * list show up here. Passing null replaces the empty list created by the constructor.
     */
    public void setRelevantUserIds(RealmList<String> relevantUserIds) {
        realmSet$relevantUserIds(relevantUserIds);
    }

    public void setStatus(PlaceSuggestionStatus status) {
        realmSet$status(status);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public RealmList realmGet$relevantUserIds() {
        return relevantUserIds;
    }

    @Override
    public void realmSet$relevantUserIds(RealmList relevantUserIds) {
        this.relevantUserIds = relevantUserIds;
    }

    @Override
    public PlaceSuggestionStatus realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(PlaceSuggestionStatus status) {
        this.status = status;
    }
}
