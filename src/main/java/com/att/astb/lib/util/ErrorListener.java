/*
 * Routes a failed HTTP call to the matching callback, and also offers string encryption helpers
 * that use the owner as an Android Context. The constructor fixes an owner object and an int kind.
 * onError switches on kind and logs the error. For most kinds it then casts owner to the type that
 * kind expects and passes the error message to that owner's handler's onFailed. For the same
 * request, the kind numbers here differ from those in ResponseHandler2, so the two must be chosen
 * as a pair, as ErrorLogTask does with 2 here and 1 there.
 */
package com.att.astb.lib.util;

import android.content.Context;

import com.att.halox.common.oauth.OAuthContext;
import com.google.firebase.messaging.t;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.services.TypedHolder;

public final class ErrorListener implements com.dalvarel.YesHttp.core.ErrorListener {
    public final int kind;
    /**
     * Its runtime type must match the cast used by the chosen kind in onError, or a
     * ClassCastException follows; decrypt2 and encrypt2 instead need it to be a Context.
     */
    public final Object owner;

    public ErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns value unchanged when it is empty or null, or when the security provider returns
     * null, so the result looks the same as plain input that was never encrypted.
     */
    public final String decrypt2(String value) {
        if (!"".equals(value) && value != null) {
            OAuthContext oAuthContext = com.google.android.material.shape.e.d_2;
            Object context = this.owner;
            String decrypted = oAuthContext.getSecurityProvider((Context) context).decrypt(value, (Context) context);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return value;
    }

    /**
     * Returns the same instance for null or empty input, otherwise a new HashSet of decrypted
     * strings. Two entries that decrypt to the same text collapse into one, so the result can be
     * smaller than the input. Every element must be a String.
     */
    public final Set decryptAll(Set set) {
        if (set == null || set.isEmpty()) {
            return set;
        }
        HashSet hashSet = new HashSet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            hashSet.add(decrypt2((String) it.next()));
        }
        return hashSet;
    }

    /**
     * Encrypting counterpart of decrypt2: empty or null input is returned as is, but a null result
     * from the provider is passed through rather than replaced by the input.
     */
    public final String encrypt2(String value) {
        return ("".equals(value) || value == null) ? value : com.google.android.material.shape.e.d_2.getSecurityProvider((Context) this.owner).encrypt(value, (Context) this.owner);
    }

    @Override
    public final void onError(YesHttpError error) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                LogUtil.LogMe("HaloCHttpProviderupdateDeviceInfoRequest onErrorResponse: " + error.getMessage());
                ((coil.j) ((TypedHolder) owner).secondary).getClass();
                LogUtil.LogMe("DI_CHECKUpdate Device Info Failure");
                return;
            case 2:
                // Kind 2 is the error side of the ErrorLogTask post and only logs; nothing is
                // reported back to the task.
                LogUtil.LogMe("CommonSaveClientLog: error: " + error.toString());
                return;
            case 3:
                LogUtil.LogMe("HaloCHttpProviderhcasStateRequest onErrorResponse: " + error.getMessage());
                ((StringResponseHandler) ((t) owner).c_2).onFailed(error.getMessage());
                return;
            case 4:
                LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest onErrorResponse: " + error.getMessage());
                ((HaloRequestTask) owner).handler.onFailed(error.getMessage());
                return;
            case 5:
                LogUtil.LogMe("HaloCHttpProvideruserDenyRequest onErrorResponse: " + error.getMessage());
                ((StringResponseHandler) ((androidx.work.impl.model.c) owner).c_2).onFailed(error.getMessage());
                return;
            case 6:
                LogUtil.LogMe("HaloCHttpProvidergetSIMInfoRequest onErrorResponse: " + error.getMessage());
                ((StringResponseHandler) ((androidx.work.impl.model.Quadruple) owner).second).onFailed(error.getMessage());
                return;
            case 7:
                LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest Failed - " + error.getMessage());
                return;
            case 8:
                LogUtil.LogMe("HaloCHttpProviderpushAuthorizeRequest onErrorResponse: " + error.getMessage());
                ((HaloRequestTask) owner).handler.onFailed(error.getMessage());
                return;
            case 9:
                LogUtil.LogMe("HaloCHttpProviderpushDeclineRequest onErrorResponse: " + error.getMessage());
                ((StringResponseHandler) ((androidx.work.impl.model.l) owner).c_2).onFailed(error.getMessage());
                return;
            default:
                // Reached by kind 1 as well as by any value above 9 or below 0, all of which
                // expect a TypedHolder owner.
                LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest onErrorResponse: " + error.getMessage());
                ((StringResponseHandler) ((TypedHolder) owner).secondary).onFailed(error.getMessage());
                return;
        }
    }
}
