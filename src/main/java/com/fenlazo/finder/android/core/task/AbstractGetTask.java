package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.PersistentApiTask;
import com.fenlazo.util.android.api.Persister;

/**
 * <p>An abstract class for getting an object from the Api and a local cache.</p>
 * 
 * @param <E>	The object type.
 */
public abstract class AbstractGetTask<E extends Comparable<E>> extends PersistentApiTask<Void, Void, E> {

	public AbstractGetTask(int cacheTime, Persister<E> persister, Callback<E> callback) {
		super(cacheTime, persister, callback);
	}

	/**
	 * Do whatever action is necessary towards retrieving the data from the API.
	 * 
	 * @return	The retrieved object.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 */
	protected abstract E doAction() throws FinderApiException, FinderAuthorizationException;
	
	@Override
	protected E doInBackground(Void... voidparams) {
		E result = null;
		try {
			result = doAction();
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		return result;
	}
	
	@Override
	protected boolean resultsAreEqual(E o1, E o2) {
		// Equality goes by compareTo, so objects that differ only in fields compareTo ignores
		// count as equal.
		if(o1 != null && o2!= null) {
			return o1.compareTo(o2) == 0;
		}
		return false;
	}

}
