/*
 * Four units a billing period is counted in, MINUTE through MONTH.
 */
package com.dallenia.safepath.family.core.data.model;

public enum BillingPeriodUnit {
    MINUTE,
    HOUR,
    DAY,
    MONTH;
}
