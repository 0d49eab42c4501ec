package com.fenlazo.finder.core.lv2.dto;

/**
 * Asks for one family member's location history between two times (epoch milliseconds), at most size events.
 */
public class TLocationHistoryForAssetRequest extends TLocationHistoryRequest {
    private Long assetId;

    public TLocationHistoryForAssetRequest() {
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }
}
