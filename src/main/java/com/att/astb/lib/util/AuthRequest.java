/*
 * Builds the HTTP headers and form parameters for several authentication calls from one request
 * object, with the integer requestType choosing which payload type to cast and which fields to
 * emit. A constructor fixes both requestType and payload, so setHeaders and fillParams always read
 * the same pair. The PushDataBean constructor always sets the push-message type, while the other
 * takes the type from its caller. setHeaders fills the given map with Content-Type, Accept,
 * Authorization, User-Agent and caller-supplied headers, and fillParams fills the form body for
 * identity verification, app-token deletion, logout and the two revoke variants. Each case casts
 * payload to its own type, so a payload that does not match requestType fails with a
 * ClassCastException.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.services.TypedHolder;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.att.halox.common.utils.TokenRevokeRequest;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.Logger2;
import com.dalvarel.YesHttp.core.RequestContext;
import com.dalvarel.YesHttp.core.StreamResponseHandler;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AuthRequest extends StringRequest {

    /**
     * Holds the per-type data read by each switch case; its runtime class must match requestType,
     * for example a TokenRevokeRequest for types 5 and 6.
     */
    public final Object payload;
    /**
     * Selects the branch in both setHeaders and fillParams; a value with no case, such as 1, adds
     * nothing in either method.
     */
    public final int requestType;

    /**
     * Both revoke codes cast the payload to TokenRevokeRequest and differ in the token_type_hint
     * they send, access_token for 5 and refresh_token for 6; only 5 may also add a bearer header.
     */
    static final int HOT_REQ_REVOKE_TOKEN = 5;
    static final int HOT_REQ_REVOKE_TOKEN_FOR_SILENCE = 6;
    static final int HOT_REQ_DELETE_APP_TOKEN = 9;
    static final int HOT_REQ_PUSH_MSG = 7;

    /**
     * Consent and session requests only set headers, because fillParams adds no form fields for
     * them.
     */
    static final int CONSENT_REQUEST = 8;
    static final int SESSION_REQUEST = 10;

    /**
     * The token request also sets only headers, while logout (4) fills both headers and body.
     */
    static final int TOKEN_REQUEST_PAYLOAD = 3;
    static final int HOT_REQ_LOGOUT_TOKEN = 4;

    /**
     * Identity verification adds nothing in setHeaders and sends all its data as form fields.
     */
    static final int HOT_REQ_VERIFY_IDENTITY = 2;



    /**
     * requestType is forced to HOT_REQ_PUSH_MSG, so setHeaders will read the access token and user
     * agent from the bean.
     */
    public AuthRequest(RequestContext context, String what, ApiResponseHandler handler, androidx.core.app.f error,
            Logger2 yeslog, PushDataBean bean){
        super(context,what, handler,error,  yeslog, (short) 2);
        this.payload = bean;
        requestType = HOT_REQ_PUSH_MSG;

    }

    /**
     * The caller's method value becomes requestType and postRunnable becomes the payload, so the
     * caller must pass a payload whose runtime class matches the case selected by method.
     */
    public AuthRequest(TaskBody postRunnable, RequestContext context, String what,  StreamResponseHandler handler,  ErrorListener error, Logger2 yeslog, int method) {
        super(context,what, handler, error,  yeslog, (short) 2);
        requestType = method;
        payload = postRunnable;
    }



    @Override
    public final void setHeaders(HashMap<String, String> h) {
        switch (requestType) {
            // Push uses lowercase bearer, as do types 8 and 9, while types 3 and 5 send Bearer.
            case HOT_REQ_PUSH_MSG:
                h.put("Content-Type", "application/x-www-form-urlencoded");
                h.put("Authorization", "bearer " + ((PushDataBean) payload).getAccess_token());
                h.put("User-Agent", ((PushDataBean) payload).getUserAgent());
                break;

            case HOT_REQ_VERIFY_IDENTITY:
            default:
                break;

            // Accept is put first, so an Accept entry in the caller map held in d_2 replaces it; a
            // null or empty map adds nothing further.
            case SESSION_REQUEST:
                h.put("Accept", "application/json");
                final TypedHolder sh = (TypedHolder) payload;
                Map<String, String> headers = (Map<String, String>) sh.d_2;
                if(headers != null && !headers.isEmpty()){
                    Set<String> keys = headers.keySet();
                    if(keys != null && !keys.isEmpty()){
                        for(String key:keys){
                            h.put(key,headers.get(key));
                        }
                    }
                }
                break;
            // The consent token is read from c_2 and cast to String before it is prefixed with
            // bearer.
            case CONSENT_REQUEST:
                final androidx.work.impl.model.l h1 = (androidx.work.impl.model.l) payload;
                h.put("Authorization", "bearer " + (String) h1.c_2);
                h.put("Accept", "application/json");
                break;

            // Authorization is put before the caller headers from c_2 are copied, so a map entry
            // whose key is exactly Authorization replaces the token header.
            case TOKEN_REQUEST_PAYLOAD:
                final androidx.work.impl.model.c cHotTokenHolder = (androidx.work.impl.model.c) payload;
                h.put("Authorization", "Bearer " + (String) cHotTokenHolder.b_2);
                Map<String, String> d1 = (Map<String, String>) cHotTokenHolder.c_2;
                if(d1!=null && !d1.isEmpty()){
                    Set<String> keys = d1.keySet();
                    if(keys != null && !keys.isEmpty()){
                        for(String key:keys){
                            h.put(key,d1.get(key));
                        }
                    }
                }
                break;
            // Caller headers from c_2 are copied, and isAgent records whether any key matches
            // User-Agent ignoring case, so the system default is added only when the caller
            // supplied none.
            case HOT_REQ_LOGOUT_TOKEN:
                h.put("Content-Type", "application/x-www-form-urlencoded");
                final androidx.work.impl.model.e cHotTokenHolder1 = (androidx.work.impl.model.e) payload;
                boolean isAgent = false;
                Map<String, String> d2 = (Map<String, String>) cHotTokenHolder1.c_2;
                if(d2!=null && !d2.isEmpty()){
                    Set<String> keys = d2.keySet();
                    if(keys != null && !keys.isEmpty()){
                        for(String key:keys){
                            if("User-Agent".equalsIgnoreCase(key)){
                                isAgent = true;
                            }
                            h.put(key,d2.get(key));
                        }
                    }
                }
                // Falls back to the JVM http.agent property; if it is unset, null is stored as the
                // value, and an exception from getProperty is logged and leaves no User-Agent
                // entry.
                if(!isAgent){
                    try{
                        final String agent = System.getProperty("http.agent");
                        h.put("User-Agent", agent);
                    }catch(Exception e){
                        HaloXCommonCore.yeslog.info("User-Agent property cannot be retrieved from System");
                    }
                }
                break;

            // Authorization is added only when b_2 is non-null and its access token is non-null;
            // Accept is set in every case.
            case HOT_REQ_DELETE_APP_TOKEN:
                final androidx.cardview.widget.a cHotTokenHolder3 = (androidx.cardview.widget.a) payload;

                if (cHotTokenHolder3.b_2 != null) {
                    if(((RemoveAppConsentBean) cHotTokenHolder3.b_2).getAccessToken() != null)
                        h.put("Authorization", "bearer " + ((RemoveAppConsentBean) cHotTokenHolder3.b_2).getAccessToken());
                }
                h.put("Accept", "application/json");
                break;

            case HOT_REQ_REVOKE_TOKEN:
                h.put("Content-Type", "application/x-www-form-urlencoded");
                final TokenRevokeRequest cHotTokenHolder4 = (TokenRevokeRequest) payload;

                // The header is skipped when x.isBlank reports the token as unusable; the same token is
                // also sent in the form body by fillParams.
                if(!x.isBlank(cHotTokenHolder4.token))
                    h.put("Authorization", "Bearer " + cHotTokenHolder4.token);
                break;
            // The silent revoke sends only the form content type, and its token travels in the
            // body alone.
            case HOT_REQ_REVOKE_TOKEN_FOR_SILENCE:
                h.put("Content-Type", "application/x-www-form-urlencoded");
                break;
        }
    }

    @Override
    public final void fillParams(HashMap<String, String> h) {
        switch (requestType) {

            case HOT_REQ_VERIFY_IDENTITY:
                final androidx.cardview.widget.a cHotTokenHolder22 = (androidx.cardview.widget.a) payload;

                    // Each field is added only if x.isBlank rejects it as unusable, so missing values
                    // are left out of the body rather than sent empty.
                    if (!x.isBlank(((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getUserid_ccid_GUID()))
                        h.put("userid", ((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getUserid_ccid_GUID());
                    if (!x.isBlank(((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_flow()))
                        h.put("notification_flow", ((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_flow());
                    if (!x.isBlank(((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_method()))
                        h.put("notification_method", ((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_method());
                    if (!x.isBlank(((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_value()))
                        h.put("notification_value", ((VerifiIdentityRequestBean) cHotTokenHolder22.b_2).getNotification_value());

                    break;

            // action=remove is always sent; id is added only when b_2 is non-null, and its value
            // is not checked.
            case HOT_REQ_DELETE_APP_TOKEN:
                final androidx.cardview.widget.a cb3 = (androidx.cardview.widget.a) payload;
                h.put("action", "remove");
                if (cb3.b_2 != null) {
                    h.put("id", ((RemoveAppConsentBean) cb3.b_2).getTrustedClientId());
                }
                break;

            // The bean's access token is sent under the form name token, and token_type_hint,
            // client_id and client_secret are each guarded by x.isBlank.
            case HOT_REQ_LOGOUT_TOKEN:
                final androidx.work.impl.model.e cHotTokenHolder = (androidx.work.impl.model.e) payload;
                if(!x.isBlank(((LogoutRequestBean) cHotTokenHolder.b_2).getToken_type_hint())){
                    h.put("token_type_hint", ((LogoutRequestBean) cHotTokenHolder.b_2).getToken_type_hint());
                }
                if(!x.isBlank(((LogoutRequestBean) cHotTokenHolder.b_2).getAccess_token())){
                    h.put("token", ((LogoutRequestBean) cHotTokenHolder.b_2).getAccess_token());
                }
               if(!x.isBlank(((LogoutRequestBean) cHotTokenHolder.b_2).getClient_id())){
                   h.put("client_id", ((LogoutRequestBean) cHotTokenHolder.b_2).getClient_id());
               }
                if(!x.isBlank(((LogoutRequestBean) cHotTokenHolder.b_2).getClient_secret())){
                    h.put("client_secret", ((LogoutRequestBean) cHotTokenHolder.b_2).getClient_secret());
                }
                break;

            // The guards work as in the silent variant, with the hint fixed to access_token; for
            // example, a request with a blank clientSecret sends only token, client_id and
            // token_type_hint.
            case HOT_REQ_REVOKE_TOKEN:
                final TokenRevokeRequest cHotTokenHolder2 = (TokenRevokeRequest) payload;
                if(! x.isBlank(cHotTokenHolder2.token)){
                    h.put("token", cHotTokenHolder2.token);
                }
                if(! x.isBlank(cHotTokenHolder2.clientId)){
                    h.put("client_id", cHotTokenHolder2.clientId);
                }
                h.put("token_type_hint", "access_token");
                if(! x.isBlank(cHotTokenHolder2.clientSecret)){
                    h.put("client_secret", cHotTokenHolder2.clientSecret);
                }
                break;
            case HOT_REQ_REVOKE_TOKEN_FOR_SILENCE:
                final TokenRevokeRequest cHotTokenHolder3 = (TokenRevokeRequest) payload;
                if(! x.isBlank(cHotTokenHolder3.token)){
                    h.put("token", cHotTokenHolder3.token);
                }
                if(! x.isBlank(cHotTokenHolder3.clientId)){
                    h.put("client_id", cHotTokenHolder3.clientId);
                }
                h.put("token_type_hint", "refresh_token");
                if(! x.isBlank(cHotTokenHolder3.clientSecret)){
                    h.put("client_secret", cHotTokenHolder3.clientSecret);
                }
                break;

            // These types carry their data in headers only and add no form fields.
            case SESSION_REQUEST:
            case CONSENT_REQUEST:
            case TOKEN_REQUEST_PAYLOAD:
            case HOT_REQ_PUSH_MSG:
            default:
                break;
        }
    }

    /**
     * No action is taken in this hook.
     */
    @Override
    public final void onParamWritten() {
    }

}
