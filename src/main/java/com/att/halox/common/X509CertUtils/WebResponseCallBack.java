package com.att.halox.common.X509CertUtils;

import com.att.halox.common.beans.CertAuthCoreResponseBean;
import com.att.halox.common.beans.CertEapErrorResponseBean;

/**
 * Interface defining a Callback class which can be used
 * to return a response CertAuthCoreResponseBean or error.
 */
public interface WebResponseCallBack {
    /**
     * Called with the core response bean when the request completes; exactly one of these two
     * methods is expected per request.
     */
    void onSuccess(CertAuthCoreResponseBean response);
    void onFailure(CertEapErrorResponseBean errorResponse);
}
