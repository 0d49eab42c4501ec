/*
 * Publishes named int identifiers as public static fields of an abstract class, which cannot be
 * instantiated, so callers read them as StringResourceIds.name. None of the fields is final, so
 * any code can reassign one and every later reader sees the new value.
 */
package com.att.securefamilyplus;

public abstract class StringResourceIds {
    /**
     * Values rise by one in declaration order but skip some numbers. For example, 2131820553 is
     * missing between the cancel-rewards and exceptions entries, so callers must look ids up by
     * name, never compute them from a neighbour.
     */
    public static int capitalized_period_days = 2131820544;
    public static int capitalized_period_days_description = 2131820545;
    public static int capitalized_period_hours = 2131820546;
    public static int capitalized_period_hours_description = 2131820547;
    public static int capitalized_period_minutes = 2131820548;
    public static int capitalized_period_minutes_description = 2131820549;
    public static int capitalized_period_seconds = 2131820550;
    public static int capitalized_period_seconds_description = 2131820551;
    public static int content_filters_cancel_rewards_message = 2131820552;
    public static int parental_controls_category_exceptions = 2131820554;
    public static int period_days = 2131820555;
    public static int period_hours = 2131820556;
    public static int period_minutes = 2131820557;
    public static int period_seconds = 2131820558;
    public static int plural_calls = 2131820559;
    public static int plural_texts = 2131820560;
    public static int relative_period_minutes = 2131820563;
    public static int short_period_hours = 2131820564;
    public static int short_period_minutes = 2131820565;
}
