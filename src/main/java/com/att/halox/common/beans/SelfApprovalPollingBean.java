package com.att.halox.common.beans;

/**
 * Request bean that polls the state of a self-approval request by its auth request id.
 */
public class SelfApprovalPollingBean extends BaseRequest {

    private String access_token;
    private String auth_req_id;

    public SelfApprovalPollingBean(String access_token, String auth_req_id) {
        this.access_token = access_token;
        this.auth_req_id = auth_req_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAuth_req_id() {
        return auth_req_id;
    }
}
