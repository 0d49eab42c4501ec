/*
 * Keeps one saved place, with coordinates, name, address and per-user notification settings, in a
 * form Realm can store and Gson can serialize. Public getters and setters reach fields only
 * through realmGet$/realmSet$ pairs, so a subclass that overrides those pairs decides where values
 * live. Looking up a user's setting adds a default entry when none exists, so a read can change
 * the list. The place type is not stored but is derived each time from whole words of the name.
 * Equality and hashing cover the eight scalar fields but not the settings.
 */
package com.fenlazo.ring.commons.entities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.fenlazo.ring.common.geo.LatLon;

import io.realm.RealmList;
import g.d.y2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RealmClass
public class Place implements Entity, y2 {
    public String id;
    public String groupId;
    public String name;
    public String suggestionId;
    /**
     * Gson reads and writes this as "lat", and longitude as "lon".
     */
    @SerializedName("lat")
    public Double latitude;
    @SerializedName("lon")
    public Double longitude;
    public Double radiusMeters;
    /**
     * The constructor starts this as an empty list, so iterating it needs no null check unless a
     * setter later stores null.
     */
    public RealmList<PlaceNotificationSetting> notificationSettings;
    public String addressString;

    public Place() {
        // Only Realm proxy subclasses take this branch; they need their object context before the
        // accessor call below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$notificationSettings(new RealmList<>());
    }

    public String getAddress() {
        return realmGet$addressString();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public LatLon getLatLon() {
        return new LatLon(realmGet$latitude(), realmGet$longitude());
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * Null unless both coordinates are set. Each coordinate is narrowed to float: near 37 degrees
     * a float step is 2^-18, about 0.0000038 degrees or roughly 0.4 m, so finer detail is lost.
     */
    public Location getLocation() {
        if (realmGet$latitude() != null && realmGet$longitude() != null) {
            return new Location().setLat(realmGet$latitude().floatValue()).setLon(realmGet$longitude().floatValue());
        }
        return null;
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    public List<PlaceNotificationSetting> getNotificationSettings() {
        return realmGet$notificationSettings();
    }

    /**
     * Returns the first setting, in list order, whose user id equals the given one; equals is
     * called on each stored setting's user id, so every stored setting needs a non-null user id.
     * With no match, a default setting is appended and returned. On a Realm-managed place this
     * makes the lookup a write, which needs a write transaction.
     */
    public PlaceNotificationSetting getPlaceSettingsForUser(String userId) {
        for (PlaceNotificationSetting placeNotificationSetting : (RealmList<PlaceNotificationSetting>) realmGet$notificationSettings()) {
            if (placeNotificationSetting.getUserId().equals(userId)) {
                return placeNotificationSetting;
            }
        }
        PlaceNotificationSetting placeSetting = createNewPlaceSetting(userId);
        realmGet$notificationSettings().add(placeSetting);
        return placeSetting;
    }

    /**
     * Both alerts are off and push is on, so isEnabled() on the result is false.
     */
    private PlaceNotificationSetting createNewPlaceSetting(String userId) {
        PlaceNotificationSetting placeSetting = new PlaceNotificationSetting()
                .setUserId(userId)
                .setNotifyOnEnter(false)
                .setNotifyOnExit(false)
                .setPush(true);
        return placeSetting;
    }

    /**
     * Tests home, then work, then school keywords and returns the first hit. A name that matches
     * both home and work keywords is therefore HOME, and a null name or no hit gives CUSTOM.
     */
    public Type getPlaceType(final Context context) {
        if (containsKeywords(R.array.place_type_home_keywords, context)) {
            return Type.HOME;
        }
        if (containsKeywords(R.array.place_type_work_keywords, context)) {
            return Type.WORK;
        }
        if (containsKeywords(R.array.place_type_school_keywords, context)) {
            return Type.SCHOOL;
        }
        return Type.CUSTOM;
    }

    private boolean containsKeywords(int resource, final Context context) {
        if (realmGet$name() == null) {
            return false;
        }

        String[] arrayOfKeywords = context.getResources()
                                          .getStringArray(resource);
        // Lowercases with the default locale and splits on runs of non-letters, so "Mom's House 2"
        // gives ["mom", "s", "house"]. Keywords are lowercased too, and a keyword must equal a
        // whole token: "house" matches, "hous" does not. A leading non-letter yields an empty
        // first token.
        String[] nameTokens = realmGet$name().toLowerCase().split("\\P{L}+");
        List<String> nameTokensList = Arrays.asList(nameTokens);
        for (String keyword : arrayOfKeywords) {
            if (nameTokensList.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public Double getRadiusMeters() {
        return realmGet$radiusMeters();
    }

    public String getSuggestionId() {
        return realmGet$suggestionId();
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields that equals compares, using the usual multiply-by-31 step
        // and 0 for null. The settings list is left out, so changing settings never changes the
        // hash.
        int result = (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$groupId() != null ? realmGet$groupId().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$latitude() != null ? realmGet$latitude().hashCode() : 0);
        result = 31 * result + (realmGet$longitude() != null ? realmGet$longitude().hashCode() : 0);
        result = 31 * result + (realmGet$radiusMeters() != null ? realmGet$radiusMeters().hashCode() : 0);
        result = 31 * result + (realmGet$suggestionId() != null ? realmGet$suggestionId().hashCode() : 0);
        result = 31 * result + (realmGet$addressString() != null ? realmGet$addressString().hashCode() : 0);
        return result;
    }

    public Place setAddress(String address) {
        realmSet$addressString(address);
        return this;
    }

    public Place setGroupId(String groupId) {
        realmSet$groupId(groupId);
        return this;
    }

    @Override
    public Place setId(String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * Because the parameters are primitives, both coordinates are non-null after this call.
     */
    public Place setLatLon(double latitude, double longitude) {
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        return this;
    }

    public Place setLatitude(Double latitude) {
        realmSet$latitude(latitude);
        return this;
    }

    public Place setLongitude(Double longitude) {
        realmSet$longitude(longitude);
        return this;
    }

    public Place setName(String name) {
        realmSet$name(name);
        return this;
    }

    /**
     * Copies the elements into a new RealmList, so later changes to the caller's list do not reach
     * this place, though the setting objects themselves are shared. settings must not be null.
     */
    public Place setNotificationSettings(List<PlaceNotificationSetting> settings) {
        RealmList<PlaceNotificationSetting> placeNotificationSettings = new RealmList<>();
        placeNotificationSettings.addAll(settings);
        realmSet$notificationSettings(placeNotificationSettings);
        return this;
    }

    public Place setRadiusMeters(Double radiusMeters) {
        realmSet$radiusMeters(radiusMeters);
        return this;
    }

    public Place setSuggestionId(String suggestionId) {
        realmSet$suggestionId(suggestionId);
        return this;
    }

    @Override
    public String toString() {
        // Serializes the public fields, settings included, with a fresh Gson on each call and
        // "lat"/"lon" as key names.
        return new Gson().toJson(this);
    }

    /**
     * First ensures the user has an entry, possibly a new default, then removes it and appends the
     * given setting, so the replacement always ends up last. Removal uses equals, which the
     * setting class does not override, so exactly the object found is removed.
     */
    public void updateSettingForUser(PlaceNotificationSetting setting, String userId) {
        PlaceNotificationSetting placeSettingsForUser = getPlaceSettingsForUser(userId);
        realmGet$notificationSettings().remove(placeSettingsForUser);
        realmGet$notificationSettings().add(setting);
    }

    /**
     * Each type carries two drawable resource ids, read through getIcon and getEditIcon; CUSTOM is
     * the fallback chosen by getPlaceType.
     */
    public enum Type {
        WORK(R.drawable.ic_place_work, R.drawable.ic_work_ghost_entry),
        HOME(R.drawable.ic_place_home, R.drawable.ic_home_ghost_entry),
        SCHOOL(R.drawable.ic_place_school, R.drawable.ic_school_ghost_entry),
        CUSTOM(R.drawable.ic_place_custom, R.drawable.ic_place_ghost_entry);

        public final int icon;
        public final int editIcon;

        Type(final int icon,
             final int editIcon) {
            this.icon = icon;
            this.editIcon = editIcon;
        }

        public int getEditIcon() {
            return editIcon;
        }

        public int getIcon() {
            return icon;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class match is exact, so a Place never equals an instance of a subclass such as a
        // Realm proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        final Place place = (Place) o;

        // Null-safe comparison of the same eight fields that hashCode uses; the settings list is
        // ignored.
        if (!Objects.equals(realmGet$id(), place.realmGet$id())) {
            return false;
        }
        if (!Objects.equals(realmGet$groupId(), place.realmGet$groupId())) {
            return false;
        }
        if (!Objects.equals(realmGet$name(),
                place.realmGet$name())) {
            return false;
        }
        if (!Objects.equals(realmGet$latitude(), place.realmGet$latitude())) {
            return false;
        }
        if (!Objects.equals(realmGet$longitude(), place.realmGet$longitude())) {
            return false;
        }
        if (!Objects.equals(realmGet$radiusMeters(), place.realmGet$radiusMeters())) {
            return false;
        }
        if (!Objects.equals(realmGet$suggestionId(), place.realmGet$suggestionId())) {
            return false;
        }
        return Objects.equals(realmGet$addressString(), place.realmGet$addressString());

    }

    /**
     * The accessor pairs from here on are the only methods that touch the fields directly.
     */
    @Override
    public String realmGet$addressString() {
        return addressString;
    }

    @Override
    public void realmSet$addressString(String addressString) {
        this.addressString = addressString;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList realmGet$notificationSettings() {
        return notificationSettings;
    }

    @Override
    public void realmSet$notificationSettings(RealmList notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public Double realmGet$radiusMeters() {
        return radiusMeters;
    }

    @Override
    public void realmSet$radiusMeters(Double radiusMeters) {
        this.radiusMeters = radiusMeters;
    }

    @Override
    public String realmGet$suggestionId() {
        return suggestionId;
    }

    @Override
    public void realmSet$suggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }
}
