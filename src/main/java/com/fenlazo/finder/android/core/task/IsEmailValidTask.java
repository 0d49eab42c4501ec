/*
 * Asks the API whether an email address is valid and returns its Boolean answer as the task
 * result; no exceptions are caught here.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class IsEmailValidTask extends ApiTask<Void, Void, Boolean> {
	String email;
	public IsEmailValidTask(String email,Callback<Boolean> callback) {
		super(callback);
		this.email=email;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return FinderApiFactory.getApi().isEmailValid(email);
	}
}
