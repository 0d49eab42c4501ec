/*
 * Consent permission callback; success arrives either as a plain string or as a map from keys to
 * lists of strings.
 */
package com.att.halox.common.core;

import java.util.List;
import java.util.Map;

public interface ConsentPermissionResponseListener {
    public void onSuccess(String result);
    public void onSuccess(Map<String, List<String>> result);
    public void onFailed(String error);
}
