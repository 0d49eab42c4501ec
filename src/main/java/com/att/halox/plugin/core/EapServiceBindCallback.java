/*
 * Reacts to the EAP service becoming available while the first response is being handled.
 * onEapServiceBound sends the stored challenge data to the service. It then combines the service's
 * answer with a value built by buildImsiEap from the device IMSI, using getSESResponse, and passes
 * the result to resultListener. With no listener or no result it reports an "aka_error_start:"
 * error through the first response's processor callback. A RemoteException is reported the same
 * way, and the service helper is then disconnected.
 */
package com.att.halox.plugin.core;

import android.os.RemoteException;
import android.util.Log;

import com.att.csoiam.mobilekey.lib.EapService;
import com.att.halox.plugin.utils.LogUtil;

public final class EapServiceBindCallback implements EapServiceListener {
    public final EapAkaFirstResponse firstResponse;
    public final String challengeData;
    public final ResponseHandlerListener resultListener;
    public final EapServiceHelper serviceHelper;

    public EapServiceBindCallback(EapAkaFirstResponse firstResponse2, String challengeData2, ResponseHandlerListener resultListener2, EapServiceHelper serviceHelper2) {
        this.firstResponse = firstResponse2;
        this.challengeData = challengeData2;
        this.resultListener = resultListener2;
        this.serviceHelper = serviceHelper2;
    }

    @Override
    public final void onEapServiceBound(EapService eapService) {
        String challengeResponse;
        String challengeRequest;
        try {
            LogUtil.LogMe("eapService.loadChallengeResponse 22");
            challengeRequest = eapService.loadChallengeResponse(this.challengeData);
            LogUtil.LogMe("eapService.loadChallengeResponse 33");
            challengeResponse = EakAkaUtil.getSESResponse(challengeRequest, EakAkaUtil.buildImsiEap(this.firstResponse.mParameter.getDevice_imsi()));
            LogUtil.LogMe("eapService.loadChallengeResponse 44");
            // A null listener and a null computed response both end here, with no result delivered
            // to the listener.
            if (this.resultListener == null || challengeResponse == null) {
                Log.e(EapServiceBindCallback.class.getSimpleName(), "the error in yyyyyyyyy");
                this.firstResponse.mResponse.doResponse(this.firstResponse.mParameter, "aka_error_start:the error in yyyyyyyyy :");
                return;
            }
            LogUtil.LogMe("eapService.loadChallengeResponse 55");
            this.resultListener.onResult(challengeResponse);
        } catch (RemoteException e) {
            // The cross-process call throws RemoteException when the service side fails; the error
            // goes to the same callback that delivers tokens.
            this.firstResponse.mResponse.doResponse(this.firstResponse.mParameter, "aka_error_start:The aka_correctChallenge exception :" + e.getMessage());
            if (this.serviceHelper != null) {
                this.serviceHelper.disconnect();
            }
        }
    }
}
