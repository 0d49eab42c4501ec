/*
 * Maps a Contact's name, phone number, flags and info tag to a tagged HashMap and back.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Contact;

import java.util.HashMap;

public class ContactConverter implements Converter<Contact, HashMap>
{

	@Override
	public HashMap convertForPersistence( Contact contact )
	{
		// Neither direction checks for null; a null Contact or a null map throws
		// NullPointerException.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put( "class", "Contact" );
		data.put( "name", contact.getName() );
		data.put( "phoneNumber", contact.getPhoneNumber() );
		data.put( "isLoggedInUser", contact.isLoggedInUser() );
		data.put( "isChecked", contact.isChecked() );
		data.put( "infoTagVal", contact.getInfoTagVal() );
		data.put( "isSmsSent", contact.isSmsSent() );
		return data;
	}

	@Override
	public Contact convertForUse( HashMap data )
	{
		Contact contact = new Contact();
		contact.setName( (String) data.get( "name" ) );
		contact.setPhoneNumber( (String) data.get( "phoneNumber" ) );
		// The flags and tag value are passed back as boxed objects, so whether a missing entry is
		// accepted depends on the setters' parameter types.
		contact.setIsLoggedInUser( (Boolean) data.get( "isLoggedInUser" ) );
		contact.setChecked( (Boolean) data.get( "isChecked" ) );
		contact.setInfoTagVal( (Integer) data.get( "infoTagVal" ) );
		contact.setIsSmsSent( (Boolean) data.get( "isSmsSent" ) );
		return contact;
	}

}
