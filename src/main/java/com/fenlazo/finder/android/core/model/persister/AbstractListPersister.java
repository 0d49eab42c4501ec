/*
 * Stores and reads a whole list through the WMCache singleton under one key, and the key's
 * converter turns the list into a serializable ArrayList form; subclasses only choose the key and
 * the converter.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Persister;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListPersister<E, F extends Serializable> implements Persister<List<E>>
{
    protected WMCache.Key<Cached<List<E>>, Cached<ArrayList<F>>> key;

    /**
     * The converter is written onto the key object itself, so a static key shared by several
     * persisters carries whichever converter was set last.
     */
    protected AbstractListPersister( WMCache.Key<Cached<List<E>>, Cached<ArrayList<F>>> key, CachedConverter<List<E>, ArrayList<F>> conv )
    {
        this.key = key;
        this.key.converter = conv;
    }

    @Override
    public void persist( List<E> value )
    {
        if( value != null )
        {
            WMCache.getInstance().put( key, new Cached<List<E>>( value ) );
        }
    }

    @Override
    public Cached<List<E>> load()
    {
        return WMCache.getInstance().get( key );
    }

    @Override
    public void clear()
    {
        // Clearing writes null under the key rather than removing the key.
        WMCache.getInstance().put( key, null );
    }
}
