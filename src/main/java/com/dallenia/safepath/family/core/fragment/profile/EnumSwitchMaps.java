/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number, so a
 * switch can branch on OccupantType or ProfileType by array index. Both tables are filled once in
 * the static initializer, before either field can be read. A constant that has no entry maps to 0,
 * and 0 matches none of the numbered cases.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by OccupantType ordinal: Driver gives 1 and Passenger gives 2.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$OccupantType;
    /**
     * Indexed by ProfileType ordinal: Admin 1, Child 2, Thing 3, Viewer 4, Home 5, Unmanaged 6.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType;

    static {
        int[] occupantTypes = new int[OccupantType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0 while the rest of the table is still filled.
        try {
            occupantTypes[OccupantType.Driver.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            occupantTypes[OccupantType.Passenger.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$OccupantType = occupantTypes;
        int[] profileTypes = new int[ProfileType.values().length];
        try {
            profileTypes[ProfileType.Admin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Child.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Thing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Viewer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Home.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            profileTypes[ProfileType.Unmanaged.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileType = profileTypes;
    }
}
