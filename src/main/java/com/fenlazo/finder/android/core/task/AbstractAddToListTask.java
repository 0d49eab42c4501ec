package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.DuplicateNumberException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;
import com.fenlazo.util.debug.Log;

import java.util.Collections;
import java.util.List;

/**
 * <p>An abstract class for adding a single thing to the Api and to a local cache.</p>
 * 
 * @param <E>	The item type.
 */
public abstract class AbstractAddToListTask<E extends Comparable<E>> extends ApiTask<Void, Void, E> {

	public AbstractAddToListTask(E item, Persister<List<E>> persister, Callback<E> callback) {
		super(callback);
		this.item = item;
		this.persister = persister;
	}
	
	public AbstractAddToListTask(E item, Persister<List<E>> persister, Persister<List<E>> secondaryPersister, Callback<E> callback) {
		super(callback);
		this.item = item;
		this.persister = persister;
		this.secondaryPersister = secondaryPersister;
	}

	/** The item to add to the API. */
	E item;

	/** A persister for saving values to/from a local cache */
	Persister<List<E>> persister;
	
	/** A secondary persister from whose cache the item is removed */
	Persister<List<E>> secondaryPersister;

	/** Whether to sort when an item is added */
	protected boolean sortOnAdd = false;

	/**
	 * Do whatever action is necessary towards adding the item to the API.
	 * 
	 * @param item	The item to add.
	 * @return	The added item.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 * @throws DuplicateNumberException	If the item is a duplicate.
	 */
	protected abstract E doAction(E item) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException;
	
	@Override
	protected E doInBackground(Void... voidparams) {
		E result = null;
		try {
			// The cache holds what doAction returns, which may be a different object from item.
			result = doAction(item);
			Cached<List<E>> cache = persister.load();
			if(cache != null && cache.record != null) {
				// contains uses equals, so an equal item already cached is not added twice.
				if(!cache.record.contains(result))
					cache.record.add(result);

				if(sortOnAdd) {
					try {
						Collections.sort(cache.record);
					} catch (NullPointerException e) {
						Log.e("Couldn't sort: " + e.getMessage());
					}
				}
				persister.persist(cache.record);
				
				if(secondaryPersister != null) {
					Cached<List<E>> secondCache = secondaryPersister.load();
					if(secondCache != null) {
						// The secondary cache removes the original item, not the returned result,
						// so removal depends on item and result being equal.
						secondCache.record.remove(item);
						secondaryPersister.persist(secondCache.record);
					}
				}
			}
		} catch (DuplicateNumberException e) {
			passError(e);
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		// Null when an exception was caught.
		return result;
	}

}
