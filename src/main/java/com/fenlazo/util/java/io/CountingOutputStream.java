package com.fenlazo.util.java.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream filter for counting bytes output
 *
 */
public class CountingOutputStream extends FilterOutputStream
{
	protected long count;
	
	public CountingOutputStream( OutputStream out )
	{
		super( out );
		count = 0;
	}
	
	/** Get the count of bytes passing through the filter */
	public long getCount() { return( count ); }
	
	/**
	 * The byte is counted only after the write returns, so a failed write leaves the count
	 * unchanged.
	 */
	public void write(int b) throws IOException { super.write(b); ++count; }
	public void write( byte[] b, int off, int len ) throws IOException
	{ 
		// write to the wrapped stream directly so write(int) does not count each byte again
		out.write(b,off,len);
		// Counts the requested length, because the wrapped stream's write reports no partial
		// count.
		count += len;
	}
	
}
