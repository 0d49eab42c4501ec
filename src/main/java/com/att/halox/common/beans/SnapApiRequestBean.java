package com.att.halox.common.beans;

/**
 * Request bean of the SNAP API, which returns the MSP token of a device authentication.
 */
public class SnapApiRequestBean extends BaseRequest {

    private String requestId;
    private String action;
    private String applicationId;

    public SnapApiRequestBean(String requestId, String action, String nonce, String applicationId) {
        this.requestId = requestId;
        this.action = action;
        this.applicationId = applicationId;
        setNonce(nonce);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAction() {
        return action;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
