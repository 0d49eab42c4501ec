/*
 * Mutable holder for the SNAP API's status, nonce and raw response text. It is filled by the
 * three-argument constructor or by the setters, and toString prints all three fields.
 */
package com.att.halox.common.beans;

/**
 * The answer of the SNAP API: status, nonce and the response body.
 */
public class SnapApiResponseBean {
    private String status;
    private String nonce;
    private String response;

    public SnapApiResponseBean() {
    }

    /**
     * Takes status, nonce and response in that order, all Strings, so arguments passed out of
     * order compile and land in the wrong fields.
     */
    public SnapApiResponseBean(String status, String nonce, String response) {
        this.status = status;
        this.nonce = nonce;
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Prints the response text in full; unset fields appear as null.
     */
    @Override
    public String toString() {
        return "SnapApiResponseBean{" + "status=" + status + ", nonce=" + nonce + ", response=" + response + "}";
    }
}
