/*
 * Compresses a request string with gzip and copies the compressed bytes to a given OutputStream.
 * The text is encoded as UTF-8, written through GZIPOutputStream into an in-memory buffer,
 * finished, then written out and flushed. IOExceptions are logged, not rethrown.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.client.methods.HttpPost;

public class MyHttpUrlConnectionGzipWriter implements HttpGzipWriter{

	@Override
	public void writeByGzipFormat(OutputStream nullOut,String data,NetWorkResponse handler,HttpPost httpPost) {
		ByteArrayOutputStream bout = null;
		GZIPOutputStream gzipWriter =null;
		try {
	        bout = new ByteArrayOutputStream();
	        gzipWriter = new GZIPOutputStream(bout);
	        gzipWriter.write(data.getBytes("UTF-8"));
	        // finish writes the remaining compressed data and the gzip trailer without closing
	        // bout, so the buffer is complete before writeTo copies it.
	        gzipWriter.finish();
	        bout.writeTo(nullOut);
	        nullOut.flush();
		} catch (IOException exx) {
			LogUtil.e(MyHttpUrlConnectionGzipWriter.class.getSimpleName(),"the IOException in gzipWriter A :"+exx.getMessage());
		}finally{
			try {
				gzipWriter.close();
		        bout.close();
			} catch (IOException exx) {
				LogUtil.e(MyHttpUrlConnectionGzipWriter.class.getSimpleName(),"the IOException in gzipWriter B:"+exx.getMessage());
			}
		}
	}
}
