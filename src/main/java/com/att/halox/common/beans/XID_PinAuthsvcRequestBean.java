/*
 * Adds a user ID and PIN to the authorization parameters held by BaseRequest. An instance is
 * filled either by the full constructor, or by the empty constructor followed by the chained build
 * methods or setters. toString appends both credentials to the BaseRequest text.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

public class XID_PinAuthsvcRequestBean extends BaseRequest {

	// ------------  credentials -------------
	
	private String userID;
	private String mkPIN;


	public XID_PinAuthsvcRequestBean(String userID, String mkPIN,
									 ResponseType[] response_type,
									 String client_id,
								 String client_secret,
								 ScopeItem[] scope,
								 String redirect_uri,
								 String state,
								 String nonce,
								 String amrs,
								 String acrs,
								 String max_age,
								 String display,
								 String prompt,
								 String login_hint,
								 String ui_locales,
								 String claims,
								 String request,
								 String unitifierUrl,
								 String unitifierJsp,
								 String globalItemId,
								 CCLanguage language,
								 String sessionid,
								 String deviceid) {

		// Hands all remaining parameters to BaseRequest and fills its last two arguments with
		// empty strings; only the two credentials are stored in this class.
		super(response_type, client_id, client_secret, scope, redirect_uri, nonce,
                state, amrs, acrs, max_age, display, prompt, login_hint, ui_locales, claims, request, unitifierUrl, unitifierJsp,
                globalItemId, language, sessionid, deviceid, "", "");
		this.userID = userID;
		this.mkPIN = mkPIN;
	}

	/**
	 * Leaves both credentials null until a build method or setter fills them.
	 */
	public XID_PinAuthsvcRequestBean(){}

	/**
	 * Returns this so calls can chain, e.g. new
	 * XID_PinAuthsvcRequestBean().buildUserID(id).buildMkPIN(pin).
	 */
	public XID_PinAuthsvcRequestBean buildMkPIN(String mkPIN) {
		this.mkPIN = mkPIN;
		return this;
	}

	public XID_PinAuthsvcRequestBean buildUserID(String userID) {
		this.userID = userID;
		return this;
	}


	public String getMkPIN() {
		return mkPIN;
	}

	public String getUserID() {
		return userID;
	}

	public void setMkPIN(String mkPIN) {
		this.mkPIN = mkPIN;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	@Override
	public String toString() {
		return super.toString() + ",CCIDPinAuthsvcRequestBean{" +
				"userID=" + userID +
				", mkPIN=" + mkPIN +
				'}';
	}
}
