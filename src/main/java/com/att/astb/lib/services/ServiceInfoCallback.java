/*
 * Callback that receives the edited saved-user list together with the raw response body.
 */
package com.att.astb.lib.services;

import com.att.astb.lib.comm.util.beans.userLogonInfo;

import java.util.List;

public interface ServiceInfoCallback {
    void onResponse(List<userLogonInfo> userLogonInfo, String responsebody);
}
