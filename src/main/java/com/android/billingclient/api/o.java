package com.android.billingclient.api;

import com.att.astb.lib.util.ErrorListener;
import com.att.astb.lib.util.HaloHttpRequest;
import com.att.astb.lib.util.ResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.RequestSender;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * The login SDK's two-text holder (the app's own code, moved into this package by the shrinker):
 * as the SSAF analytics task, a the controller's URL and b the JSON body that it posts (the
 * HaloHttpRequest of kind 4); the cookies of the answer are kept in a CookieManager, from which
 * the response handler takes the SSAF stack. As the in-app message text builder, a the text and
 * b its colour.
 */
public final class o implements TaskBody {
    public String a;
    public String b;

    public o() {
    }

    @Override
    public final void run() {
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        HaloHttpRequest request = new HaloHttpRequest(this, a, new ResponseHandler(this, cookieManager, 0), new ErrorListener(this, 7), HaloXCommonCore.yeslog, 4);
        new RequestSender().send(request);
    }
}
