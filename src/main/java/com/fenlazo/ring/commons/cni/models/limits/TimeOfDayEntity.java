/*
 * Stores a time of day as nullable hours and minutes under an id, and is persisted through Realm.
 * Each new instance gets a fresh random UUID as its id and null hours and minutes, which are then
 * filled in by the fluent hours()/minutes() calls or by the setters. All access goes through the
 * realmGet$/realmSet$ pairs, so a Realm proxy subclass can intercept it. An hours value of 0 means
 * end of day, and RestrictionUtil.durationBetween treats it as 24.
 */
package com.fenlazo.ring.commons.cni.models.limits;

import com.fenlazo.ring.commons.entities.Entity;

import generated.realm.TimeOfDayEntityRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Defines specific time in a day.
 */
@RealmClass
public class TimeOfDayEntity implements Entity, TimeOfDayEntityRealmProxyInterface {

    public String id;

    /**
     * Boxed so that an unset value is null; callers that unbox it, such as durationBetween, need
     * it set first.
     */
    public Integer hours;

    public Integer minutes;


    public TimeOfDayEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each call generates a new id, so two entities holding the same time never share an id.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$hours(null);
        realmSet$minutes(null);
    }

    /**
     * Hours of day. 0 indicates end of a day.
     *
     * @return hours
     **/
    public Integer getHours() {
        return realmGet$hours();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    /**
     * Minutes of hour.
     *
     * @return minutes
     **/
    public Integer getMinutes() {
        return realmGet$minutes();
    }

    /**
     * Fluent form that returns this, e.g. new TimeOfDayEntity().hours(1).minutes(30).
     */
    public TimeOfDayEntity hours(Integer hours) {
        realmSet$hours(hours);
        return this;
    }

    public TimeOfDayEntity minutes(Integer minutes) {
        realmSet$minutes(minutes);
        return this;
    }

    public void setHours(Integer hours) {
        realmSet$hours(hours);
    }

    /**
     * Declared to return Entity, so chaining further TimeOfDayEntity calls after it needs a cast.
     */
    @Override
    public Entity setId(String id) {
        realmSet$id(id);
        return this;
    }

    public void setMinutes(Integer minutes) {
        realmSet$minutes(minutes);
    }


    /**
     * Leaves out the id; hours 9 with minutes unset prints "hours: 9" and "minutes: null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeOfDay {\n");

        sb.append("    hours: ").append(toIndentedString(realmGet$hours())).append("\n");
        sb.append("    minutes: ").append(toIndentedString(realmGet$minutes())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested line breaks by four spaces so that multi-line values stay aligned under
        // their label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Accessor for id.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Mutator for id.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Accessor for hours.
     */
    @Override
    public Integer realmGet$hours() {
        return hours;
    }

    /**
     * Mutator for hours.
     */
    @Override
    public void realmSet$hours(Integer hours) {
        this.hours = hours;
    }

    /**
     * Accessor for minutes.
     */
    @Override
    public Integer realmGet$minutes() {
        return minutes;
    }

    /**
     * Mutator for minutes.
     */
    @Override
    public void realmSet$minutes(Integer minutes) {
        this.minutes = minutes;
    }


}
