/*
 * Marker type the time-change receiver casts its entry point to.
 */
package com.dallenia.safepath.family.core.broadcast.parentalcontrol;

public interface ParentalControlsEntryPoint {}
