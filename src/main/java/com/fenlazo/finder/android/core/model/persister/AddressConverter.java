/*
 * Maps an Address's five text fields (street, city, state, zip code, country) to a HashMap with a
 * "class" tag, and back.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.cydalix.waplauncher.model.finderapimodel.Address;

import java.util.HashMap;

public class AddressConverter implements Converter<Address, HashMap>
{
	@Override
	public HashMap convertForPersistence( Address address )
	{
		HashMap<String, Object> data = null;
		// Unlike AccountDataConverter, a null Address gives a null map, not a tag-only one.
		if( address != null )
		{
			data = new HashMap<String, Object>();
			data.put( "class", "Address" );
			data.put( "streetaddr", address.getStreetaddr() );
			data.put( "city", address.getCity() );
			data.put( "state", address.getState() );
			data.put( "zipcode", address.getZipcode() );
			data.put( "country", address.getCountry() );
		}
		return data;
	}

	@Override
	public Address convertForUse( HashMap data )
	{
		Address address = null;
		if(data == null)
		{
			address = null;
		}
		else
		{	
			// Missing entries simply become null fields, so a partial map still builds an Address;
			// the "class" tag is never read.
			String streetaddr = (String) data.get( "streetaddr" );
			String city = (String) data.get( "city" );
			String state = (String) data.get( "state" );
			String zipcode = (String) data.get( "zipcode" );
			String country = (String) data.get( "country" );
			address = new Address( streetaddr, city, state, zipcode, country );
		}	
		return address;
	}
}
