/*
 * Single-object counterpart of the list persister: values are wrapped in Cached and written to or
 * read from WMCache under one key, and the constructor sets that key's converter field.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Persister;

import java.io.Serializable;

public abstract class AbstractPersister<E, F extends Serializable> implements Persister<E>
{
	WMCache.Key<Cached<E>, Cached<F>> key;

	protected AbstractPersister( WMCache.Key<Cached<E>, Cached<F>> key, CachedConverter<E, F> conv )
	{
		this.key = key;
		this.key.converter = conv;
	}

	@Override
	public void persist( E value )
	{
		// A null value is ignored, so persist cannot erase a stored value; clear() does that by
		// writing null.
		if( value != null )
		{
			WMCache.getInstance().put( key, new Cached<E>( value ) );
		}
	}

	@Override
	public Cached<E> load()
	{
		return WMCache.getInstance().get( key );
	}

	@Override
	public void clear()
	{
        WMCache.getInstance().put( key, null );
	}
}
