package com.fenlazo.util.java.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream filter for counting bytes
 *
 */
public class CountingInputStream extends FilterInputStream
{
	protected long count;
	protected long countMark;
	
	public CountingInputStream( InputStream in )
	{
		super( in );
		count = 0;
		countMark = 0;
	}
	
	/** Get the count of bytes passing through the filter */
	public long getCount() { return( count ); }
	
	/**
	 * End of stream returns -1, which is not counted, so the count only grows for real bytes.
	 */
	public int read() throws IOException { int b = super.read(); if( b >= 0 ) ++count; return( b ); }
	public int read( byte[] b ) throws IOException { return( read( b, 0, b.length ) ); }
	public int read( byte[] b, int off, int len ) throws IOException
	{ 
		int r = super.read( b, off, len );
		// -1 signals end of stream, not a byte count
		if( r > 0 ) count += r;
		return( r );
	}

	/**
	* @see java.io.InputStream#mark(int)
	*/
	public synchronized void mark(int readlimit) 
	{
		// Remember the count at the mark so a reset can rewind it along with the stream.
		countMark = count;
		super.mark(readlimit); 
	}

	/**
	* @see java.io.InputStream#reset()
	*/
	public synchronized void reset() throws IOException
	{
		super.reset();
		// Bytes read after the mark will be read again, so the count is set back to avoid counting
		// them twice.
		count = countMark;
	}
}
