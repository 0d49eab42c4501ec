/*
 * Carries only the requested time of an on-demand locate, as a boxed Long that is null until set.
 */
package com.fenlazo.finder.core.lv2.dto.location;

public class TOnDemandLocateEvent {
    
    private Long requestedTime;

    public Long getRequestedTime() {
        return requestedTime;
    }

    public void setRequestedTime(Long requestedTime) {
        this.requestedTime = requestedTime;
    }

}
