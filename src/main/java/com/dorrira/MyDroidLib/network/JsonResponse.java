package com.dorrira.MyDroidLib.network;

import org.json.JSONObject;

/**
 * Callback that receives a JSON response.
 */
public interface JsonResponse {
	/**
	 * Called with the parsed JSON body of a response.
	 */
	void onResponse(JSONObject response);
}
