/*
 * Shows a list of Landmark places as rows with the place name and an arrow. getView reuses or
 * inflates places_list_item, sets the name, and uses whether that name is blank to pick the arrow
 * visibility and whether the row is clickable. removeItem and addItem change the backing list
 * directly, setLandmarksList replaces it, and cleanUp releases and empties it.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;

import java.util.List;

public class PlacesAdapter extends BaseAdapter{
	private Context mContext;
	private List<Landmark> mLandmarksList;
	private LayoutInflater mLayoutInflater;

	
	public PlacesAdapter(Context context, List<Landmark> landmarksList) {
		this.mContext = context;
		this.mLandmarksList = landmarksList;
		this.mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

	public void setLandmarksList(List<Landmark> landmarksList) {
		this.mLandmarksList = landmarksList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ((mLandmarksList != null) ? mLandmarksList.size() : 0);
	}

	@Override
	public Landmark getItem(int index) {
		// Returns null for a null list or an index past the end, so index 4 on a 4-item list gives
		// null.
		return ((mLandmarksList != null && mLandmarksList.size() >index) ?
				mLandmarksList.get(index) : null);
	}

	/**
	 * Unlike getCount, this needs a non-null list.
	 */
	public int getSize() {
		return mLandmarksList.size();
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Neither removeItem nor addItem calls notifyDataSetChanged, so the caller must do so for the
	 * list to redraw.
	 */
	public void removeItem(int pPosition){
		this.mLandmarksList.remove(pPosition);
	}
	
	public void addItem(Landmark lItem){
		this.mLandmarksList.add(lItem);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rootView = null;
		Landmark obj = mLandmarksList.get(position);
		// A null landmark leaves rootView null, and that null is what getView returns.
		if (obj != null) {
			
			if (convertView == null) {
				rootView = mLayoutInflater.inflate(R.layout.places_list_item, null, true);
			} else {
				rootView = convertView;
			}
			
			TextView placeName = (TextView) rootView
					.findViewById(R.id.place_name);
			
			ImageView arrow = (ImageView) rootView
					.findViewById(R.id.place_item_arrow);
			
			placeName.setText(obj.getName());

			// Named rows show the arrow and are set non-clickable; rows with a blank or null name
			// hide the arrow and are set clickable.
			if (obj.getName() != null && obj.getName().trim().length() > 0) {
				arrow.setVisibility(View.VISIBLE);
				rootView.setClickable(false);
			} else {
				arrow.setVisibility(View.GONE);
				rootView.setClickable(true);
			}
		}

		return rootView;
	}
	
	/**
	 * This method is called to clean up the resources
	 */
	public void cleanUp(){
		
		if(mContext != null){
			mContext = null;
		}
		
		// Clearing empties the list object the caller passed in, so the caller's list is emptied
		// too; after this getCount returns 0.
		if(mLandmarksList != null){
			mLandmarksList.clear();
			mLandmarksList = null;
		}
		
		mLayoutInflater = null;
	} 
	
}
