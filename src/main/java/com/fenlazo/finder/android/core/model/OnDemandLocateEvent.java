/*
 * Serializable holder for one on-demand locate request. It keeps its requested time as a boxed
 * Long, so the time can be absent.
 */
package com.fenlazo.finder.android.core.model;

import java.io.Serializable;

/**
 * An on-demand locate event.
 *
 */
public class OnDemandLocateEvent implements Serializable {

    /**
     * Null after the no-arg constructor or after setting null, and toString then prints the word
     * null.
     */
    private Long requestedTime;

    public OnDemandLocateEvent() {

    }

    public OnDemandLocateEvent(Long requestedTime) {
        this.requestedTime = requestedTime;
    }

    public Long getRequestedTime() {
        return requestedTime;
    }

    public void setRequestedTime(Long requestedTime) {
        this.requestedTime = requestedTime;
    }

    @Override
    public String toString() {
        return "OnDemandLocateEvent{" +
                "requestedTime=" + requestedTime +
                '}';
    }
}
