/*
 * A TaskBody whose run sends one authorization request. Type 0 builds a HaloHttpRequest of kind 2
 * and any other type builds kind 5. The task passes itself as the request's source, so
 * HaloHttpRequest reads bean for both the body and the bearer token. Each run creates a new
 * RequestSender.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.RequestSender;

public final class HaloRequestTask implements TaskBody {
	/**
	 * Both request kinds call this bean's getters directly in the body and headers, so it must be
	 * non-null before run.
	 */
	public final PushDataBean bean;
	public final String url;
	public final StringResponseHandler handler;
	public final int type;

	public HaloRequestTask(String str, StringResponseHandler stringResponseHandler, PushDataBean pushDataBean, int i) {
		this.type = i;
		this.url = str;
		this.handler = stringResponseHandler;
		this.bean = pushDataBean;
	}

	@Override
	public final void run() {
		switch (type) {
			default: {
				HaloHttpRequest request = new HaloHttpRequest(
						this,
						url,
						new ResponseHandler2(this, 6),
						new ErrorListener(this, 8),
						HaloXCommonCore.yeslog,
						5);
				new RequestSender().send(request);
				return;
			}
			case 0: {
				HaloHttpRequest request = new HaloHttpRequest(
						this,
						url,
						new ResponseHandler2(this, 3),
						new ErrorListener(this, 4),
						HaloXCommonCore.yeslog,
						2);
				new RequestSender().send(request);
			}
		}
	}
}
