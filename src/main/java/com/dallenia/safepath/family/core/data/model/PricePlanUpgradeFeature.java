/*
 * Declares nine named feature constants, with no fields, methods or explicit values.
 */
package com.dallenia.safepath.family.core.data.model;

public enum PricePlanUpgradeFeature {
    REGISTER_DEVICE,
    RING,
    LOCK,
    WIPE,
    LOCATE_NOW,
    ADD_MEMBER,
    CREATE_NEW_AREA,
    MAP_BANNER,
    PARENTAL_CONTROLS
}
