package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.Iterator;
import java.util.List;

/**
 * <p>An abstract class for removing an item from the Api and a local cache. 
 * Optionally the removed item is added to a secondary cache.</p>
 * 
 * @param <E>	The item type.
 */
public abstract class AbstractDeleteFromListTask<E extends Comparable<E>> extends ApiTask<Void, Void, Void> {

	public AbstractDeleteFromListTask(E item, Persister<List<E>> persister, Callback<Void> callback) {
		super(callback);
		this.item = item;
		this.persister = persister;
	}
	
	public AbstractDeleteFromListTask(E item, Persister<List<E>> persister, Persister<List<E>> secondaryPersister, Callback<Void> callback) {
		super(callback);
		this.item = item;
		this.persister = persister;
		this.secondaryPersister = secondaryPersister;
	}

	/** The item to remove from the API and the cache. */
	E item;

	/** A persister for saving values to/from a local cache */
	Persister<List<E>> persister;
	
	/** A secondary persister for optionally saving this item to another cache */
	Persister<List<E>> secondaryPersister;

	/**
	 * Do whatever action is necessary towards removing the item from the API.
	 * 
	 * @param item	The item to remove.
	 * @return	The boolean response from the API.
	 * @throws FinderApiException	If there is an error with the API call.
	 * @throws FinderAuthorizationException	If there is an authorization error.
	 */
	protected abstract boolean doAction(E item) throws FinderApiException, FinderAuthorizationException;
	
	@Override
	protected Void doInBackground(Void... voidparams) {
		try {
			// The API's boolean reply is ignored; the cache is changed whenever doAction does not
			// throw.
			doAction(item);
			Cached<List<E>> cache = persister.load();
			if(cache != null) {
				Iterator<E> itr = cache.record.iterator();
				while(itr.hasNext()) {
					E fromCache = itr.next();
					// Matching uses compareTo rather than equals, and only the first match is
					// removed.
					if(fromCache.compareTo(item) == 0) {
						itr.remove();
						break;
					}
				}
				persister.persist(cache.record);
			}
			// Unlike the add tasks, the secondary cache is updated even when the primary cache is
			// missing.
			if(secondaryPersister != null) {
				Cached<List<E>> secondaryCache = secondaryPersister.load();
				if(secondaryCache != null) {
					// Added without a duplicate check, so deleting the same item twice lists it
					// twice.
					secondaryCache.record.add(item);
					secondaryPersister.persist(secondaryCache.record);
				}
			}
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		return null;
	}

}
