/*
 * Predicate that tests reward and off-time entries against one stored date, with predicateId
 * choosing the rule. Id 0 passes reward limits to RewardsActivity.isRewardForDate. Id 1 checks
 * off-time schedules. Any other id checks off-time extensions.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit;

import java.time.LocalDate;
import java.util.function.Predicate;

public final class RewardFilterPredicate implements Predicate
{
    public final int predicateId;
    public final LocalDate date;

    public RewardFilterPredicate(LocalDate localDate, int predicateId) {
        this.predicateId = predicateId;
        this.date = localDate;
    }

    @Override
    public final boolean test(Object o) {
        final int predicateId = this.predicateId;
        // Holds false and is the fallback result of the extension branch.
        final boolean noMatch = false;
        boolean offTimeMatches = false;
        final LocalDate date = this.date;
        switch (predicateId) {
            case 0: {
                return RewardsActivity.isRewardForDate(date, (ProfileRewardTimeLimit)o);
            }
            case 1: {
                final ProfileOffTime profileOffTime = (ProfileOffTime)o;
                // Matches enabled entries whose type is anything but OffTime and whose days
                // include the date's weekday. For example, an enabled entry of another type that
                // lists MONDAY matches every Monday date.
                if (profileOffTime.getType() != ProfileOffTimeType.OffTime && profileOffTime.getEnabled() && profileOffTime.getDays().contains(date.getDayOfWeek())) {
                    offTimeMatches = true;
                }
                return offTimeMatches;
            }
            default: {
                final ProfileOffTimeExtension profileOffTimeExtension = (ProfileOffTimeExtension)o;
                boolean extensionMatches = noMatch;
                // Compares only weekdays, not full dates, so an extension dated on one Tuesday
                // matches any Tuesday. The extension must also have a non-null start.
                if (profileOffTimeExtension.getDate().getDayOfWeek() == date.getDayOfWeek()) {
                    extensionMatches = noMatch;
                    if (profileOffTimeExtension.getStart() != null) {
                        extensionMatches = true;
                    }
                }
                return extensionMatches;
            }
        }
    }
}
