/*
 * Fetches the child assets for a sign-up, using the SignUpInfo given at construction, as a list
 * task with the caller's cache time and persister.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class GetSignupChildrenListTask extends AbstractGetListTask<Asset>{

	/**
	 * It starts as null and is set once by the constructor; doAction passes it to the API as
	 * given.
	 */
	SignUpInfo signUpInfo = null;
	public GetSignupChildrenListTask(int maxCacheTime, SignUpInfo signUpInfo,
			Persister<List<Asset>> cachePersister, Callback<List<Asset>> callback) {
		super(maxCacheTime, cachePersister, callback);
		this.signUpInfo = signUpInfo;
	}

    @Override
	protected List<Asset> doAction() throws FinderApiException,
			FinderAuthorizationException {
		return FinderApiFactory.getApi().getSignUpChildrenList(signUpInfo);
	}
}
