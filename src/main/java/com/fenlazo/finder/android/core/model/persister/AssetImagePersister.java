/*
 * Saves one asset's bitmap as a private app file named after the asset id and reads it back, using
 * the file's last-modified time as the Cached timestamp; getPath() supplies the shared file name
 * for persist, load and clear.
 */
package com.fenlazo.finder.android.core.model.persister;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlazo.finder.android.core.manager.BitmapHolder;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Persister;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Persists an asset's image to a local file on disk instead of using WMCache.
 */
public class AssetImagePersister implements Persister<BitmapHolder>
{

	long assetId;

	public AssetImagePersister( long assetId )
	{
		this.assetId = assetId;
	}

	@Override
	public void persist( BitmapHolder holder )
	{
		// A null holder or bitmap is ignored, leaving any earlier file untouched.
		if( null == holder || null == holder.bitmap )
			return;
		
		FileOutputStream fOutputStream = null;
		String path = getPath();

		try
		{
			fOutputStream = FenlaZoApplication.getAppContext( ).openFileOutput( path, Context.MODE_PRIVATE );
			// The bitmap is compressed as PNG, and the quality argument 90 has no effect because
			// PNG is lossless.
			holder.bitmap.compress( Bitmap.CompressFormat.PNG, 90, fOutputStream );
			fOutputStream.flush( );
			fOutputStream.close( );
		}
		catch( FileNotFoundException e )
		{
			// A failed write is only reported to CrashManager; the caller sees no exception.
			CrashManager.caught(e );
		}
		catch( IOException e )
		{
			CrashManager.caught(e );
		}
	}

	@Override
	public Cached<BitmapHolder> load( )
	{
		Cached<BitmapHolder> cachedBitmap = null;
		String path = getPath( );

		try
		{
			File photoFile = FenlaZoApplication.getAppContext( ).getFileStreamPath( path );

			// With no file, load returns null rather than an empty Cached.
			if( photoFile.exists( ) )
			{
				FileInputStream fInputStream = new FileInputStream( photoFile );
				Bitmap bitmap = BitmapFactory.decodeStream( fInputStream );
				fInputStream.close( );
				// If the file cannot be decoded, decodeStream gives null and the Cached still
				// wraps a holder with a null bitmap.
				cachedBitmap = new Cached<BitmapHolder>( new BitmapHolder( bitmap, assetId ), photoFile.lastModified( ) );
			}
		}
		catch( FileNotFoundException e )
		{
			CrashManager.caught(e );
		}
		catch( IOException e )
		{
			CrashManager.caught(e );
		}
		return cachedBitmap;
	}

	public String getPath( )
	{
		// For asset 42 this gives "42.jpg", a name inside the app's private files directory.
		return String.valueOf( assetId ) + ".jpg";
	}

	@Override
	public void clear( )
	{
		File photoFile = FenlaZoApplication.getAppContext( ).getFileStreamPath( getPath( ) );
		photoFile.delete( );
	}
}
