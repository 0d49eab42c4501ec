/*
 * Pairs an asset id with that asset's location data as one entry of a last-known-location reply;
 * both fields start null and the setters accept any value.
 */
package com.fenlazo.finder.core.lv2.dto.location;

public class TLastKnownLocateResponse {

    private Long assetId;
    private TLocateData locationInfo;

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public TLocateData getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(TLocateData locationInfo) {
        this.locationInfo = locationInfo;
    }

}
