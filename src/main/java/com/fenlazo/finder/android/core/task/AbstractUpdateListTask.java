package com.fenlazo.finder.android.core.task;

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
 * <p>An abstract class for updating an item on the Api and in a local cache.</p>
 * 
 * @param <E>	The item type.
 */
public abstract class AbstractUpdateListTask<E extends Comparable<E>> extends ApiTask<Void, Void, E> {

	public AbstractUpdateListTask(E item, Persister<List<E>> persister, Callback<E> callback) {
		super(callback);
		this.item = item;
		this.persister = persister;
	}

	/** The item to update on the API and in the cache. */
	E item;

	/** A persister for saving values to/from a local cache */
	Persister<List<E>> persister;

	/** Whether to sort when an item is updated */
	protected boolean sortOnUpdate = false;

	/**
	 * Do whatever action is necessary towards updating the item on the API.
	 * 
	 * @param item	The item to update.
	 * @return	True if any action was taken, false if not.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 */
	public abstract boolean doAction(E item) throws FinderApiException, FinderAuthorizationException;

	@Override
	protected E doInBackground(Void... voidparams) {
		try {
			// The cache is only updated when doAction reports that something was done.
			if(doAction(item)) {
				updateCache();
			}
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		// The item is returned even after an error, so a callback cannot tell success by a null
		// result.
		return item;
	}

	protected void updateCache() {
		Cached<List<E>> cache = persister.load();
		if(cache != null) {
			// Only items already cached are replaced; the update never inserts a new item.
			if (cache.record.contains(item)) {
				// Remove and add replace the stored copy with the updated item, which then sits at
				// the end unless sorting is on.
				cache.record.remove(item);
				cache.record.add(item);

				if(sortOnUpdate) {
					try {
						Collections.sort(cache.record);
					} catch (NullPointerException e) {
						Log.e("Couldn't sort: " + e.getMessage());
					}
				}

				persister.persist(cache.record);
			}
		}
	}

}
