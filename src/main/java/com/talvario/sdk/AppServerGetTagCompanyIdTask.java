/*
 * Asks the server for the company id tied to one tag's MAC address, sent as the tag_mac_address
 * parameter. The reply is accepted without reading any of its fields, and network errors are only
 * logged.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.TagCompanyIdResponse;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

class AppServerGetTagCompanyIdTask extends AppServerTask<Void, TagCompanyIdResponse> {

	private final String tagMacAddress;


	public AppServerGetTagCompanyIdTask(CoreEnv cenv, String tagMacAddress) {
		super(cenv, null, null, new TypeToken<TagCompanyIdResponse>() {
        }.getType(), "AppServerGetTagCompanyIdTask");
		// The address is also kept in a field, where it is used only in the log lines of the two
		// handlers.
		this.tagMacAddress = tagMacAddress;
		addParameter("tag_mac_address", tagMacAddress);
	}


	@Override
	public NetworkResultStatus handleResult(TagCompanyIdResponse response) {
		CLog.v("AppServerGetTagCompanyIdTask", "handleResult response OK request=" + tagMacAddress);
		return NetworkResultStatus.SUCCESS;
	}


	@Override
	public void handleNetworkError(NetworkException e) {
	    CLog.w("AppServerGetTagCompanyIdTask", "handleResult response NOT OK request=" + tagMacAddress + " code=" + code);
	}


	@Override
	public String getPath() {
		return "/mobile/v3/get_tag_company_id";
	}

	@Override
	public String getTag() {
		return "AppServerGetTagCompanyIdTask";
	}
}
