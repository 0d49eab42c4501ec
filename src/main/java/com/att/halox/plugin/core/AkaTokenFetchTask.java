/*
 * Runs as a conveyor task that starts the two-step EAP-AKA network exchange for one parameter set.
 * run builds the first-response and second-response handlers, both of which share the processor's
 * response callback. It builds both request objects from the same env, IMSI and device id and
 * hands all four to a new EapAkaNetworkRequester, which sends the first request.
 */
package com.att.halox.plugin.core;

import android.content.Context;

import com.dalvarel.MyConveyor.core.TaskBody;

public final class AkaTokenFetchTask implements TaskBody {
    public final EapAkaProcessor processor;
    public final EapAkaParameter parameter;

    public AkaTokenFetchTask(EapAkaProcessor eapAkaProcessor, EapAkaParameter eapAkaParameter) {
        this.processor = eapAkaProcessor;
        this.parameter = eapAkaParameter;
    }

    @Override
    public final void run() {
        Context context = this.processor.mContext;
        EapAkaProcessor.TheResponse theResponse = this.processor.response;
        EapAkaParameter eapAkaParameter = this.parameter;
        EapAkaFirstResponse firstResponse = new EapAkaFirstResponse(context, eapAkaParameter, theResponse);
        EapAkaProcessor.TheResponse theResponse2 = this.processor.response;
        EapAkaSecondResponse secondResponse = new EapAkaSecondResponse(eapAkaParameter, theResponse2);
        new EapAkaNetworkRequester().performFirstRequest(firstResponse, secondResponse, new EapAkaFirstRequest(eapAkaParameter.getEnv(), eapAkaParameter.getDevice_imsi(), eapAkaParameter.getDevice_id()), new EapAkaSecondRequest(eapAkaParameter.getEnv(), eapAkaParameter.getDevice_imsi(), eapAkaParameter.getDevice_id()));
    }
}
