package com.dallenia.safepath.family.core.helpers.parentalcontrol;

// Entry point through which ParentalControlPingAlarmReceiver gets injected
public interface ParentalControlCallback {
}
