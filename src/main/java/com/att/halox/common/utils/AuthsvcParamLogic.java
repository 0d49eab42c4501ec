/*
 * Builds the credential part of an authsvc JSON request body. The mode given at construction
 * decides both how the stored request is cast and which keys are written; `LoadParameters` adds
 * those keys to the caller's object in place.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthsvcParamLogic extends BaseAuthsvcLogic {
    public final int mode;
    public final BaseRequest request;

    public AuthsvcParamLogic(BaseRequest request, int mode) {
        this.mode = mode; // 0->AaidPassword, otherwise XIDPIN
        this.request = request;
    }

    @Override
    public void LoadParameters(JSONObject object) {
        // Mode 0 casts the request to `AaidPwdAuthsvcRequestBean` and writes userID and password.
        // Any other mode casts to `XID_PinAuthsvcRequestBean` and writes userID and mkPIN. A
        // request of the other bean type makes the cast throw `ClassCastException`, which the
        // catch here does not handle.
        switch (this.mode) {
            case 0: // AaidPassword
                try {
                    object.put("userID", ((AaidPwdAuthsvcRequestBean) request).getUserID());
                    object.put("password", ((AaidPwdAuthsvcRequestBean) request).getPassword());
                } catch (JSONException e2) {
                    // The failure is only logged. Keys put before it stay in the object.
                    LogUtils.e("JSONException", e2.getMessage());
                }
                break;
            default: // XIDPIN
                try {
                    object.put("userID", ((XID_PinAuthsvcRequestBean) request).getUserID());
                    object.put("mkPIN", ((XID_PinAuthsvcRequestBean) request).getMkPIN());
                } catch (JSONException e) {
                    LogUtils.e("JSONException in XIDPinAuthentication", e.getMessage());
                }
                break;
        }
    }
}
