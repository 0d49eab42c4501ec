package com.fenlazo.finder.core.lv2.dto;

/**
 * Asks for the family's location history between two times (epoch milliseconds), at most size events.
 */
public class TLocationHistoryRequest {
    private Long fromDate;
    private Long toDate;
    private Integer size;

    public TLocationHistoryRequest() {
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
