/*
 * Writes a list of stock bitmaps to private files StockImage0.jpg, StockImage1.jpg and so on, and
 * records their names in DataStore; load and clear work from that recorded list. getInstance()
 * hands out one shared instance, and the imagePaths field carries the path list between persist,
 * load and clear.
 */
package com.fenlazo.finder.android.core.model.persister;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Persister;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AssetStockImagesPersister implements Persister<List<Bitmap>>
{

	/**
	 * Names of the files last written or read; null until persist, load or clear fills it.
	 */
	private List<String> imagePaths;
	
	static AssetStockImagesPersister instance = null;
	
	public static AssetStockImagesPersister getInstance()
	{
		// Created lazily on the first call, without locking.
		if(instance == null)
		{
			instance = new AssetStockImagesPersister( );
		}
		return instance;
	}

	@Override
	public void persist( List<Bitmap> stockImages )
	{
		if( null == stockImages )
		{
			return;
		}

		FileOutputStream fOutputStream = null;
		imagePaths = new ArrayList<String>( );
		try
		{			
			int iterator = 0;
			for( Bitmap bitmap : stockImages )
			{
				String path = "StockImage" + iterator + ".jpg";
				// A file is opened for every entry, so a null bitmap still leaves an empty file
				// whose name is recorded.
				fOutputStream = FenlaZoApplication.getAppContext( ).openFileOutput( "StockImage" + iterator + ".jpg", Context.MODE_PRIVATE );
				if( bitmap != null )
				{
					(Utils.getRoundedCornerBitmap( bitmap )) .compress( Bitmap.CompressFormat.PNG, 90, fOutputStream );
				}
				iterator++;
				fOutputStream.flush( );
				fOutputStream.close( );
				imagePaths.add( path );
			}
			// The path list is saved only after every file is written, so an IOException partway
			// through leaves DataStore holding the previous list.
			DataStore.saveStockImageBitmapPaths( imagePaths );
		}
		catch( FileNotFoundException e )
		{
			CrashManager.caught( e );
		}
		catch( IOException e )
		{
			CrashManager.caught( e );
		}
	}

	@Override
	public Cached<List<Bitmap>> load()
	{
		imagePaths = DataStore.getStockImageBitmapPaths( );
		if( null == imagePaths || imagePaths .isEmpty())
		{
			return null;
		}

		long minTimeStamp = 0;
		FileInputStream fInputStream = null;
		List<Bitmap> stockImages = new ArrayList<Bitmap>( );
		try
		{			
			Iterator<String> pathIterator = imagePaths .iterator( );
			while( pathIterator.hasNext( ) )
			{
				String path = pathIterator.next( );
				File imageFile = FenlaZoApplication.getAppContext( ).getFileStreamPath( path );

				// Paths whose file is gone are skipped, so the bitmap list can be shorter than the
				// path list and later images move to earlier positions.
				if( imageFile.exists( ) )
				{
					// The timestamp is the last-modified time of the first existing file, and
					// later files do not change it; if no file exists, the Cached carries 0 and an
					// empty list.
					minTimeStamp = (minTimeStamp == 0) ? imageFile.lastModified( ) : minTimeStamp;
					fInputStream = new FileInputStream( imageFile );
					// Each stream is closed after decoding; the finally block covers a stream
					// left open by an exception.
					stockImages.add( BitmapFactory.decodeStream( fInputStream ) );
					fInputStream.close( );
					fInputStream = null;
				}
			}
		}
		catch( IOException e )
		{
			CrashManager.caught( e );
			// Any read failure discards the images already decoded and returns null.
			return null;
		}
		finally
		{
			if( fInputStream != null )
			{
				try
				{
					fInputStream.close( );
				}
				catch( IOException e )
				{
					CrashManager.caught( e );
				}
			}
		}
		return new Cached<List<Bitmap>>( stockImages, minTimeStamp );
	}

	@Override
	public void clear( )
	{
		// imagePaths is set by persist() or load(); otherwise the stored path list is used.
		if( null == imagePaths )
		{
			imagePaths = DataStore.getStockImageBitmapPaths( );
			if( null == imagePaths )
			{
				imagePaths = new ArrayList<String>( );
			}
		}
		Iterator<String> pathIterator = imagePaths .iterator( );
		while( pathIterator.hasNext( ) )
		{
			String path = pathIterator.next( );
			File imageFile = FenlaZoApplication.getAppContext( ).getFileStreamPath( path );
			imageFile.delete( );
		}
		// After the files are deleted the recorded list is cleared and the field is left empty but
		// non-null, so a later clear deletes nothing.
		DataStore.saveStockImageBitmapPaths( null );
		imagePaths .clear( );
	}
}
