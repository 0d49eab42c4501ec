package com.cydalix.waplauncher.model;

import com.cydalix.finder.core.v1.dto.TAuthToken;

import java.io.Serializable;
import java.util.List;

/**
 * Collects registration details. The phone number and locale come from the constructor; the
 * display name, email, zip code and password are added through setters, and the auth token and
 * asset list are added later. Every field other than phone and locale stays null until its setter
 * is called.
 */
public class SignUpInfo implements Serializable {

	private static final long serialVersionUID = 4859217480446681201L;

	private String mPhoneNumber;
	private String mDisplayName;
	private String mEmail;
	private String mZipCode;
	private String mLocale;
	private String mPassword;
	private TAuthToken mAuthToken;
	private List<AssetInfo> assetList;

	/**
	 * The second argument is stored as the locale.
	 */
	public SignUpInfo(String number, String localName) {
		mPhoneNumber = number;
		mLocale = localName;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		mPhoneNumber = phoneNumber;
	}

	public String getDisplayName() {
		return mDisplayName;
	}

	public void setDisplayName(String displayName) {
		mDisplayName = displayName;
	}

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String email) {
		mEmail = email;
	}

	public String getZipcode() {
		return mZipCode;
	}

	public void setZipCode(String zipCode) {
		mZipCode = zipCode;
	}

	public String getLocale() {
		return mLocale;
	}

	public void setLocale(String locale) {
		mLocale = locale;
	}

	public String getPassword() {
		return mPassword;
	}

	public void setPassword(String password) {
		mPassword = password;
	}

	public void setAuthToken(TAuthToken authToken) {
		this.mAuthToken = authToken;
	}

	public TAuthToken getAuthToken() {
		return mAuthToken;
	}

	/**
	 * The list is stored by reference, and getAssetList returns that same list, so changes made by
	 * a caller show up here.
	 */
	public void setAssetList(List<AssetInfo> assetList) {
		this.assetList = assetList;
	}

	public List<AssetInfo> getAssetList() {
		return assetList;
	}

}
