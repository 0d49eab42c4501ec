/*
 * Checks how a call's length in seconds is written: under a minute as seconds, except zero, which
 * is "0 min". From a minute on it is written in minutes rounded up, so 61 seconds is "2 min".
 */
package com.dallenia.safepath.family.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContactPhoneFormatterTest {

    @Test
    public void aCallLastsSecondsUnderAMinuteAndWholeMinutesRoundedUpFromIt() {
        assertEquals("0 min", ContactPhoneFormatter.formatDuration(0));
        assertEquals("45 sec", ContactPhoneFormatter.formatDuration(45));
        assertEquals("1 min", ContactPhoneFormatter.formatDuration(60));
        assertEquals("2 min", ContactPhoneFormatter.formatDuration(61));
    }
}
