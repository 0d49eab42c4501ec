package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * Schedule information for a user in a group: the days of week and the second in day at which
 * the schedule applies, and whether it is enabled.
 */
@RealmClass
public class ScheduleCheck implements Entity, Comparable<ScheduleCheck>{
    @Getter
    @PrimaryKey
    public String id;

    /**
     * User getting checked against this schedule
     */
    @Getter
    public String userId;

    /**
     * Group getting checked against this schedule
     */
    @Getter
    public String groupId;

    /**
     * if the schedule is enabled
     */
    public boolean enabled;

    /**
     * The dayOfWeek-s when the schedule is enforced
     */
    public RealmList<Integer> daysOfWeek = new RealmList<>();

    /**
     * second in day when schedule should be enforced.
     */
    public int secondInDay;

    public ScheduleCheck() {
    }

    /**
     * @param onDayOfWeek day of week to add to the schedule.
     */
    public ScheduleCheck add(DayOfWeekEnum onDayOfWeek) {
        // Each day value is kept at most once, so adding a day already present leaves the list
        // unchanged.
        if (!daysOfWeek.contains(onDayOfWeek.getValue())) {
            daysOfWeek.add(onDayOfWeek.getValue());
        }
        return this;
    }

    /**
     * Schedules are equal when their days of week, in any order, and secondInDay match.
     */
    @Override
    public boolean equals(Object onOther) {
        // Only the days and secondInDay take part, as in hashCode; id, userId, groupId and
        // enabled are ignored.
        if (this == onOther) {
            return true;
        }
        if (!(onOther instanceof ScheduleCheck)) {
            return false;
        }
        ScheduleCheck other = (ScheduleCheck) onOther;
        List<Integer> mine = new ArrayList<>(daysOfWeek);
        List<Integer> theirs = new ArrayList<>(other.daysOfWeek);
        Collections.sort(mine);
        Collections.sort(theirs);
        return secondInDay == other.secondInDay && mine.equals(theirs);
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * @return return the secondInDay for which the schedule gets enforced.
     */
    public int getSecondInDay() {
        return secondInDay;
    }

    /**
     * @return the days of week on which the schedule gets enforced.
     */
    public List<DayOfWeekEnum> getDaysOfWeek() {
        // Converts the stored int values back to enum values in stored order.
        return Observable.fromIterable(daysOfWeek).map(DayOfWeekEnum::fromValue).toList()
                .blockingGet();
    }

    /**
     * Combines the squared hash codes of the days of week with the secondInDay.
     */
    @Override
    public int hashCode() {
        // Integer hash codes are the values themselves, so days 1 and 3 at secondInDay 3600 give
        // 3600 + (1 + 9) * 31 = 3910.
        int result = 0;
        // Summing squares makes the hash independent of day order, so the same days added in any
        // order hash alike.
        for (Integer dayOfWeek : daysOfWeek) {
            result += dayOfWeek.hashCode() * dayOfWeek.hashCode();
        }
        return secondInDay + result * 31;
    }

    /**
     * @param onDayOfWeek has to be provided to be removed.
     */
    public ScheduleCheck remove(DayOfWeekEnum onDayOfWeek) {
        if (daysOfWeek.contains(onDayOfWeek.getValue())) {
            // Boxing selects remove(Object) rather than remove(int index), so the day value is
            // removed, not the element at that position.
            daysOfWeek.remove(Integer.valueOf(onDayOfWeek.getValue()));
        }
        return this;
    }

    /**
     * @param onDaysOfWeek days of week replacing the current ones
     */
    public ScheduleCheck setDaysOfWeek(List<DayOfWeekEnum> onDaysOfWeek) {
        // Clearing first replaces the days rather than appending. Unlike add, duplicates in
        // onDaysOfWeek are kept, and an empty list leaves no days.
        daysOfWeek.clear();
        daysOfWeek.addAll(Observable.fromIterable(onDaysOfWeek)
                .map(DayOfWeekEnum::getValue).<RealmList<Integer>>toList(RealmList::new).blockingGet());
        return this;
    }

    /**
     * @param onEnabled whether the schedule is enabled.
     */
    public ScheduleCheck setEnabled(boolean onEnabled) {
        enabled = onEnabled;
        return this;
    }

    public ScheduleCheck setGroupId(String onGroupId) {
        groupId = onGroupId;
        return this;
    }

    /**
     * secondInDay for which the schedule gets enforced
     */
    public ScheduleCheck setSecondInDay(int onSecondInDay) {
        secondInDay = onSecondInDay;
        return this;
    }

    public ScheduleCheck setUserId(String onUserId) {
        userId = onUserId;
        return this;
    }

    /**
     * @param compareToOther  the schedule with which should compare this schedule.
     * @return the minus; 0; plus for scheduleCheck where secondInDay less than; equal; greater than SecondInDay of compared scheduleCheck.
     */
    @Override
    public int compareTo(ScheduleCheck compareToOther) {
        // Orders by secondInDay only; schedules at the same second compare as 0 whatever their
        // days.
        return Integer.compare(this.secondInDay, compareToOther.secondInDay);
    }

    @Override
    public ScheduleCheck setId(String onId) {
        id = onId;
        return this;
    }
}
