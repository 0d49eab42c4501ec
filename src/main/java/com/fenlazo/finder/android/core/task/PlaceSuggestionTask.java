/*
 * Fetches place autocomplete suggestions for a text query from the Google Places web API and
 * parses the JSON reply into GoogleLandmark objects. doInBackground builds the URL, opens a
 * connection with timeouts, reads the whole body into a string, closes the reader and connection,
 * and only then parses. A bad URL, an I/O failure or a JSON error makes it return null instead of
 * a list, and none of these is passed to passError.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.finder.android.core.model.json.GooglePlacesApiParser;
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
import java.util.ArrayList;

import org.json.JSONException;

public class PlaceSuggestionTask extends
		ApiTask<Void, Void, ArrayList<GoogleLandmark>> {

	/**
	 * Holds the raw user text; encoding happens in buildAutocompleteUrl.
	 */
	String query = null;

	public PlaceSuggestionTask(String query,
			Callback<ArrayList<GoogleLandmark>> success) {
		super(success);
		this.query = query;
	}

	@Override
	protected ArrayList<GoogleLandmark> doInBackground(Void... voids) {
		ArrayList<GoogleLandmark> results = null;

		HttpURLConnection conn = null;
		StringBuilder jsonResults = new StringBuilder();
		InputStreamReader inputStreamReader = null;
		try {
			StringBuilder sb = buildAutocompleteUrl(query);
			URL url = new URL(sb.toString());
			conn = openConnection(url);
			// Load the results into a StringBuilder
			int read;
			// Only the characters actually read are appended, so a final partial read of 300 chars
			// adds 300, not 1024.
			char[] buff = new char[1024];
			// With no charset given, the reader decodes the body using the platform default
			// charset.
			inputStreamReader = new InputStreamReader(conn.getInputStream());
			while ((read = inputStreamReader.read(buff)) != -1) {
				jsonResults.append(buff, 0, read);
			}
		} catch (MalformedURLException e) {
			Log.e("Error processing Places API URL", e);
			return results;
		} catch (IOException e) {
			Log.e("Error connecting to Places API", e);
			return results;
		} finally {
			// Errors while closing are ignored so that disconnect below still runs.
			if (inputStreamReader != null) {
				try {
					inputStreamReader.close();
				} catch (Exception ex) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		// Parsing is reached only after the whole body was read without error, because the catch
		// blocks above return early.
		try {
			results = GooglePlacesApiParser.parse(jsonResults.toString());
		} catch (JSONException e) {
			Log.e("Cannot process JSON results", e);
		}

		return results;

	}

	private StringBuilder buildAutocompleteUrl(String query)
			throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder(
				"https://maps.googleapis.com/maps/api/place/autocomplete/json");
		// URLEncoder uses form encoding, which turns spaces into '+'. Replacing '+' with %20 turns
		// "main st" into "main%20st", and a literal '+' in the query is already %2B, so it is
		// unaffected.
		sb.append("?input=" + URLEncoder.encode(query, "UTF-8")
				.replaceAll("\\+", "%20"));
		// Fixed request parameters; results are limited to the us country component.
		sb.append("&sensor=false&location=0,0&radius=20000");
		sb.append("&components=country:us");
		sb.append("&key=" + Conf.needStr("GOOGLE_GEO_CODE_API_KEY"));
		return sb;
	}

	private HttpURLConnection openConnection(URL url) throws IOException {
		// A system property applies to the whole process, so this turns off keep-alive for every
		// later HttpURLConnection, not just this one.
		System.setProperty("http.keepAlive", "false");

		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// Caching is turned off so each query reaches the server.
		conn.setUseCaches(false);
		// Both the connect step and each read have a 15 s limit.
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		conn.connect();
		return conn;
	}
}
