/*
 * Adapts the generic init callback so it starts the RSA engine of HaloXSecurityAgent for the given
 * context. The argument must be a Context.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.dalvarel.itool.listener.Listeners.InitListener;

public class HaloXRSAInitializer implements InitListener {
	@Override
	public void onInit(Object obj) {
		onInit((Context) obj);
	}

	public void onInit(Context context) {
		HaloXSecurityAgent.initializeRSAEngine(context);
	}
}
