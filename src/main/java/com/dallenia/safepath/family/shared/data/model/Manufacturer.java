package com.dallenia.safepath.family.shared.data.model;

/**
 * Device manufacturers as named constants, including an Unknown value.
 */
public enum Manufacturer {
    Apple,
    Automatic,
    Coolpad,
    Google,
    Infomark,
    Nest,
    Samsung,
    Trax,
    Unknown
}
