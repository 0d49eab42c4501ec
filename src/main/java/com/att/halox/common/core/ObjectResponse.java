/*
 * Turns a raw HTTP response string into two objects and reports the outcome through a
 * UniversalCallBack. Subclasses name the success and failure classes. responseMe creates one
 * instance of each with its no-argument constructor, parses the response as a JSON object, and
 * fills both instances from the same JSONObject through DroidJsonHandler.ReadJson. A body carrying
 * both "error" and "error_description" is reported as a failure before anything is filled. Null,
 * empty or unparseable responses and reflection errors go to OnFailed as a MyError; otherwise the
 * filled success object goes to onSuccess.
 */
package com.att.halox.common.core;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.utils.MyError;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectResponse extends StreamResponseHandler {

    /**
     * May be null; every callback call below checks it, so with a null callback results are not
     * reported.
     */
    private final UniversalCallBack callBack;

    public ObjectResponse(final UniversalCallBack MCallBack) {
        callBack = MCallBack;
    }

    /**
     * Must return a class with an accessible no-argument constructor; a null return from either
     * method makes responseMe throw IllegalArgumentException.
     */
    public abstract Class getOnSuccessInstance();

    public abstract Class getOnFailedInstance();


    @Override
    public void responseMe(String response) {

            Object instanceSuccess = null;
            Object instanceFailed =null;
            try {


                HaloXCommonCore.yeslog.h("the requestPOST TextBaseResponseListener.responseMe:" + response);

                // A null or empty response fails with code "loginErrorA" before any class is
                // instantiated.
                if (response == null || "".equals(response)) {

                    if (callBack != null) {
                        callBack.OnFailed(new MyError("loginErrorA", "login resposne is null!", null));
                    }
                    return;
                }
                Class successClazz = getOnSuccessInstance();
                Class failedClazz = getOnFailedInstance();
                // Both classes are required. If either is null, the else branch throws
                // IllegalArgumentException, which is not caught in this method and reaches the
                // caller.
                if (successClazz != null && failedClazz != null) {


                    instanceSuccess = successClazz.newInstance();

                    instanceFailed = failedClazz.newInstance();


                    if(instanceSuccess==null && instanceFailed ==null ){
                        HaloXCommonCore.yeslog.h("no call back ,both instanceSuccess and instanceFailed are null!");
                        return;
                    }

                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(response);

                        // Example: {"error":"invalid_grant","error_description":"bad code"} fails
                        // with a MyError holding "bad code" and the whole response. A body with
                        // only "error" continues and is filled. When callBack is null, this check
                        // is skipped.
                        if (callBack != null && jo.has("error_description") && jo.has("error")) {
                            callBack.OnFailed(new MyError(jo.get("error_description").toString(), response, null));
                            return;
                        }
                    } catch (JSONException e) {
                        // Any response that is not a JSON object, such as plain text or an array,
                        // ends here.
                        if (callBack != null) {
                            callBack.OnFailed(new MyError("JSONException", e.getMessage(), null));
                        }
                        return;

                    }

                    try {
                        // Both instances are filled from the same JSONObject, the success instance
                        // first.
                        if(instanceSuccess !=null)
                        DroidJsonHandler.ReadJson(instanceSuccess, jo, HaloXCommonCore.logProvider);
                        if(instanceFailed !=null)
                        DroidJsonHandler.ReadJson(instanceFailed, jo, HaloXCommonCore.logProvider);

                    } catch (JSONException e) {
                        if (callBack != null) {
                            callBack.OnFailed(new MyError("JSONException", e.getMessage(), null));
                        }
                        return;
                    } catch (IllegalArgumentException e) {

                        HaloXCommonCore.yeslog.e("IllegalArgumentException:" + e.getMessage());
                        if (callBack != null) {
                            callBack.OnFailed(new MyError("IllegalArgumentException", "login resposne is invalid IllegalArgumentException!" + e.getMessage(), null));
                        }
                        return;
                    } catch (IllegalAccessException e) {
                        HaloXCommonCore.yeslog.e("IllegalAccessException:" + e.getMessage());
                        if (callBack != null) {
                            callBack.OnFailed(new MyError("IllegalArgumentException", "login resposne is invalid IllegalAccessException!" + e.getMessage(), null));
                        }
                        return;
                    }

                } else {
                    throw new IllegalArgumentException("class is  null in ObjectResponse");
                }

                // Reached only when both instances were filled without error; the failure instance
                // is not passed to any callback on this path.
                if (callBack != null) {
                    callBack.onSuccess(instanceSuccess);

                }
                return;

            } catch (InstantiationException e) {
                if (callBack != null) {
                    callBack.OnFailed(new MyError("JSONException", e.getMessage(), instanceFailed, null));
                }
                return;
            } catch (IllegalAccessException e) {
                if (callBack != null) {
                    callBack.OnFailed(new MyError("JSONException", e.getMessage(), instanceFailed, null));
                }
                return;
            }

    }

}
