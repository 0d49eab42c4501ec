package com.fasterxml.jackson.databind.introspect;

import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.ArrayList;
import java.util.function.Function;

import kotlin.Pair;

/**
 * The app's small key and value mappers under one class (moved into this package by the
 * shrinker); kind picks the mapping: 3 a device's udid (map key), 4 the device itself (map value),
 * 5 and 6 an event's date (sort key), 7 a new list for a group key, 8 a category's name (sort key),
 * 9 to 12 whether a plan device type has the parental controls (content filtering) that the
 * slider cards' filtering checks ask for, 14 the first element of a pair.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3:
                return ((Device) obj).getUdid();
            case 4:
                return obj;
            case 5:
            case 6:
                return ((FamilyEvent) obj).getDate();
            case 7:
                return new ArrayList();
            case 8:
                return ((ParentalControlCategory) obj).getName();
            case 9:
            case 10:
            case 11:
            case 12:
                return ((com.dallenia.safepath.family.core.data.model.PricePlanDeviceType) obj).isParentalControlsEnabled();
            default:
                return ((Pair) obj).getFirst();
        }
    }
}
