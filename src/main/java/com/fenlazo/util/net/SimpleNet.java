package com.fenlazo.util.net;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class SimpleNet {
	
	/**
	 * Perform a HTTP GET with the url provided. Can specify multiple
	 * headers with this method as a map of name/value pairs; a
	 * Content-Type header is skipped.
	 * 
	 * @param url
	 *            the url to perform the get against
	 * @param headers
	 *            an optional set of headers
	 * @return the response body
	 */
	public String doGet(String url, Map<String, String> headers) {

		HttpGet get = new HttpGet(url);
		if(headers != null) {
			for(String key : headers.keySet()) {
				// A GET has no body, so a Content-Type header is left out.
				if(!HTTP.CONTENT_TYPE.equals(key)) {
					get.addHeader(new BasicHeader(key, headers.get(key)));
				}
			}
		}
		
		return execute(get);
	}
	
	/**
	 * Perform a HTTP GET with the url provided
	 * 
	 * @param url
	 *            the url to perform the get against
	 * @return the response body
	 */
	public String doGet(String url) {		
		return doGet(url, null);
	}

	/**
	 * Perform a HTTP POST with the url provided
	 * 
	 * @param url
	 *            the url to perform the post against
	 * @param headers
	 *            headers to send
	 * @param body
	 *            the content body, sent as UTF-8
	 * @return the response body
	 */
	public String doPost(String url, Map<String, String> headers, String body) {
		
		byte[] bytes;
		try {
			// UTF-8 is always supported, so the fallback to the default charset is not expected to
			// run.
			bytes = body.getBytes("UTF-8");
		} catch(UnsupportedEncodingException e) {
			bytes = body.getBytes();
		}
		
		// content
		HttpPost e = new HttpPost(url);
		// headers must not be null here, unlike in doGet.
		for(String key : headers.keySet()) {
			e.addHeader(new BasicHeader(key, headers.get(key)));
		}
		e.setEntity(new ByteArrayEntity(bytes));
		return execute(e);
	}
	
	/**
	 * Wrap doPost() with an implicit default headers list
	 * content-type and accept are assumed to be json
	 * 
	 * @param url
	 * @param body
	 * @return the response body
	 */
	public String doPost(String url, String body) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put(HTTP.CONTENT_TYPE, "application/json");
		headers.put("Accept", "application/json");
		return doPost(url, headers, body);
	}
	
	public String doPatch(String url, Map<String, String> headers, String body) {
		
		byte[] bytes;
		try {
			bytes = body.getBytes("UTF-8");
		} catch(UnsupportedEncodingException e) {
			bytes = body.getBytes();
		}
		
		// content
		HttpPatch e = new HttpPatch(url);
		for(String key : headers.keySet()) {
			e.addHeader(new BasicHeader(key, headers.get(key)));
		}
		e.setEntity(new ByteArrayEntity(bytes));
		return execute(e);
	}

	/**
	 * Wrap doPatch() with an implicit default headers list
	 * content-type and accept are assumed to be json
	 * 
	 * @param url
	 * @param body
	 * @return the response body
	 */
	public String doPatch(String url, String body) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put(HTTP.CONTENT_TYPE, "application/json");
		headers.put("Accept", "application/json");
		return doPatch(url, headers, body);
	}
	
	/**
	 * Execute the request and return the response body, or null on an
	 * error status or I/O failure.
	 */
	protected String execute(HttpUriRequest request) {

		String string = null;
		// A new client is built for each call, so connections are not reused between requests.
		HttpClient client = getHttpClient();
		try {

			HttpResponse response = client.execute(request);
			boolean success = isSuccess(response.getStatusLine().getStatusCode());

			// The body is always read, even on an error status, so it can be logged.
			String error = EntityUtils.toString(response.getEntity());
			if(!success) {
				Log.e("Got error response: " + error);
			} else {
				// Only a 200, 201 or 202 status returns the body. Any other status returns null.
				string = error;
			}
		} catch(IOException e) {
			Log.e("trouble with url " + e);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return string;
	}

	protected HttpClient getHttpClient() {

		// setup http connection params
		HttpParams httpParams = new BasicHttpParams();
		// The timeouts come from Conf on every call, with defaults of 7.5 s to connect and 15 s
		// per socket read.
		HttpConnectionParams.setConnectionTimeout(httpParams, Conf.getInt("CONNECTION_TIMEOUT_MILLIS", 7500));
		HttpConnectionParams.setSoTimeout(httpParams, Conf.getInt("SOCKET_TIMEOUT_MILLIS", 15000));

		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
		return httpClient;
	}

	protected boolean isSuccess(int statusCode) {
		return statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_CREATED
				|| statusCode == HttpStatus.SC_ACCEPTED;
	}

	/**
	 * Reuses HttpPost so it can carry a body, and only the method name is changed to PATCH.
	 */
	public class HttpPatch extends HttpPost {
		public final static String METHOD_NAME = "PATCH";

		public HttpPatch(String url) {
			super(url);
		}

		@Override
		public String getMethod() {
			return METHOD_NAME;
		}
	}

}
