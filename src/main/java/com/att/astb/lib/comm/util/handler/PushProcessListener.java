package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;

/**
 * Told how a QR, push or SMS sign-in request ended: its status, the kind of request, what the user
 * did, and the error where it failed.
 */
public interface PushProcessListener {

    void onResponse(HaloCPushStatus status, HaloCPushType type, HaloCPushAction action, SDKError error);
}
