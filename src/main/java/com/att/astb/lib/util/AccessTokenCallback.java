/*
 * Turns the outcome of a token request into calls on an AccessTokenResponse. A success object is
 * cast to AuthsvcResponse and passed to onTokenSuccess. A failure object, or an HTTP error wrapped
 * as a MyError, goes to onTokenFailed.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.services.TypedHolder;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.dalvarel.YesHttp.core.YesHttpError;

public final class AccessTokenCallback implements UniversalCallBack, com.dalvarel.YesHttp.core.ErrorListener {
	public final AccessTokenResponse tokenCallback;

	public AccessTokenCallback(TypedHolder tokenCallback) {
		this.tokenCallback = tokenCallback;
	}

	@Override
	public final void OnFailed(Object obj) {
		AccessTokenResponse accessTokenResponse = this.tokenCallback;
		if (accessTokenResponse != null) {
			// The cast happens only when a callback is set, so a failure object that is not a
			// MyError throws ClassCastException here and nowhere else.
			accessTokenResponse.onTokenFailed((MyError) obj);
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		// The cast runs before the null check, so a success object of the wrong type throws even
		// when no callback is set.
		AuthsvcResponse response = (AuthsvcResponse) obj;
		AccessTokenResponse accessTokenResponse = this.tokenCallback;
		if (accessTokenResponse != null)  {
			accessTokenResponse.onTokenSuccess(response);
		}
	}

	@Override
	public final void onError(YesHttpError yesHttpError) {
		// Logging comes before the callback check, so the error is recorded even when nobody is
		// listening.
		HaloXCommonCore.yeslog.e("the onErrorResponse:" + yesHttpError.getMessage());
		// HTTP errors are wrapped as a MyError with code "tokenError"; like the other paths this
		// one is a silent no-op when the callback is null.
		MyError myError = new MyError("tokenError", yesHttpError.getMessage(), null);
		if (tokenCallback != null) {
			tokenCallback.onTokenFailed(myError);
		}
	}
}
