/*
 * Keeps the asset list in WMCache's disk region under "asset_info", using a static chain of
 * converters for assets, locate data, accuracy, address and coordinates. On save it copies recent
 * location data from the stored list into incoming assets that have none. On load it drops
 * location data whose request is older than Utils.getMaxLocationAge() and sorts the list.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AssetPersister extends AbstractListPersister<Asset, HashMap>
{
	public static final String ASSET_LIST_CACHE_KEY_NAME = "asset_info";
	private static final WMCache.Key<Cached<List<Asset>>, Cached<ArrayList<HashMap>>> assetListKey = new WMCache.Key<Cached<List<Asset>>, Cached<ArrayList<HashMap>>>(
			ASSET_LIST_CACHE_KEY_NAME, WMCache.Region.DISK );
	public static LongLatConverter longLatConverter = new LongLatConverter();
	public static  AccuracyConverter accuracyConverter = new AccuracyConverter();
	public static   AddressConverter addressConverter = new AddressConverter();
	public static    LocateDataConverter locateDataConverter = new LocateDataConverter( accuracyConverter, addressConverter, longLatConverter );

	public static CachedConverter<List<Asset>, ArrayList<HashMap>> assetConverter = new CachedConverter<List<Asset>, ArrayList<HashMap>>(
			new ListConverterImpl<Asset, HashMap>( new AssetConverter(locateDataConverter)));

	/**
	 * Persists under the default asset list key.
	 */
	public AssetPersister()
	{
		super( assetListKey, assetConverter );
	}

	/**
	 * Persists under the given cache key.
	 */
	protected AssetPersister( WMCache.Key<Cached<List<Asset>>, Cached<ArrayList<HashMap>>> key )
	{
		super( key, assetConverter );
	}

	@Override
	public void persist( List<Asset> value )
	{
		if( null == value )
			return;
		Cached<List<Asset>> assetList = super.load();
		if ( assetList != null && assetList.record != null )
		{
			// Locking on the stored list serializes this merge with any other code that locks the
			// same list object.
			synchronized( assetList.record )
			{
				for ( Asset asset : assetList.record )
				{
					Date lastLocationRequestTime = asset.getLastLocationRequestTime();
					// Only stored assets whose last location request falls within the maximum age
					// supply data; with a maximum age of 300000 ms, for example, a request made
					// 200000 ms ago qualifies and one made 400000 ms ago does not.
					if ( lastLocationRequestTime != null &&
							( System.currentTimeMillis() - lastLocationRequestTime.getTime() <= Utils.getMaxLocationAge() ) )
					{
						for( Asset a : value )
						{
							// Assets are matched with Asset.equals, and an incoming asset keeps
							// its own locate data when it has some; only one without locate data
							// takes the stored location, statuses, times and badge flag.
							if ( a.equals( asset ) )
							{
								if ( a.getLocateData() == null )
								{
									a.setLocateData( asset.getLocateData() );
									a.setLastStatus( asset.getLastStatus() );
									a.setStatus( asset.getStatus() );
									a.setLastLocatedTime( asset.getLastLocatedTime() );
									a.setLastLocationRequestTime( asset.getLastLocationRequestTime() );
									a.setBadgeLoaded( asset.isBadgeLoaded() );
								}							
							}
						}
					}
				}
				super.persist( value );
			}
		}
		else
		{
			super.persist( value );
		}
	}

	@Override
	public Cached<List<Asset>> load()
	{
		Cached<List<Asset>> assetList = super.load();
		if (assetList != null && assetList.record != null)
		{
			List<Asset> list = assetList.record;
			for ( Asset asset : list )
			{
				Date date = asset.getLastLocationRequestTime();
				// The reverse of the persist check: an asset whose request is older than the
				// maximum age loses its location and is marked NOT_LOCATED, while an asset with no
				// request date is left as it is.
				if ( date != null && ( System.currentTimeMillis() - date.getTime() > Utils.getMaxLocationAge() ) )
				{
					asset.setLocateData( null );
					asset.setStatus( AssetStatus.NOT_LOCATED );
				}
			}
			// Sorts the cached list in place by Asset's natural ordering, so the returned Cached
			// holds the same list object, now ordered.
			Collections.sort(list);
		}
		return assetList;
	}
}
