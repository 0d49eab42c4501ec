/*
 * Contract for login outcomes: a Token with its Context on success, or a message plus the method
 * in use on failure.
 */
package com.att.astb.lib.authentication;

import android.content.Context;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;

public interface AuthenticationListener {
    void onSuccess(Token token, Context context);
    void onFailed(Object msg, AuthenticationMethod methodInUse);
}
