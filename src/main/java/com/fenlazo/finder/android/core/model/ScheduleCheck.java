package com.fenlazo.finder.android.core.model;

import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.util.DateUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * <p>Defines a schedule check.</p>
 *
 */
public class ScheduleCheck implements ObjectTypeIdentifier<ScheduleCheck>, Serializable {

    protected long id;
    protected long assetId;
    protected int timeToFire;
    protected long landmarkId;
    protected boolean notifyParentViaEmail;
    protected boolean notifyParentViaSMS;
    protected boolean notifyParentViaPush;
    protected boolean notifyThirdPartyViaEmail;
    protected String thirdPartyEmail;
    protected String timezone;
    /**
     * The constructors store a TreeSet here, but setWeekDaysToFire can store any collection,
     * including null.
     */
    protected Collection<Weekday> weekDaysToFire;

    /**
     * The properties here are tacked on properties that can only be read from the data records, not posted to the
     * server.  This allows us to take advantage of the timezone conversion code in the object.
     */
    protected TimeZone displayTimezone;

    protected AlertDirection alertDirection;

    /**
     * Constructor.
     */
    public ScheduleCheck() {
        // The schedule id defaults to 0, and compareTo treats all checks sharing an id as equal.
        this(0, 0, 0, null, 0, false, false, false,false, null, null, null);
    }

    /**
     * Constructor.  Creates ScheduleCheck instance from parameters passed in.
     *
     * @param id                       this object's ID in the database
     * @param assetId                  The identifier of the asset the schedule check is for
     * @param landmarkId               The id of the landmark which the schedule check is for
     * @param weekDaysToFire           The weekdays on which the check should repeat
     * @param timeToFire               The time that the schedule check should fire (in seconds from midnight)
     * @param notifyParentViaEmail     True if the parent should be notified viaEmail upon schedule firing, false
     *                                 otherwise
     * @param notifyParentViaSMS       True if the parent should be notified via sms upon schedule firing, false
     *                                 otherwise
     * @param notifyThirdPartyViaEmail True if the third party specified should be notified by email upon schedule
     *                                 firing, false otherwise
     * @param thirdPartyEmail          The email of the third party to notify if applicable
     * @param timezone                 The timezone in which the schedule is set
     */
    public ScheduleCheck(long id, long assetId, long landmarkId, Collection<Weekday> weekDaysToFire,
                         int timeToFire,
                         boolean notifyParentViaEmail, boolean notifyParentViaSMS, boolean notifyParentViaPush, boolean notifyThirdPartyViaEmail,
                         String thirdPartyEmail, String timezone, AlertDirection alertDirection) {
        this.id = id;
        this.assetId = assetId;
        this.landmarkId = landmarkId;

        // Always makes a fresh TreeSet, so a null or empty argument yields an empty set, never
        // null.
        setWeekdaysToFireInFinderTimezone(weekDaysToFire);

        this.timeToFire = timeToFire;

        this.notifyParentViaEmail = notifyParentViaEmail;
        this.notifyParentViaSMS = notifyParentViaSMS;
        this.notifyParentViaPush = notifyParentViaPush;
        this.notifyThirdPartyViaEmail = notifyThirdPartyViaEmail;
        this.thirdPartyEmail = thirdPartyEmail;
        this.timezone = timezone;
        this.alertDirection = alertDirection;
    }

    /**
     * Gets the schedule check id
     *
     * @return The schedule check id
     */
    public final long getId() {
        return id;
    }

    /**
     * Sets the schedule check id
     *
     * @param id The schedule check id
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Gets the alert direction
     *
     * @return The alert direction
     */
    public AlertDirection getAlertDirection() {
        return alertDirection;
    }

    /**
     * Sets the alert direction
     *
     * @param alertDirection The alert direction
     */
    public void setAlertDirection(AlertDirection alertDirection) {
        this.alertDirection = alertDirection;
    }

    /**
     * Gets the weekdays on which the check should repeat in terms of finder timezone
     *
     * @return The weekdays on which the check should repeat
     */
    public final Collection<Weekday> getWeekdaysToFireInFinderTimezone() {
        // Returns a new sorted set, so changes to it do not reach the stored days; it throws if
        // the stored collection is null.
        Set<Weekday> weekdays = new TreeSet<>();

        for (Weekday weekday : weekDaysToFire) {
            weekdays.add(Weekday.valueOf(weekday.toString()));
        }

        return weekdays;
    }

    /**
     * Sets the days of the week to fire the schedule check in terms of finder timezone
     *
     * @param weekdays day of week to fire the check
     */
    public final void setWeekdaysToFireInFinderTimezone(Collection<Weekday> weekdays) {
        weekDaysToFire = new TreeSet<>();
        if (weekdays != null && !weekdays.isEmpty()) {
            for (Weekday weekday : weekdays) {
                // Each constant is looked up again by its name, so the result holds the same set
                // of constants in sorted order.
                weekDaysToFire.add(Weekday.valueOf(weekday.name()));
            }
        }
    }

    /**
     * Gets the asset ID
     *
     * @return The asset ID
     */
    public final long getAssetId() {
        return assetId;
    }

    /**
     * Sets the asset ID
     *
     * @param assetId The asset ID
     */
    public final void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    /**
     * Gets the time to fire the schedule check in terms of finder timezone
     *
     * @return The time to fire
     */
    public final int getTimeToFireInFinderTimezone() {
        // Returns the same field as getTimeToFire; both read seconds from midnight in the finder
        // timezone.
        return timeToFire;
    }

    /**
     * Sets the time to fire the schedule check in terms of finder timezone
     *
     * @param timeToFire The time to fire
     */
    public final void setTimeToFireInFinderTimezone(int timeToFire) {
        this.timeToFire = timeToFire;
    }

    /**
     * Gets the landmark ID
     * @return The landmark ID
     */
    public final long getLandmarkId() {
        return landmarkId;
    }

    /**
     * Sets the landmark ID
     *
     * @param landmarkId The landmark ID
     */
    public final void setLandmarkId(long landmarkId) {
        this.landmarkId = landmarkId;
    }

    /**
     * True if the parent should be notified via email upon schedule firing, false otherwise
     *
     * @return True if the parent should be notified via email upon schedule firing, false otherwise
     */
    public final boolean isNotifyParentViaEmail() {
        return notifyParentViaEmail;
    }

    /**
     * True if the parent should be notified via email upon schedule firing, false otherwise
     *
     * @param notifyParentViaEmail True if the parent should be notified via email upon schedule firing, false otherwise
     */
    public final void setNotifyParentViaEmail(boolean notifyParentViaEmail) {
        this.notifyParentViaEmail = notifyParentViaEmail;
    }

    /**
     * True if the parent should be notified via SMS upon schedule firing, false otherwise
     *
     * @return True if the parent should be notified via SMS upon schedule firing, false otherwise
     */
    public final boolean isNotifyParentViaSMS() {
        return notifyParentViaSMS;
    }

    /**
     * True if the parent should be notified via push upon schedule firing, false otherwise
     *
     * @param notifyParentViaPush True if the parent should be notified via push upon schedule firing, false
     * otherwise
     */
    public final void setNotifyParentViaPush(boolean notifyParentViaPush) {
        this.notifyParentViaPush = notifyParentViaPush;
    }

    /**
     * True if the parent should be notified via push upon schedule firing, false otherwise
     *
     * @return True if the parent should be notified via push upon schedule firing, false otherwise
     */
    public final boolean isNotifyParentViaPush() {
        return notifyParentViaPush;
    }
    /**
     * True if the parent should be notified via SMS upon schedule firing, false otherwise
     *
     * @param notifyParentViaSMS True if the parent should be notified via SMS upon schedule firing, false otherwise
     */
    public final void setNotifyParentViaSMS(boolean notifyParentViaSMS) {
        this.notifyParentViaSMS = notifyParentViaSMS;
    }

    /**
     * True if the third party specified should be notified by email, false otherwise
     *
     * @return True if the third party specified should be notified by email, false otherwise
     */
    public final boolean isNotifyThirdPartyViaEmail() {
        return notifyThirdPartyViaEmail;
    }

    /**
     * True if the third party specified should be notified by email, false otherwise
     *
     * @param notifyThirdPartyViaEmail True if the third party specified should be notified by email, false otherwise
     */
    public final void setNotifyThirdPartyViaEmail(boolean notifyThirdPartyViaEmail) {
        this.notifyThirdPartyViaEmail = notifyThirdPartyViaEmail;
    }

    /**
     * Gets the time the schedule could be fired
     *
     * @return The time the schedule could be fired
     */
    public final int getTimeToFire() {
        return timeToFire;
    }

    /**
     * Sets the time to fire the schedule
     *
     * @param timeToFire The time to fire the schedule
     */
    public final void setTimeToFire(int timeToFire) {
        this.timeToFire = timeToFire;
    }

    /**
     * Gets the timezone of the Finder
     *
     * @return The timezone of the Finder
     */
    public final String getTimezone() {
        return timezone;
    }

    /**
     * Sets the timezone of the Finder
     *
     * @param timezone The timezone of the Finder
     */
    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Gets the days of the week to fire the schedule check
     *
     * @return The days of the week to fire the schedule check
     */
    public final Collection<Weekday> getWeekDaysToFire() {
        return weekDaysToFire;
    }

    /**
     * Sets the days of the week to fire the schedule check
     *
     * @param weekDaysToFire day of week to fire the check
     */
    public final void setWeekDaysToFire(Collection<Weekday> weekDaysToFire) {
        this.weekDaysToFire = weekDaysToFire;
    }

    /**
     * Gets the email address of the third party if applicable
     *
     * @return Email address of the third party if applicable
     */
    public final String getThirdPartyEmail() {
        return thirdPartyEmail;
    }

    /**
     * Sets the email address of the third party if applicable
     *
     * @param thirdPartyEmail Email address of the third party if applicable
     */
    public final void setThirdPartyEmail(String thirdPartyEmail) {
        this.thirdPartyEmail = thirdPartyEmail;
    }

    /**
     * Time stored is in the finder's timezone...  this returns that timezone.
     *
     * @return The timezone of the finder.
     */
    public final String getFinderTimezoneString() {
        // Returns the same field as getTimezone; the two accessor pairs are interchangeable.
        return timezone;
    }

    /**
     * Sets the timezone of the finder.
     *
     * @param timezone The timezone in which the finder is located
     */
    public final void setFinderTimezoneString(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Returns this ScheduleCheck as a Serializable.
     *
     * @return This object.
     */
    public Serializable getSerializable() {
        return this;
    }

    /**
     * The display timezone.
     *
     * @return The display timezone.
     */
    public TimeZone getDisplayTimezone() {
        return displayTimezone;
    }

    /**
     * Sets the display timezone.
     *
     * @param displayTimezone The display timezone.
     */
    public void setDisplayTimezone(TimeZone displayTimezone) {
        this.displayTimezone = displayTimezone;
    }

    /**
     * Collection of week days to fire the schedule check in terms of display timezone
     *
     * @return Collection of week days
     */
    public Collection<Weekday> getWeekdaysToFireInDisplayTimezone() {
        // DateUtil handles the shift of days between the finder and display timezones.
        return DateUtil.getWeekdaysToFireInDisplayTimezone(this);
    }

    /**
     * Sets the days of the week to fire the schedule check in terms of display timezone
     *
     * @param weekdays day of week to fire the check
     */
    public void setWeekdaysToFireInDisplayTimezone(Collection<Weekday> weekdays) {
        // The days are first turned from display timezone into finder timezone, then stored as a
        // fresh sorted set.
        setWeekdaysToFireInFinderTimezone(DateUtil.getWeekdaysToFireInFinderTimezone(this, weekdays));
    }

    /**
     * Sets the time to fire the schedule check in terms of display timezone
     *
     * @param hhmm The time to fire the schedule check
     */
    public void setTimeToFireInDisplayTimezone(int hhmm) {
        // The argument is seconds from midnight despite the name; adding the finder offset moves
        // it into finder time.
        hhmm += DateUtil.getFinderOffset(this);

        // Only a single wrap is done in each direction, so this assumes the input plus offset lies
        // within one day either side of zero.
        if (hhmm < 0) {
            hhmm += DateUtil.SECONDS_IN_DAY;
        }

        if (hhmm >= DateUtil.SECONDS_IN_DAY) {
            hhmm -= DateUtil.SECONDS_IN_DAY;
        }

        this.setTimeToFireInFinderTimezone(hhmm);
    }

    /**
     * Gets the time to fire the schedule check in terms of display timezone
     *
     * @return The time to fire the schedule check
     */
    public int getTimeToFireInDisplayTimezone() {
        int hhmm = this.getTimeToFireInFinderTimezone();

        // For example 82800 seconds (23:00) plus a 7200 display offset gives 90000, which wraps to
        // 3600 (01:00).
        hhmm += DateUtil.getDisplayOffset(this);

        //This is an insurance thing in case of math issues
        if (hhmm < 0) {
            hhmm += DateUtil.SECONDS_IN_DAY;
        }

        //Wrap around if it goes past the end of the day.
        if (hhmm >= DateUtil.SECONDS_IN_DAY) {
            hhmm -= DateUtil.SECONDS_IN_DAY;
        }

        return hhmm;
    }

    /**
     * Marks this object for mixed lists that hold several types.
     */
    @Override
    public ObjectTypeIdentifier.Type getType() {
        return ObjectTypeIdentifier.Type.SCHEDULE_CHECK;
    }

    /**
     * Compares two schedule checks on their time to fire in finder
     * timezone, later times first.  If the times are the same, we
     * compare the id, so two different checks never compare as equal.
     */
    @Override
    public int compareTo(@NonNull ScheduleCheck o) {

        // Equal ids compare as equal even when the times differ, which differs from equals where
        // every field counts.
        if (o.getId() == this.getId()) {
            return 0;
        } else {
            Integer ourTime = this.getTimeToFireInFinderTimezone();
            Integer theirTime = o.getTimeToFireInFinderTimezone();

            // Comparing their time against ours reverses the order, so later fire times sort first.
            int result = theirTime.compareTo(ourTime);
            if (result == 0) {
                // The larger id sorts first; this tie-break keeps distinct checks from colliding
                // in a TreeSet.
                result = o.getId() < this.getId() ? -1 : 1;
            }
            return result;
        }
    }

    /**
     * Returns a copy of this object.
     *
     * @return A copy
     */
    @Override
    public ScheduleCheck copy() {
        // The days are copied into a new TreeSet so the copy does not share the collection;
        // displayTimezone is not carried over.
        return new ScheduleCheck(id, assetId, landmarkId, new TreeSet<>(weekDaysToFire), timeToFire, notifyParentViaEmail,
                notifyParentViaSMS, notifyParentViaPush,
                notifyThirdPartyViaEmail, thirdPartyEmail, timezone, alertDirection);
    }

    /**
     * Equality method.  Returns true if the objects contain the same data.  Also returns true if the object in
     * question is the identical
     *
     * @param o The object to test
     * @return True if o represents the same object
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScheduleCheck)) {
            return false;
        } else {
            ScheduleCheck s = (ScheduleCheck) o;

            // Compares every primitive field plus alertDirection by reference, which is correct
            // when that type is an enum.
            if (this.getId() != s.getId() ||
                    this.getAssetId() != s.getAssetId() ||
                    this.getTimeToFire() != s.getTimeToFire() ||
                    this.getLandmarkId() != s.getLandmarkId() ||
                    this.isNotifyParentViaEmail() != s.isNotifyParentViaEmail() ||
                    this.isNotifyParentViaSMS() != s.isNotifyParentViaSMS() ||
                    this.isNotifyParentViaPush() != s.isNotifyParentViaPush() ||
                    this.isNotifyThirdPartyViaEmail() != s.isNotifyThirdPartyViaEmail() ||
                    this.getAlertDirection() != s.getAlertDirection()) {
                return false;
            } else if (this.getThirdPartyEmail() != null ? !this.getThirdPartyEmail().equals(s.getThirdPartyEmail()) : s.getThirdPartyEmail() != null) {
                return false;
            } else if (this.getTimezone() != null ? !this.getTimezone().equals(s.getTimezone()) : s.getTimezone() != null) {
                return false;
            } else if (this.getWeekDaysToFire() != null ? !this.getWeekDaysToFire().equals(s.getWeekDaysToFire()) : s.getWeekDaysToFire() != null) {
                return false;
            } else if (this.getDisplayTimezone() != null ? !this.getDisplayTimezone().equals(s.getDisplayTimezone()) : s.getDisplayTimezone() != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Provides a calculated hash value
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into the low half, as
        // Long.hashCode does.
        int result = (int) (this.getId() ^ (this.getId() >>> 32));

        result = 31 * result + (this.getAlertDirection() != null ? this.getAlertDirection().hashCode() : 0);

        result = 31 * result + (int) (this.getAssetId() ^ (this.getAssetId() >>> 32));

        result = 31 * result + (int) (this.getTimeToFire());

        result = 31 * result + (int) (this.getLandmarkId() ^ (this.getLandmarkId() >>> 32));

        result = 31 * result + (this.isNotifyParentViaEmail() ? 1 : 0);

        result = 31 * result + (this.isNotifyParentViaSMS() ? 1 : 0);

        result = 31 * result + (this.isNotifyParentViaPush() ? 1 : 0);

        result = 31 * result + (this.isNotifyThirdPartyViaEmail() ? 1 : 0);

        result = 31 * result + (this.getThirdPartyEmail() != null ? this.getThirdPartyEmail().hashCode() : 0);

        result = 31 * result + (this.getTimezone() != null ? this.getTimezone().hashCode() : 0);

        // Uses the same fields as equals, so equal checks always produce equal hashes.
        result = 31 * result + (this.getWeekDaysToFire() != null ? this.getWeekDaysToFire().hashCode() : 0);

        result = 31 * result + (this.getDisplayTimezone() != null ? this.getDisplayTimezone().hashCode() : 0);

        return result;
    }

    /**
     * Returns a string representation of this schedule check instance
     */
    @Override
    public String toString() {
        return "ScheduleCheck{" +
                "id=" + id +
                ", alertDirection=" + alertDirection +
                ", assetId=" + assetId +
                ", timeToFire=" + timeToFire +
                ", landmarkId=" + landmarkId +
                ", notifyParentViaEmail=" + notifyParentViaEmail +
                ", notifyParentViaSMS=" + notifyParentViaSMS +
                ", notifyParentViaPush=" + notifyParentViaPush +
                ", notifyThirdPartyViaEmail=" + notifyThirdPartyViaEmail +
                ", thirdPartyEmail='" + thirdPartyEmail + '\'' +
                ", timezone='" + timezone + '\'' +
                ", weekDaysToFire=" + weekDaysToFire +
                ", displayTimezone=" + displayTimezone +
                '}';
    }
}
