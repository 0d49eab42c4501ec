/*
 * Enumerates five named time-limit states, which carry no fields or methods.
 */
package com.dallenia.safepath.family.core.activity.reward;

public enum TimeLimitState
{
    TIME_LIMITS_ELIGIBLE_FOR_SET_NOT_EDIT, 
    TIME_LIMITS_ELIGIBLE_FOR_SET_AND_EDIT, 
    TIME_LIMIT_NOT_SET, 
    TIME_LIMIT_IS_NOT_ELIGIBLE, 
    ALL_TIME_LIMITS_REWARDED;
}
