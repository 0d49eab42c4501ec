package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.exceptions.SDKError;

/**
 * The app's receiver of the token that a re-login gives; kept in VariableKeeper while the
 * re-login screen is up.
 */
public interface SDKTokenResponser {
    /** The token that the sign-in gave. */
    void onSuccess(Token token);

    /** The SDK could not give the token: its error code and message. */
    void onFailure(SDKError error);
}
