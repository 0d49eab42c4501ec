package com.fenlazo.finder.android.core.model.persister;

import java.io.Serializable;

/**
 * E must be Serializable because the persistence form is what gets written to the cache.
 */
public interface Converter<T, E extends Serializable>
{
	/**
	 * Convert this user object of type T into a serializable format for persistence
	 */
	public E convertForPersistence( T t );
	
	/**
	 * Convert this serializable object into a user type for use.
	 */
	public T convertForUse( E value );
}
