/*
 * A JSON string request that authenticates with a bearer token taken from the AppConsentInfoBean
 * cast from consentHolder.b_2. When response headers arrive, Set-Cookie and location headers are
 * passed to the ConsentInfoResponseListener cast from consentHolder.c_2. The first value of each
 * header is also copied into the map given at construction. The response holder is built once in
 * the constructor and returned on every getResponseHolder call.
 */
package com.att.halox.common.utils;

import com.att.astb.lib.util.RequestResponseHolder;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.Logger;
import com.dalvarel.YesHttp.core.ResponseHolder;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConsentInfoRequest extends StringRequest {
    /**
     * Created after super returns, because it wraps this request, and kept for the life of the
     * request.
     */
    public final RequestResponseHolder responseHolder;

    public final String key;

    public final androidx.work.impl.model.c consentHolder;

    /**
     * Owned by the caller and written during header handling, so it must be a mutable map.
     */
    public final Map headers;

    public ConsentInfoRequest(androidx.work.impl.model.c consentHolder, HttpMethod method, String url, ApiResponseHandler responseListener, androidx.viewpager2.widget.l errorListener, Logger logger, String key, HashMap headers) {
        super(method, url, responseListener, errorListener, logger, (short) 2);
        this.responseHolder = new RequestResponseHolder(this, 2);
        this.consentHolder = consentHolder;
        this.key = key;
        this.headers = headers;
    }

    @Override // com.dalvarel.YesHttp.core.StringRequest
    public final ResponseHolder getResponseHolder() {
        return this.responseHolder;
    }

    @Override
    public final void addRequestHeaders(HashMap hashMap) {
        hashMap.put("Content-Type", "application/json");
        // The token is read each time headers are added, so it reflects the bean at send time; a
        // null token gives the text "bearer null".
        hashMap.put("Authorization", "bearer "+((AppConsentInfoBean)consentHolder.b_2).getAccess_token());
        hashMap.put("Accept", "application/json");
    }

    @Override // com.dalvarel.YesHttp.core.StringRequest
    public final void onComplete() {
    }

    // Reports cookie and redirect headers to the listener and keeps the first value of every header
    @Override // com.dalvarel.YesHttp.core.StringRequest
    public final void handleResponseHeaders(Map map) {
        // A null or empty header map leaves the listener uncalled and the headers map unchanged.
        if (map != null && !map.isEmpty()) {
            Set<String> keySet = map.keySet();
            if (keySet != null && !keySet.isEmpty()) {
                for (String key : keySet) {
                    HaloXCommonCore.yeslog.log(">>> Consent Map Key " + key);
                    // "Set-Cookie" is compared case-sensitively; "location" matches in any
                    // case. The listener can be called once for each header, with the whole value
                    // list as text.
                    if (key != null && key.equals("Set-Cookie")) {
                        ((ConsentInfoResponseListener) this.consentHolder.c_2).onSuccess(new ConsentCheckResponse(key, map.get("Set-Cookie").toString()));
                    }
                    if (key != null && key.equalsIgnoreCase("location")) {
                        ((ConsentInfoResponseListener) this.consentHolder.c_2).onSuccess(new ConsentCheckResponse(key, map.get(key).toString()));
                    }
                    // Only element 0 is kept, so further values of a repeated header are dropped,
                    // and an empty list throws IndexOutOfBoundsException; appending "" turns a
                    // null first value into the text "null".
                    this.headers.put(key, ((String) ((List) map.get(key)).get(0)) + "");
                }
            }
        }
    }
    
}
