/*
 * Handles the backend's reply to the second EAP-AKA call. It reads aka-token from the first JSON
 * array element, wraps it with the current time and the IMSI in a CachedAkaToken passed to
 * cacheAkaToken, then gives the token to mResponse. Blank replies, replies carrying the
 * aka_error_start marker, empty arrays, missing tokens and malformed JSON are reported to
 * mResponse as error messages. onResponse returns null on every path and never calls the listener,
 * so results arrive only through mResponse.
 */
package com.att.halox.plugin.core;

import android.content.Context;

import androidx.compose.ui.input.pointer.CachedAkaToken;

import com.att.halox.plugin.utils.LogUtil;
import com.google.firebase.crashlytics.internal.common.x;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaSecondResponse implements NetWorkResponse {

    private final EapAkaProcessor.TheResponse mResponse;
    private final EapAkaParameter mParameter ;


    public EapAkaSecondResponse(EapAkaParameter parameter, EapAkaProcessor.TheResponse response) {
        this.mResponse = response;
        this.mParameter = parameter;
    }

    @Override
    public String onResponse(String response, ResponseHandlerListener listener) {


        String final_response = null;

        if (x.isBlank(response)) {

            mResponse.doResponse(mParameter, "aka_error_start:The response of backend is null in the Second call.");

            return final_response;
        }

        // A reply already marked as an error is forwarded unchanged.
        if (response.contains("aka_error_start")) {

            mResponse.doResponse(mParameter, response);

            return final_response;

        }


                    try {


                        // Uses the same layout as the first reply: only element 0 is read, and
                        // absent keys stay empty strings.
                        JSONArray mainArray = new JSONArray(response);

                        String response_code = "";
                        String message_id = "";
                        String aka_token = "";

                        LogUtil.LogMe("the size of it:" + mainArray.length());

                        if (mainArray.length() > 0) {


                            JSONObject only_item = mainArray.getJSONObject(0);

                            if (only_item.has("response-code")) {

                                response_code = only_item.getString("response-code");

                            }

                            if (only_item.has("message-id")) {

                                message_id = only_item.getString("message-id");

                            }

                            if (only_item.has("aka-token")) {

                                aka_token = only_item.getString("aka-token");

                            }

                            // Logs whether a token arrived rather than the token itself.
                            LogUtil.LogMe("response_code:" + response_code + ",message_id:" + message_id + ",aka_token present:" + !x.isBlank(aka_token));


                            // response_code is not checked, so a reply with any code and a
                            // non-blank token counts as success.
                            if (x.isBlank(aka_token)) {

                                mResponse.doResponse(mParameter, "aka_error_start:The aka_token is null,response_code:" + response_code + ",message_id:" + message_id + ",aka_token:" + aka_token);

                                return final_response;

                            }


                            Context mContext = mParameter.getmContext();

                            // Stamped with the current time and the parameter's IMSI, the two
                            // values EapAkaProcessor compares when deciding whether to reuse a
                            // token.
                            com.bumptech.glide.c.cacheAkaToken(mContext, new CachedAkaToken(System.currentTimeMillis(), mParameter.getDevice_imsi(), aka_token));

                            mResponse.doResponse(mParameter, aka_token);


                            return final_response;


                        } else {

                            mResponse.doResponse(mParameter, "aka_error_start:The response json array backend is empty in the Second call.");


                            return final_response;

                        }


                    } catch (JSONException error) {

                        // Malformed JSON, or a first element that is not an object, ends here.
                        mResponse.doResponse(mParameter, "aka_error_start:The exception in the Second call of EapAka,Error is:" + error.getMessage());

                        return final_response;

                    }




    }




}
