package com.fenlazo.finder.android.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;

import java.util.ArrayList;

/**
 * An adapter used by the autocomplete popup
 *  
 */
public class PlaceSuggestionAdapter extends BaseAdapter{
	
	private ArrayList<GoogleLandmark> landmarks;
	
	private LayoutInflater inflater = null;

	/**
	 * constructor
	 * @param context
	 * @param landmarks
	 */
	public PlaceSuggestionAdapter(Context context, ArrayList<GoogleLandmark> landmarks) {
		this.landmarks = landmarks;
		// The passed context is not used; the inflater comes from FinderUtils.
		inflater = FinderUtils.getLayoutInflater();
	}

	/**
	 * get the size of adapter
	 */
	@Override
	public int getCount() {
		return landmarks.size();
	}

	/**
	 * get entry based on the index
	 */
	@Override
	public Object getItem(int position) {
		return landmarks.get(position);
	}

	/**
	 * get id
	 * @return 0
	 */
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	/**
	 * for each entry in the popup list, create the view
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row reuses the holder stored in its tag, so findViewById runs only once per
		// inflated row.
		if (view == null) {
			view = inflater.inflate(R.layout.autocomplete_list_item, null);
			
			// Create a ViewHolder using the Tag feature.
			holder = new ViewHolder();
			holder.streetText = (TrackedTextView) view.findViewById(R.id.street);
			holder.nameText = (TrackedTextView) view.findViewById(R.id.tv_auto_complete);
			view.setTag(holder);
		}
		else {
			holder = (ViewHolder) view.getTag();
		}
		
		String streetText;
		// Each entry must be a Landmark with a non-null address.
		streetText = ((Landmark) landmarks.get(position)).getAddress().getStreetaddr();
		String nameText = landmarks.get(position).getName(); 
		if (streetText != null) {
			holder.streetText.setText(streetText);
			// The name is expected to begin with the street text, which is cut off. For example,
			// street "1 Main St" and name "1 Main St, Springfield" leave ", Springfield", which
			// becomes "Springfield".
			if (nameText.startsWith(streetText))
				nameText = nameText.subSequence(streetText.length(), nameText.length()).toString();
			if(nameText.startsWith(","))
				nameText = nameText.substring(1).trim();
		} else {
			holder.streetText.setText("");
		}
		holder.nameText.setText(nameText);	
		return view;
	}
	
	/**
	 * ViewHolder is an inner class that holds the views for an item in the listview.
	 *
	 */
	static class ViewHolder {
		TrackedTextView nameText;
		TrackedTextView streetText;
	}
}
