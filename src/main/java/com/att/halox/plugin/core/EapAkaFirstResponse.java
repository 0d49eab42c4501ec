/*
 * Handles the backend's reply to the first EAP-AKA call. It reads the aka-challenge from the first
 * JSON array element and repacks it with buildAkaChallenge. It then gets the SIM answer in one of
 * two ways: straight from TelephonyManager when the app holds the privileged phone-state
 * permission or carrier privileges, or otherwise from a bound EapService. Successful answers go to
 * the ResponseHandlerListener, and the failures handled here go to mResponse as aka_error_start
 * messages. The EapServiceHelper stored in mParameter is shared across calls, so a stored helper
 * is reused and a new service is bound only when none is stored.
 */
package com.att.halox.plugin.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.att.csoiam.mobilekey.lib.EapService;
import com.att.halox.plugin.utils.LogUtil;
import com.google.firebase.crashlytics.internal.common.x;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaFirstResponse implements NetWorkResponse {

    /**
     * Gets the error messages; successful answers go to the listener instead.
     */
    final EapAkaProcessor.TheResponse mResponse;
    final EapAkaParameter mParameter;
    private final Context mContext;
    /**
     * Not final because the constructor may replace it with a manager tied to one subscription.
     */
    private TelephonyManager mTelephonyManager ;
    public EapAkaFirstResponse(Context context,EapAkaParameter parameter, EapAkaProcessor.TheResponse response) {
        this.mResponse = response;
        this.mParameter = parameter;
        this.mContext = context;
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A sub id of 0 keeps the default-subscription manager; any other value sends
        // getIccAuthentication to that subscription.
        if(parameter.getSubId()!=0){
            mTelephonyManager = mTelephonyManager.createForSubscriptionId(parameter.getSubId());
        }
    }



    /**
     * Returns null for null, empty or short input. Otherwise it builds a 34-byte buffer laid out
     * as length byte 16, decoded bytes 12 to 27, length byte 16, then decoded bytes 32 to 47, and
     * returns it Base64-encoded. For a 48-byte decoded challenge, bytes 0 to 11 and 28 to 31 are
     * dropped.
     */
    private String buildAkaChallenge(String akaChallenge) {

        if ("".equals(akaChallenge) || akaChallenge == null) {

            return null;

        }
        byte[] decoded = Base64.decode(akaChallenge);

        // bytes up to index 47 are read below
        if (decoded.length < 48) {
            return null;
        }

        LogUtil.LogMe("the length of decoded is:" + decoded.length);

        byte[] corrected_challenge = new byte[34];
        corrected_challenge[0] = 16;
        int index = 1;
        for (int i = 12; i < 28; i++) {
            corrected_challenge[index++] = decoded[i];
        }

        // Index 17 comes right after the 16 bytes written at indexes 1 to 16.
        corrected_challenge[17] = 16;
        index = 18;
        for (int i = 32; i < 48; i++) {
            corrected_challenge[index++] = decoded[i];
        }


        printme(corrected_challenge);

        String correctedAkaChallenge = new String(Base64.encode(corrected_challenge));

        LogUtil.LogMe("the decoded value is:" + correctedAkaChallenge);

        return correctedAkaChallenge;

    }

    /**
     * Returns null when data or imsi_eap is null or empty, or when either type is not positive.
     * Otherwise it asks the SIM through getIccAuthentication and turns the answer into the SES
     * response with EakAkaUtil.getSESResponse. Any exception is logged and yields null, so callers
     * only need a null check.
     */
    private String getIccAuthN(String imsi_eap, String data, int authType, int appType) {

        LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN...authType is:" + authType+",appType is:" + appType+",data:" + data);


        int version = Build.VERSION.SDK_INT;

        if (("".equals(data)) || (data == null) || ("".equals(imsi_eap)) || (imsi_eap == null)) {

            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN...Build.VERSION.SDK_INT  is:" + version + ",it is less than 24 or data is null.give up...");


            return null;


        }


        if((authType>0)&&(appType>0)) {


            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN. Build.VERSION.SDK_INT  is:" + version);


            String response_authentication = null;

            String final_ses_response = null;


            LogUtil.LogMe("going to run getIccAuthentication with aka-challenge:" + data);

            try {

                // Uses the manager set in the constructor, so the subscription picked by the sub
                // id is the one that answers.
                response_authentication = mTelephonyManager.getIccAuthentication(appType,  authType, data);

                LogUtil.LogMe("getIccAuthentication running is done,response_authentication received:" + (response_authentication != null) + ",let`s build final SES response .......");


                final_ses_response = EakAkaUtil.getSESResponse(response_authentication, imsi_eap);

            } catch (Exception error) {
                LogUtil.LogMe("crashing in getIccAuthN:" + error.getMessage());
            }


            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN,final SES response built:" + (final_ses_response != null));


            return final_ses_response;
        }else{
            LogUtil.LogMe("in MyMobileKeyBinder getIccAuthN..invalid appType and authType");

            return null;
        }
    }

    private void printme(byte[] challenge) {
        if (challenge == null || challenge.length == 0) {
            return;
        }
        for (byte b : challenge) {
        }
    }

    /**
     * Returns the SES response only on the direct SIM path. On both EapService paths the answer
     * goes to the listener and this returns null; in the bind branch the answer arrives from the
     * service callback.
     */
    @Override
    public String onResponse(String response, ResponseHandlerListener listener) {

        String final_response = null;

        // A blank reply, or one that already carries the aka_error_start marker, ends the call
        // here: the marked reply is forwarded unchanged and a blank one gets a fixed message.
        if (x.isBlank(response)) {

            mResponse.doResponse(mParameter, "aka_error_start:The response of backend is null in the first call.");

            return final_response;
        }

        if (response.contains("aka_error_start")) {

            mResponse.doResponse(mParameter, response);

            return final_response;

        }


        try {


            // Only element 0 of the array is read; a missing key leaves its field as an empty
            // string.
            JSONArray mainArray = new JSONArray(response);

            String response_code = "";
            String message_id = "";
            String aka_challenge = "";

            LogUtil.LogMe("the size of it:" + mainArray.length());

            if (mainArray.length() > 0) {


                JSONObject only_item = mainArray.getJSONObject(0);

                if (only_item.has("response-code")) {

                    response_code = only_item.getString("response-code");

                }

                if (only_item.has("message-id")) {

                    message_id = only_item.getString("message-id");

                }

                if (only_item.has("aka-challenge")) {

                    aka_challenge = only_item.getString("aka-challenge");

                }

                LogUtil.LogMe("response_code:" + response_code + ",message_id:" + message_id + ",aka_challenge:" + aka_challenge);


                // Only the challenge is required; response_code and message_id are just logged.
                if (x.isBlank(aka_challenge)) {

                    mResponse.doResponse(mParameter, "aka_error_start:The aka_challenge is null in the first call.");

                    return final_response;


                }

                // For a non-blank challenge, null here means the decoded bytes were fewer than 48.
                String correctedAkaChallenge = buildAkaChallenge(aka_challenge);

                if (x.isBlank(correctedAkaChallenge)) {

                    mResponse.doResponse(mParameter, "aka_error_start:The aka_correctChallenge is null in the first call.");

                    return final_response;

                }


                // The direct SIM call needs either the privileged phone-state permission or
                // carrier privileges on the chosen manager; without either, the answer comes from
                // EapService.
                if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_PRIVILEGED_PHONE_STATE") == PackageManager.PERMISSION_GRANTED || mTelephonyManager.hasCarrierPrivileges()) {

                    String imsi_eap = EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi());

                    // 0x81 and 2 are both positive, so they pass the type check in getIccAuthN.
                    String ses_response_to_android_os = getIccAuthN(imsi_eap, correctedAkaChallenge, 0x81, 2);

                    final_response = ses_response_to_android_os;

                    // When the SIM path yields null, the failure is reported through mResponse.
                    if ((listener != null) && !(ses_response_to_android_os == null)) {
                        listener.onResult(final_response);

                    } else if (ses_response_to_android_os == null) {
                        mResponse.doResponse(mParameter, "aka_error_start:The SIM authentication response is null in the first call.");
                    }

                } else {
                    // A helper stored by an earlier call is reused without binding again, and its
                    // service is called directly.
                    if (mParameter.getEapServiceHelper() != null) {

                        EapService eapService = mParameter.getEapServiceHelper().getEapService();

                        String ses_response_to_android_os = eapService.loadChallengeResponse(correctedAkaChallenge);

                        LogUtil.LogMe("eapService.loadChallengeResponse !");
                        String final_ses_response = EakAkaUtil.getSESResponse(ses_response_to_android_os, EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi()));

                        LogUtil.LogMe("eapService.loadChallengeResponse !!");

                        if ((listener != null) && !(final_ses_response == null)) {

                            LogUtil.LogMe("eapService.loadChallengeResponse !!!");
                            listener.onResult(final_ses_response);

                        } else {
                            LogUtil.LogMe("eapService.loadChallengeResponse !!!!");
                            Log.e(this.getClass().getSimpleName(), "the error in xxxxxxxxxx");

                            mResponse.doResponse(mParameter, "aka_error_start:the error in xxxxxxxxxx :");

                        }


                    } else {

                        // Storing the helper in mParameter before binding lets a later call on the
                        // same parameter take the reuse branch above.
                        EapServiceHelper mEapServiceHelper = new EapServiceHelper(mContext);

                        mParameter.setEapServiceHelper(mEapServiceHelper);


                        try {
                            // The answer is produced inside onEapServiceBound, so onResponse
                            // itself returns null from this branch.
                            mEapServiceHelper.bindEapService(new EapServiceListener() {


                                @Override
                                public void onEapServiceBound(EapService eapService) {


                                    try {
                                        String ses_response_to_android_os = eapService.loadChallengeResponse(correctedAkaChallenge);

                                        LogUtil.LogMe("eapService.loadChallengeResponse ! ");

                                        String final_ses_response = EakAkaUtil.getSESResponse(ses_response_to_android_os, EakAkaUtil.buildImsiEap(mParameter.getDevice_imsi()));

                                        LogUtil.LogMe("eapService.loadChallengeResponse !!");

                                        if ((listener != null) && !(final_ses_response == null)) {

                                            LogUtil.LogMe("eapService.loadChallengeResponse !!!");

                                            listener.onResult(final_ses_response);

                                        } else {

                                            LogUtil.LogMe("eapService.loadChallengeResponse !!!!");

                                            mResponse.doResponse(mParameter, "aka_error_start:the error in xxxxxxxxxx :");


                                        }

                                    } catch (Exception e) {

                                        mResponse.doResponse(mParameter, "aka_error_start:The aka_correctChallenge exception :" + e.getMessage());
                                    }

                                    // Runs after both success and failure inside the callback,
                                    // releasing the binding once this challenge is handled.
                                    mEapServiceHelper.disconnect();


                                }
                            });
                        } catch (Exception e) {

                            // Covers failures while starting the bind. disconnect only logs when
                            // nothing was bound.
                            mResponse.doResponse(mParameter, "aka_error_start:The aka_correctChallenge exception :" + e.getMessage());

                            mEapServiceHelper.disconnect();
                        }


                    }


                }


            } else {

                mResponse.doResponse(mParameter, "aka_error_start:The response json array from backend is empty in the first call.");


                return final_response;

            }


        } catch (JSONException error) {

            // Malformed JSON, or a first element that is not an object, ends here.
            mResponse.doResponse(mParameter, "aka_error_start:The exception in the first call of EapAka,Error is:" + error.getMessage());

            return final_response;

        } catch (RemoteException error) {
            // Reached from loadChallengeResponse in the reuse branch.
            mResponse.doResponse(mParameter, "aka_error_start:The exception in the first call of EapAka,Error is:" + error.getMessage());


            return final_response;


        }


        return final_response;


    }


}
