/*
 * Enumerates six binding modes, U, UQ, S, SQ, US and UQS.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum BindingMode {
    U,
    UQ,
    S,
    SQ,
    US,
    UQS
}
