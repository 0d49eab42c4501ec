/*
 * Fetches the place-details JSON for a stored place reference over HTTPS and turns it into a
 * LongLat in the background. doInBackground builds the request with buildDetailsUrl and opens it
 * through openConnection. It reads the whole body into a buffer and closes the reader and
 * connection before handing the text to GooglePlacesDetailParser. A URL, network or JSON failure
 * is logged and gives a null result; nothing is passed to the callback as an error.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.GooglePlacesDetailParser;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;

public class GetGooglePlaceLongLatTask extends ApiTask<Void, Void, LongLat> {
	String placeReference;

	public GetGooglePlaceLongLatTask(String placeReference,
			Callback<LongLat> callback) {
		super(callback);
		this.placeReference = placeReference;
	}

	@Override
	protected LongLat doInBackground(Void... params) {
		LongLat longLat = null;
		HttpURLConnection conn = null;
		StringBuilder jsonResults = new StringBuilder();
		InputStreamReader in = null;
		try {
			// Building the URL can throw UnsupportedEncodingException, which is an IOException, so
			// it lands in the IOException branch below and is logged as a connection error.
			StringBuilder sb = buildDetailsUrl(placeReference);
			URL url = new URL(sb.toString());
			conn = openConnection(url);
			in = new InputStreamReader(conn.getInputStream());
			// Load the results into a StringBuilder
			int read;
			char[] buff = new char[1024];
			// Appending only the `read` chars of each 1024-char chunk keeps a short last chunk
			// from adding stale buffer contents.
			while ((read = in.read(buff)) != -1) {
				jsonResults.append(buff, 0, read);
			}
		} catch (MalformedURLException e) {
			Log.e("Error processing Places API URL", e);
			return longLat;
		} catch (IOException e) {
			Log.e("Error connecting to Places API", e);
			return longLat;
		} finally {
			// The finally block runs on success and on both early returns, and a failure to close
			// is ignored so it cannot replace the result.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		try {
			// Parsing happens only after the connection has been released.
			longLat = GooglePlacesDetailParser.parse(jsonResults.toString());
		} catch (JSONException e) {
			Log.e("Cannot process JSON results", e);
		}

		return longLat;
	}

	private StringBuilder buildDetailsUrl(String placeReference) throws UnsupportedEncodingException {

        StringBuilder sb = new StringBuilder("https://maps.googleapis.com/maps/api/place/details/json");
        sb.append("?reference="
                + URLEncoder.encode(placeReference, "UTF-8").replaceAll("\\+", "%20"));
        sb.append("&sensor=false");
        sb.append("&key=" + Conf.needStr("GOOGLE_GEO_CODE_API_KEY"));
		return sb;
	}

	private HttpURLConnection openConnection(URL url)
			throws java.io.IOException {
        // This sets a JVM-wide property, so keep-alive is off for every later HttpURLConnection in
        // the process, not only this one.
        System.setProperty("http.keepAlive", "false");
		java.net.HttpURLConnection con = (HttpURLConnection) url
				.openConnection();
		con.setUseCaches(false);
		// Both the connect step and each read are limited to 15000 ms (15 s).
		con.setConnectTimeout(15000);
		con.setReadTimeout(15000);
		// Calling connect() here makes connection failures show up inside openConnection, before
		// any read.
		con.connect();
		return con;
	}
}
