package com.att.astb.lib.login;

import com.att.astb.lib.comm.util.beans.userLogonInfo;

/**
 * Listener for successful user profile fetch
 */
public interface FetchUserInfoListener {
	/**
	 * Invoked with the details of the user, given as an object of
	 * userLogonInfo class.
	 * 
	 * @param userLogonInfo
	 *            is the object of userLogonInfo {@link userLogonInfo}
	 */
	public void onSucess(userLogonInfo userLogonInfo);
	

}
