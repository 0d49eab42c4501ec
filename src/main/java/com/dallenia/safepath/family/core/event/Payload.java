/*
 * Mutable holder for one text value, null until it is assigned.
 */
package com.dallenia.safepath.family.core.event;

public final class Payload {

    public String text;

}
