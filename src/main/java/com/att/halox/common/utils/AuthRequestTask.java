/*
 * Runs one authentication request as a queued task. run resolves the target URL, wraps it in an
 * HTTP request object and sends it; the request's success and error handlers both receive this
 * task and one shared map. The request's own URL takes priority. Only when that URL is empty does
 * the LOGIC_PART value pick an endpoint from EnvSelector.endPoint.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.astb.lib.util.ResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.google.android.gms.internal.measurement.s4;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthRequestTask implements com.dalvarel.MyConveyor.core.TaskBody {
	public final BaseRequest request;
	public final OAuthContext.LOGIC_PART logic;
	public final Map params;
	public final AuthsvcRequestListener listener;
	public final JSONObject json;

	public AuthRequestTask(BaseRequest request,
			OAuthContext.LOGIC_PART logic,
			AuthsvcRequestListener listener,
			JSONObject extra_param,
			Map argumap) {
		this.request = request;
		this.logic = logic;
		this.listener = listener;
		this.json = extra_param;
		this.params = argumap;
	}

	@Override
	public final void run() {
		String url = this.request.getRequestUrl();
		if (TextUtils.isEmpty(url)) {
			switch (logic) {
				case DeviceAuthentication:
					url = EnvSelector.endPoint.Endpoint4DeviceAuthentication();
					break;
				case AAIDPassWDAuthentication:
					url = EnvSelector.endPoint.Endpoint4AAIDPassWDAuthentication();
					break;
				case XID_PinAuthentication:
					url = EnvSelector.endPoint.Endpoint4XIDPinAuthentication();
					break;
				// Any other LOGIC_PART combined with an empty URL fails here, before anything is
				// sent.
				default:
					throw new IllegalArgumentException("invalid logic in AuthNSvc!");
			}
		}

		// One map instance is given to both handlers and to the request itself, so all three work
		// on the same map.
		HashMap<String, String> outmapdummy = new HashMap<String, String>();
		// BuildUrlByHost is applied to whichever URL was chosen, including one the request
		// supplied.
		com.att.astb.lib.util.HttpRequest s_req_config = new com.att.astb.lib.util.HttpRequest(
				this,
				request.BuildUrlByHost(url),
				new ResponseHandler(this, outmapdummy, 1),
				new s4(this, outmapdummy, 8), // error_handler;
				HaloXCommonCore.yeslog,
				outmapdummy
		);

		// A new sender is created for every call.
		com.dalvarel.YesHttp.core.RequestSender queue = new com.dalvarel.YesHttp.core.RequestSender();

		queue.send(s_req_config);
	}
}
