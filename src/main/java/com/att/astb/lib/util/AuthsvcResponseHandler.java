/*
 * Gives the ObjectResponse base its result classes: AuthsvcResponse for success and
 * DefaultFailObject for failure. The callback given to the constructor goes straight to the base
 * class.
 */
package com.att.astb.lib.util;

import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.UniversalCallBack;

public final class AuthsvcResponseHandler extends ObjectResponse {
	public AuthsvcResponseHandler(com.att.halox.common.core.UniversalCallBack universalCallBack) {
		super(universalCallBack);
	}

	@Override
	public final Class getOnFailedInstance() {
		return DefaultFailObject.class;
	}

	@Override
	public final Class getOnSuccessInstance() {
		return AuthsvcResponse.class;
	}
}
