/*
 * Handles a streamed text response only by logging it with a fixed prefix to
 * HaloXCommonCore.yeslog; the text is neither parsed nor passed on.
 */
package com.att.halox.common.utils;

import com.att.astb.lib.services.LogHelper;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

public final class JsonResponseParser extends StreamResponseHandler {
    @Override // com.dalvarel.YesHttp.core.StreamResponseHandler
    public final void responseMe(String response) {
        LogHelper.logWithPrefix("the requestGet TextBaseResponseListener.responseMe:", response, HaloXCommonCore.yeslog);
    }

}
