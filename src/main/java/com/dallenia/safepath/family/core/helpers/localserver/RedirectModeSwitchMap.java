/*
 * Builds a table that turns a RedirectMode ordinal into a fixed case number from 1 to 10, so a
 * switch on RedirectMode can branch on plain ints. Each entry is set in its own try block catching
 * NoSuchFieldError. A constant missing at run time then leaves its slot at 0 instead of failing
 * class initialization.
 */
package com.dallenia.safepath.family.core.helpers.localserver;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.RedirectMode;

public abstract class RedirectModeSwitchMap {
    /**
     * Indexed by RedirectMode ordinal; 0 means no case number was assigned.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$parentalcontrol$vpn$RedirectMode;

    // Maps each RedirectMode ordinal to its switch case index
    static {
        // The table is sized from values(), so any constant not listed below keeps the value 0.
        int[] ordinals = new int[RedirectMode.values().length];
        try {
            ordinals[RedirectMode.Filter.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.FilterPrek.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.FilterKid.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.FilterTeen.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.FilterAdult.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.Unknown.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.Pause.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.TimeLimit.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.Bedtime.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RedirectMode.OffTime.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned only after every slot is filled.
        $SwitchMap$com$dallenia$safepath$family$core$data$model$parentalcontrol$vpn$RedirectMode = ordinals;
    }
}
