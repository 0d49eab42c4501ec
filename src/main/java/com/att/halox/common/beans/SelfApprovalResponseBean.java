/*
 * Mutable holder for the status and request id of a self-approval push. It is filled by the
 * constructor or by the setters, and toString prints both values.
 */
package com.att.halox.common.beans;

/**
 * The answer of a self-approval push: its status and the request id.
 */
public class SelfApprovalResponseBean {
    private String status;
    private String requestId;

    public SelfApprovalResponseBean() {
    }

    /**
     * Takes the status first and the request id second; since both are Strings, swapping them is
     * not caught when compiling.
     */
    public SelfApprovalResponseBean(String status, String requestId) {
        this.status = status;
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * An unset field prints as null, for example requestId=null after the no-argument constructor.
     */
    @Override
    public String toString() {
        return "SelfApprovalResponseBean{" + "status=" + status + ", requestId=" + requestId + "}";
    }
}
