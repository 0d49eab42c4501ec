/*
 * Supplies address suggestions for an auto-complete text field from the Google Places autocomplete
 * web service. When the field's Filter runs, performFiltering records the typed text in lastQuery.
 * fetchPredictions then builds the request URL, opens an HTTP connection, reads the JSON reply and
 * parses it into at most three GoogleLandmark entries. publishResults swaps that list into
 * predictions and refreshes the list. getView draws each prediction as an optional street line and
 * a name line, bolding the part that matches lastQuery, while convertResultToString supplies the
 * full address as the text put into the field.
 */
package com.fenlazo.finder.android.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.json.GooglePlacesApiParser;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;

/**
 * Class for the auto complete functionality
 * 
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<Landmark>{
    /**
     * Replaced wholesale by each successful filter run; getCount reports no rows until the first
     * query returns a list.
     */
    private List<GoogleLandmark> predictions;
    /**
     * Text of the most recent filter run; getView uses it to find the part of each row to
     * highlight.
     */
    private CharSequence lastQuery;
    private LayoutInflater inflater;

    /**
     * The given resource id is only passed to ArrayAdapter; rows are inflated from
     * autocomplete_list_item in getView, using the inflater kept here for every row.
     */
    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Counts come from predictions, not from ArrayAdapter's own storage, which this class never
     * fills.
     */
    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    @Override
    public Landmark getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is built on each call, and every instance shares the adapter's
        // predictions and lastQuery fields.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                lastQuery = constraint;
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the network call and returns empty results, which
                // publishResults turns into notifyDataSetInvalidated.
                if (constraint != null) {
                    List<GoogleLandmark> landmarks = fetchPredictions(constraint.toString());
                    // Assign the data to the FilterResults
                    if (landmarks != null) {
                        // Handed to publishResults, which swaps it in on the UI thread; when
                        // the fetch fails the old list stays in place.
                        filterResults.values = landmarks;
                        filterResults.count = landmarks.size();
                    }
                }
                return filterResults;
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Text placed in the field when a suggestion is chosen: the prediction's full
                // address rather than the name shown in the row.
                return ((GoogleLandmark) resultValue).getAddress().getFullAddress();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    @SuppressWarnings("unchecked")
                    List<GoogleLandmark> landmarks = (List<GoogleLandmark>) results.values;
                    predictions = landmarks;
                }
                // A successful fetch with zero matches still replaces predictions with the empty
                // list, then invalidates so the dropdown shows nothing.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ItemViewHolder holder;
        // A new row is inflated only when there is no recycled one; the holder stored as its tag
        // saves repeated findViewById lookups on reuse.
        if(view == null) {
            view = inflater.inflate(R.layout.autocomplete_list_item, parent, false);
            holder = new ItemViewHolder();
            holder.streetView = (TrackedTextView) view.findViewById(R.id.street);
            holder.nameView = (TrackedTextView) view.findViewById(R.id.tv_auto_complete);
            view.setTag(holder);
        }
        else {
            holder = (ItemViewHolder) view.getTag();
        }
        String streetAddress = predictions.get(position).getAddress().getStreetaddr();
        String name = predictions.get(position).getName();
        Spannable boldSpan;
        // With no street address the street line is hidden and the full name is shown alone.
        if(streetAddress != null) {
            boldSpan = highlightMatch(streetAddress, lastQuery.toString());
            holder.streetView.setVisibility(View.VISIBLE);
            holder.streetView.setText(boldSpan);
            // Only cuts when the name is longer than the street and begins with the street text,
            // e.g. street "1 Main St" and name "1 Main St, Springfield" leave "Springfield".
            if(streetAddress.length() < name.length() && name.startsWith(streetAddress)) {
                name = name.subSequence(streetAddress.length(), name.length()).toString();
                // Strips the separating comma and surrounding spaces left after cutting off the
                // street prefix.
                if(name.startsWith(","))
                    name = name.substring(1).trim();
            }
        }
        else{
            holder.streetView.setVisibility(View.GONE);
        }
        boldSpan = highlightMatch(name, lastQuery.toString());
        holder.nameView.setText(boldSpan);
        return view;
    }

    /**
     * Method to set the color of auto complete text search results
     */
    private Spannable highlightMatch(String text, String queryText) {
        // Matching is case-insensitive and finds only the first occurrence; e.g. text "Oak Street"
        // and query "street" give index 4, so characters 4 to 10 are bolded and colored black.
        int matchIndex = text.toLowerCase().indexOf(queryText.toLowerCase());
        Spannable spannableString =  new SpannableString(text);
        try {
            // When the query is not found, the text is returned with no spans.
            if(matchIndex >= 0) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), matchIndex, matchIndex + queryText.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), matchIndex, matchIndex + queryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        catch(Exception ex) {
            //Not necessary to throw
        }
        return spannableString;
    }

    /**
     * Returns null on a bad URL, on any I/O failure and when the JSON cannot be parsed, which
     * makes performFiltering leave the current predictions in place.
     */
    private List<GoogleLandmark> fetchPredictions(String input) {
        HttpURLConnection connection = null;
        InputStreamReader in = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            URL url = new URL(buildSearchUrl(input));
            connection = openConnection(url);
            in = new InputStreamReader(connection.getInputStream());
            int read;
            char[] buff = new char[1024];
            // Reads the reply in 1024-character chunks until end of stream, so the whole JSON text
            // is built before parsing.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e("Error processing Places API URL", e);
            return null;
        } catch (IOException e) {
            Log.e("Error connecting to Places API", e);
            return null;
        } finally {
            // Runs on both success and failure, so the connection and reader are released either
            // way.
            if (connection != null) {
                connection.disconnect();
            }
            if(in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    //Not necessary to throw
                }
            }
        }

        List<GoogleLandmark> landmarks = null;
        try {
            landmarks = GooglePlacesApiParser.parse(jsonResults.toString());
         } catch (JSONException e) {
             Log.e("Cannot process JSON results", e);
        }

        if(landmarks != null) {
            // Caps the list at three; e.g. five parsed predictions become the first three, kept as
            // a subList view of the parsed list.
            landmarks = landmarks.size() < 3 ? landmarks : landmarks.subList(0, 3);
        }
        return landmarks;
    }

    @NonNull
    private String buildSearchUrl(String input) throws UnsupportedEncodingException {
        StringBuilder urlString = new StringBuilder();
        urlString.append("https://maps.googleapis.com/maps/api/place/autocomplete/json");
        // URLEncoder turns spaces into "+", which is rewritten to "%20"; e.g. "12 Oak" becomes
        // "12%20Oak", while a typed "+" is encoded as "%2B" and left alone.
        urlString.append("?input=").append(URLEncoder.encode(input, "UTF-8").replaceAll("\\+", "%20"));
        urlString.append("&sensor=false");
        // Restricts predictions to addresses in the United States.
        urlString.append("&components=country:us");
        // The API key is read from configuration on every request.
        urlString.append("&key=").append(Conf.needStr("GOOGLE_GEO_CODE_API_KEY"));
        return urlString.toString();
    }

    private HttpURLConnection openConnection(@NonNull URL url) throws IOException {
        // Sets a JVM-wide system property on every call, turning off HTTP keep-alive for all later
        // connections in the process, not only this one.
        System.setProperty("http.keepAlive", "false");
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setUseCaches(false);
        // Both the connect step and reading the response have a 15 s limit.
        urlConnection.setConnectTimeout(15000);
        urlConnection.setReadTimeout(15000);
        // Connects before returning, so connection failures surface here as an IOException and
        // reach the IOException handler in fetchPredictions.
        urlConnection.connect();
        return urlConnection;
    }

    /**
     * Holds the two text views of a row so getView can rebind a recycled row without searching its
     * view tree.
     */
    static class ItemViewHolder {
        TrackedTextView streetView;
        TrackedTextView nameView;
    }
}
