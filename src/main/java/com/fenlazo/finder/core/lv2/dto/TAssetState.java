package com.fenlazo.finder.core.lv2.dto;

/**
 * Pairs an asset with its provisioning state. Either field may be null.
 */
public class TAssetState {

    private TAsset asset;
    private TProvisioningState provisioningState;

    /**
     * Gets the value of the asset property.
     *
     * @return possible object is {@link TAsset }
     */
    public TAsset getAsset() {
        return asset;
    }

    /**
     * Sets the value of the asset property.
     *
     * @param value allowed object is {@link TAsset }
     */
    public void setAsset(TAsset value) {
        this.asset = value;
    }

    /**
     * Gets the value of the provisioningState property.
     *
     * @return possible object is {@link TProvisioningState }
     */
    public TProvisioningState getProvisioningState() {
        return provisioningState;
    }

    /**
     * Sets the value of the provisioningState property.
     *
     * @param value allowed object is {@link TProvisioningState }
     */
    public void setProvisioningState(TProvisioningState value) {
        this.provisioningState = value;
    }

}
