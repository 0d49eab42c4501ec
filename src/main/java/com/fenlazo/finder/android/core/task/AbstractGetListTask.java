package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.PersistentApiTask;
import com.fenlazo.util.android.api.Persister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>An abstract class for getting a list of objects from the Api and a local cache.</p>
 * 
 * @param <E>	The object type.
 */
public abstract class AbstractGetListTask<E extends Comparable<E>> extends PersistentApiTask<Void, Void, List<E>> {

	public AbstractGetListTask(int cacheTime, Persister<List<E>> persister, Callback<List<E>> callback) {
		super(cacheTime, persister, callback);
	}

	/**
	 * Do whatever action is necessary towards retrieving the data from the API.
	 * 
	 * @return	The retrieved list.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 */
	protected abstract List<E> doAction() throws FinderApiException, FinderAuthorizationException;
	
	@Override
	protected List<E> doInBackground(Void... voidparams) {
		List<E> result = null;
		try {
			// Errors leave result null; the callback learns of them through passError.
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
	protected boolean resultsAreEqual(List<E> o1, List<E> o2) {
		boolean result = false;
		// Two nulls, or one null, count as unequal, so a null result never matches the cache.
		if(o1 != null && o2!= null) {
			// Copies are sorted so the caller's lists keep their order; sorting makes the check
			// ignore order, e.g. [b, a] equals [a, b].
			ArrayList<E> ar1 = new ArrayList<E>(o1);	
			ArrayList<E> ar2 = new ArrayList<E>(o2);	

			if(ar1.size() == ar2.size()) {
				result = true;
				Collections.sort(ar1);
				Collections.sort(ar2);

				Iterator<E> itr1 = ar1.iterator();
				Iterator<E> itr2 = ar2.iterator();
				while(itr1.hasNext() && itr2.hasNext()) {
					E first = itr1.next();
					// Assets are compared with their own equality check instead of equals.
					if(first instanceof Asset) {
						result = ((Asset)first).checkAssetsEqulity(itr2.next());
					} else if (first instanceof ScheduleCheck) {
						result = first.equals(itr2.next());
					} else {
						result = first.equals(itr2.next());
					}
					if(!result) break;
				}
			}
		}
		return result;
	}

}
