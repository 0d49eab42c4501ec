package com.fenlazo.locator.bizlogic.location.impl;

/** Whether a member's device still sends its heartbeat: active, lost for a while, or gone. */
public enum HeartbeatState {
    HEART_BEAT_ACTIVE,
    HEART_BEAT_LOST,
    HEART_BEAT_GONE
}
