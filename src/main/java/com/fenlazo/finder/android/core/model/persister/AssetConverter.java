/*
 * Maps an Asset to a HashMap and back, storing statuses as strings and handing the nested locate
 * data to the injected LocateDataConverter in both directions.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;

import java.util.Date;
import java.util.HashMap;

public class AssetConverter implements Converter<Asset, HashMap>
{
	
	public LocateDataConverter locateDataConverter;
	
	public AssetConverter(LocateDataConverter locateDataConverter)
	{
		super();
		this.locateDataConverter=locateDataConverter;
	}

	@Override
	public HashMap convertForPersistence( Asset asset )
	{
		// There is no null check: a null Asset throws NullPointerException at the first getter.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put( "class", "Asset" );
		data.put( "name", asset.getName() );
		if( asset.getStatus() != null )
		{
			// Statuses are written only when set, as their toString text, which convertForUse
			// reads back with AssetStatus.valueOf; that round trip works only while toString
			// returns the constant name.
			data.put( "status", asset.getStatus().toString() );
		}
		// The id is stored under "childId", the same key convertForUse reads it from.
		data.put( "childId", asset.getId() );
		data.put( "phoneNumber", asset.getPhoneNumber() );
		data.put( "locateData", locateDataConverter.convertForPersistence( asset.getLocateData() ) );
		if( asset.getLastStatus() != null )
		{
			data.put( "lastStatus", asset.getLastStatus().toString() );
		}
		data.put( "lastLocatedTime", asset.getLastLocatedTime() );
		
		data.put( "lastLocationRequestTime", asset.getLastLocationRequestTime() );
		data.put( "lastStatusUpdatedDate", asset.getLastStatusUpdatedDate() );
		data.put( "lastResendRequestDate", asset.getLastResendRequestDate() );
		data.put( "isBadgeLoaded", asset.isBadgeLoaded() );
		
		return data;
	}

	@Override
	public Asset convertForUse( HashMap data )
	{
		Asset asset = new Asset();
		asset.setName( (String) data.get( "name" ) );
		// data must not be null, and the id must have been stored as a Long, otherwise the cast
		// throws.
		asset.setId( (Long) data.get( "childId" ) );
		Object statusObj = data.get( "status" );
		if( statusObj != null )
		{
			// An absent status leaves the field as the Asset constructor set it; an unknown name
			// makes valueOf throw IllegalArgumentException.
			asset.setStatus( AssetStatus.valueOf( (String) statusObj ) );
		}
		asset.setPhoneNumber( (String) data.get( "phoneNumber" ) );
		asset.setLocateData( locateDataConverter.convertForUse( (HashMap) data.get( "locateData" ) ) );
		Object lastStatusObj = data.get( "lastStatus" );
		if( lastStatusObj != null )
		{
			asset.setLastStatus( AssetStatus.valueOf( (String) lastStatusObj ) );
		}


		asset.setLastLocatedTime( (Date) data.get( "lastLocatedTime" ) );
		
		asset.setLastLocationRequestTime( (Date) data.get( "lastLocationRequestTime" ) );
		asset.setLastStatusUpdatedDate( (Date) data.get( "lastStatusUpdatedDate" ) );
		asset.setLastResendRequestDate( (Date) data.get( "lastResendRequestDate" ) );
		asset.setBadgeLoaded((Boolean) data.get( "isBadgeLoaded" ) );
		return asset;
	}
}
