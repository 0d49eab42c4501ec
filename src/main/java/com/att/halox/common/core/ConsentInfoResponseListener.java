/*
 * Callback for a consent check: a ConsentCheckResponse on success, or an error string.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.ConsentCheckResponse;

public interface ConsentInfoResponseListener {
    public void onSuccess(ConsentCheckResponse result);
    public void onFailed(String error);
}
