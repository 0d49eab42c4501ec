/*
 * Snapshot of a place as shown in the history feed: name, group, center coordinates, radius,
 * address, and the id of the record it belongs to. Gson maps the JSON keys lat and lon onto the
 * latitude and longitude fields. getPlaceType reads keyword arrays from Android resources and
 * matches them against the lower-cased name to pick an icon and fill color through the Type enum.
 * Equality and hashing use seven fields and leave out parentRecordId. Fields are reached through
 * realmGet$/realmSet$ accessors so a Realm proxy can override them.
 */
package com.fenlazo.ring.commons.entities.history;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.R;

import g.d.v4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Historical place object used to represent place data on location record event of user history feed
 */
@RealmClass
public class HistoricalPlace implements Entity, v4 {

    public String id;
    public String groupId;
    public String name;
    /**
     * Boxed Double, so an absent coordinate stays null; getLocation returns null unless both
     * latitude and longitude are present.
     */
    @SerializedName("lat")
    public Double latitude;
    @SerializedName("lon")
    public Double longitude;
    public Double radiusMeters;
    public String addressString;
    /**
     * Id of the record this snapshot belongs to. Its setter returns void, unlike the other
     * setters, so it cannot be chained, and it takes no part in equals or hashCode.
     */
    public String parentRecordId;

    public HistoricalPlace() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Place categories, each pairing a drawable resource id for the icon with a color resource id
     * for the map fill; getPlaceType picks one from the place name.
     */
    public enum Type {
        WORK(R.drawable.ic_place_work, R.color.map_place_work_fill_color),
        HOME(R.drawable.ic_place_home, R.color.map_place_home_fill_color),
        SCHOOL(R.drawable.ic_place_school, R.color.map_place_school_fill_color),
        CUSTOM(R.drawable.ic_place_custom, R.color.map_place_custom_fill_color);

        public final int icon;
        public final int color;

        Type(int icon, int color) {
            this.icon = icon;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getIcon() {
            return icon;
        }
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getName() {
        return realmGet$name();
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public Location getLocation() {
        // Both coordinates must be non-null; if either is missing, no partial Location is built.
        if (realmGet$latitude() != null && realmGet$longitude() != null) {
            // Builds a new Location on each call, narrowing each Double to float, so precision
            // drops to about seven significant digits: for example, 48.85661234 is kept as roughly
            // 48.85661.
            return new Location()
                   .setLat(realmGet$latitude().floatValue())
                   .setLon(realmGet$longitude().floatValue());
        } else {
            return null;
        }
    }

    public Double getRadiusMeters() {
        return realmGet$radiusMeters();
    }

    public String getAddress() {
        return realmGet$addressString();
    }

    public String getParentRecordId() {
        return realmGet$parentRecordId();
    }

    /**
     * Checks the home, work and school keyword arrays in that order and returns the first that
     * matches. A name matching both home and work keywords yields HOME, and a name matching none
     * yields CUSTOM. It needs a Context to read the arrays and a non-null name.
     */
    public Type getPlaceType(Context context) {
        if (containsKeywords(R.array.place_type_home_keywords, context)) {
            return Type.HOME;
        } else if (containsKeywords(R.array.place_type_work_keywords, context)) {
            return Type.WORK;
        } else if (containsKeywords(R.array.place_type_school_keywords, context)) {
            return Type.SCHOOL;
        } else {
            return Type.CUSTOM;
        }
    }

    @Override
    public HistoricalPlace setId(String id) {
        realmSet$id(id);
        return this;
    }

    public HistoricalPlace setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    public HistoricalPlace setName(String name) {
        realmSet$name(name);
        return this;
    }

    public HistoricalPlace setLatitude(Double latitude) {
        realmSet$latitude(latitude);
        return this;
    }

    public HistoricalPlace setLongitude(Double longitude) {
        realmSet$longitude(longitude);
        return this;
    }

    public HistoricalPlace setRadiusMeters(Double radiusMeters) {
        realmSet$radiusMeters(radiusMeters);
        return this;
    }

    public HistoricalPlace setAddress(String address) {
        realmSet$addressString(address);
        return this;
    }

    public void setParentRecordId(String parentRecordId) {
        realmSet$parentRecordId(parentRecordId);
    }

    /**
     * Checks whether the lower-cased place name contains one of the keywords in string array from resource
     * @param resourceId id of resource to check
     * @param context caller context
     * @return true if any keyword is found in the name
     */
    private boolean containsKeywords(int resourceId, Context context) {
        String[] keywordArray = context.getResources().getStringArray(resourceId);
        // Only the name is lower-cased, not the keywords, so a keyword matches only when it is
        // itself written in lower case; the name must be non-null.
        String name = realmGet$name().toLowerCase();
        for (String keyword : keywordArray) {
            // A plain substring test, so a keyword also matches inside a longer word.
            if (name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain HistoricalPlace.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoricalPlace that = (HistoricalPlace) o;

        // Each field is compared null-safely: two nulls count as equal, while a null and a value
        // do not. Latitude, longitude and radius use Double.equals, which treats NaN as equal to
        // itself and 0.0 as different from -0.0.
        if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null) {
            return false;
        }
        if (realmGet$groupId() != null ? !realmGet$groupId().equals(that.realmGet$groupId()) : that.realmGet$groupId
            () != null) {
            return false;
        }
        if (realmGet$name() != null ? !realmGet$name().equals(that.realmGet$name()) : that.realmGet$name() != null) {
            return false;
        }
        if (realmGet$latitude() != null ? !realmGet$latitude().equals(that.realmGet$latitude()) : that.realmGet$latitude
            () != null) {
            return false;
        }
        if (realmGet$longitude() != null ? !realmGet$longitude().equals(that.realmGet$longitude()) : that
            .realmGet$longitude() != null) {
            return false;
        }
        if (realmGet$radiusMeters() != null ? !realmGet$radiusMeters().equals(that.realmGet$radiusMeters()) : that
            .realmGet$radiusMeters() != null) {
            return false;
        }
        return realmGet$addressString() != null ? realmGet$addressString().equals(that.realmGet$addressString()) : that
               .realmGet$addressString() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the multiply-by-31 pattern, each null
        // counting as 0, so equal places always hash alike; parentRecordId is left out of both.
        int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        result = 31 * result + (realmGet$groupId() != null ? realmGet$groupId().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$latitude() != null ? realmGet$latitude().hashCode() : 0);
        result = 31 * result + (realmGet$longitude() != null ? realmGet$longitude().hashCode() : 0);
        result = 31 * result + (realmGet$radiusMeters() != null ? realmGet$radiusMeters().hashCode() : 0);
        result = 31 * result + (realmGet$addressString() != null ? realmGet$addressString().hashCode() : 0);
        return result;
    }

    /**
     * The realmGet$/realmSet$ methods below are the only code that reads or writes the fields
     * directly.
     */
    @Override
    public String realmGet$addressString() {
        return addressString;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentRecordId() {
        return parentRecordId;
    }

    @Override
    public Double realmGet$radiusMeters() {
        return radiusMeters;
    }

    @Override
    public void realmSet$addressString(String addressString) {
        this.addressString = addressString;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentRecordId(String parentRecordId) {
        this.parentRecordId = parentRecordId;
    }

    @Override
    public void realmSet$radiusMeters(Double radiusMeters) {
        this.radiusMeters = radiusMeters;
    }
}
