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
 * <p>An abstract class for adding a list of things to the Api and to a local cache.</p>
 * 
 * @param <E>	The item type.
 */
public abstract class AbstractAddListTask<E extends Comparable<E>> extends ApiTask<Void, Void, List<E>> {

	public AbstractAddListTask(List<E> items, Persister<List<E>> persister, Callback<List<E>> callback) {
		super(callback);
		this.items = items;
		this.persister = persister;
	}

	public AbstractAddListTask(
			List<E> items,
			Persister<List<E>> persister,
			Persister<List<E>> secondaryPersister,
			Callback<List<E>> callback) {
		super(callback);
		this.items = items;
		this.persister = persister;
		this.secondaryPersister = secondaryPersister;
	}

	/** The list of items to add to the API. */
	List<E> items;

	/** A persister for saving values to/from a local cache */
	Persister<List<E>> persister;
	
	/** A secondary persister from whose cache the added items are removed */
	Persister<List<E>> secondaryPersister;

	/** Whether to sort when an item is added */
	protected boolean sortOnAdd = false;

	/**
	 * Do whatever action is necessary towards adding the items to the API.
	 * 
	 * @param items	The items to add.
	 * @return	The added items.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 * @throws DuplicateNumberException	If an item is a duplicate.
	 */
	protected abstract List<E> doAction(List<E> items) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException;
	
	@Override
	protected List<E> doInBackground(Void... voidparams) {
		List<E> result = null;
		try {
			// Items are sent to the API first; the cache is only touched if that call did not
			// throw.
			result = doAction(items);
			Cached<List<E>> cache = persister.load();
			// With no cache, or a cache without a record, nothing is stored locally, but the
			// result is still returned.
			if(cache != null && cache.record != null) {
				// Only result items missing from the cache are added.
				for(E item : result)
					if(!cache.record.contains(item))
						cache.record.add(item);

				if(sortOnAdd) {
					try {
						// Sorting can throw NullPointerException when a record holds null or
						// compareTo meets null fields; the unsorted list is then persisted anyway.
						Collections.sort(cache.record);
					} catch (NullPointerException e) {
						Log.e("Couldn't sort: " + e.getMessage());
					}
				}
				persister.persist(cache.record);
				
				// The secondary cache is only updated when the primary cache existed.
				if(secondaryPersister != null) {
					Cached<List<E>> secondCache = secondaryPersister.load();
					if(secondCache != null) {
						// Assumes secondCache.record is not null; unlike the primary cache it is
						// not checked.
						secondCache.record.removeAll(result);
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
		// Null after any caught error, with the error passed to the callback through passError.
		return result;
	}

}
