/*
 * Enumerates the three call directions: Incoming, Outgoing and Missed.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum CallType {
    Incoming,
    Outgoing,
    Missed
}
