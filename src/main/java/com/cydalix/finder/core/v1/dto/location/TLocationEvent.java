/*
 * Holds one entry of a family member's location history: the asset's id and name, when it was
 * recorded, and the outcome as a TLocateResult, which may be a located position or an error. Only
 * the recorded date has a setter.
 */
package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;
import java.util.Date;

/**
 * A located (or failed) position in a family member's history.
 */
public class TLocationEvent implements Serializable {
    private long assetId;
    private String assetName;
    private Date dateRecorded;
    /**
     * Read through getResult, which TScheduleCheckEvent overrides to return its own field instead.
     */
    private TLocateResult result;

    public TLocationEvent() {
    }

    public long getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public Date getDateRecorded() {
        return dateRecorded;
    }

    public void setDateRecorded(Date dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    public TLocateResult getResult() {
        return result;
    }
}
