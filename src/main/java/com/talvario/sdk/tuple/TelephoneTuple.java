package com.talvario.sdk.tuple;

/**
 * The phone's call state (idle, ringing, in a call, or not readable), as written into the ticks.
 */
public class TelephoneTuple extends Tuple {

    public enum TelephoneEvent {
        CALL_STATE_IDLE,
        CALL_STATE_RINGING,
        CALL_STATE_OFFHOOK,
        CALL_STATE_UNAVAILABLE
    }

    public final TelephoneEvent event;

    public TelephoneTuple(TelephoneEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "TelephoneTuple{ts=" + ts + ", event=" + event + '}';
    }
}
