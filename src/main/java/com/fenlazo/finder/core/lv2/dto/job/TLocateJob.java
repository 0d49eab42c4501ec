/*
 * Holds a locate result together with the asset id it concerns and an asynchronous job record;
 * every field starts null, and the getters and setters pass values through without checks.
 */
package com.fenlazo.finder.core.lv2.dto.job;

import com.fenlazo.finder.core.lv2.dto.location.TLocateContainer;

public class TLocateJob {
    
    private Long assetId;
    private TLocateContainer data;
    private TAsyncJob job;

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public TLocateContainer getData() {
        return data;
    }

    public void setData(TLocateContainer data) {
        this.data = data;
    }

    public TAsyncJob getJob() {
        return job;
    }

    public void setJob(TAsyncJob job) {
        this.job = job;
    }
    
}
