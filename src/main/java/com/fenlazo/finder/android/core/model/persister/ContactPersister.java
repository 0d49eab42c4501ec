/*
 * Keeps the contact list in WMCache's memory region under "contacts", converting each Contact
 * through ContactConverter inside list and Cached wrappers.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactPersister extends AbstractListPersister<Contact, HashMap>
{

	private static CachedConverter<List<Contact>, ArrayList<HashMap>> contactConverter = new CachedConverter<List<Contact>, ArrayList<HashMap>>(
			new ListConverterImpl<Contact, HashMap>( new ContactConverter() ) );

	/**
	 * Unlike the asset and account keys, this key uses the memory region rather than disk.
	 */
	private static final WMCache.Key<Cached<List<Contact>>, Cached<ArrayList<HashMap>>> contactsKey = new WMCache.Key<Cached<List<Contact>>, Cached<ArrayList<HashMap>>>(
			"contacts", WMCache.Region.MEMORY );

	public ContactPersister()
	{
		super( contactsKey, contactConverter );
	}

}
