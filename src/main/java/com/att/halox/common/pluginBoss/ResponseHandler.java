/*
 * Callback that acts on an AuthsvcResponse within a given Android Context.
 */
package com.att.halox.common.pluginBoss;

import android.content.Context;

import com.att.halox.common.beans.AuthsvcResponse;

public interface ResponseHandler {
	public abstract void processResponse(Context context,AuthsvcResponse response);
}
