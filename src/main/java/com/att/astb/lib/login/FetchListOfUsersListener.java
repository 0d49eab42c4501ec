package com.att.astb.lib.login;

import com.att.astb.lib.comm.util.beans.userLogonInfo;

import java.util.List;

/**
 * Listener for fetching list of user profile
 */
public interface FetchListOfUsersListener {
	/**
	 * Invoked with the list of users, each user being an object of
	 * userLogonInfo class.
	 * 
	 * @param userInfoObj
	 *            is the list of userLogonInfo objects {@link userLogonInfo}
	 */
	public void onResponse(List<userLogonInfo> userInfoObj);
	

}
