/*
 * Adapts a Converter of plain values into one of Cached wrappers: the delegate converts the record
 * and the timestamp is copied unchanged, so cache age survives the round trip.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.util.android.api.Cached;

import java.io.Serializable;

public class CachedConverter<E, F extends Serializable> implements Converter<Cached<E>, Cached<F>>
{

	/**
	 * This is the converter this one delegates to
	 */
	Converter<E, F> converter = null;

	public CachedConverter( Converter<E, F> conv )
	{
		converter = conv;
	}

	@Override
	public Cached<F> convertForPersistence( Cached<E> value )
	{
		// A null wrapper maps to null, but a non-null wrapper with a null record is still passed
		// to the delegate.
		if ( value == null ) return null;
		return new Cached<F>( converter.convertForPersistence( value.record ), value.timestamp );
	}

	@Override
	public Cached<E> convertForUse( Cached<F> value )
	{

		if ( value == null ) return null;
		return new Cached<E>( converter.convertForUse( value.record ), value.timestamp );
	}
}
