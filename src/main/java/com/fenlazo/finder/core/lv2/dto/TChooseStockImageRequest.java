package com.fenlazo.finder.core.lv2.dto;

/**
 * Links a stock image to an asset by ids. Both are boxed Longs that may be null.
 */
public class TChooseStockImageRequest {
    private Long assetId;
    private Long imageId;

    /**
     * Gets the value of the assetId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getAssetId() {
        return assetId;
    }

    /**
     * Sets the value of the assetId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setAssetId(Long value) {
        this.assetId = value;
    }

    /**
     * Gets the value of the imageId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getImageId() {
        return imageId;
    }

    /**
     * Sets the value of the imageId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setImageId(Long value) {
        this.imageId = value;
    }

}
