/*
 * Shows a list of GeocodeMatch results as address rows, each with a full address and an arrow.
 * getView reuses or inflates places_list_item, wraps the match's address in an Address to get its
 * full text, and shows or hides the row depending on whether an address exists. setLandmarksList
 * swaps the list, and cleanUp releases the context, list and inflater.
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
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;

import java.util.List;

public class MultipleMatchesAdapter extends BaseAdapter {
	private Context mContext;
	private List<GeocodeMatch> mGeoCodeList;
	private LayoutInflater mLayoutInflater;

	public MultipleMatchesAdapter(Context context,
			List<GeocodeMatch> addressList) {
		mContext = context;
		mGeoCodeList = addressList;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setLandmarksList(List<GeocodeMatch> addressList) {
		mGeoCodeList = addressList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not asked for rows until a list is set.
		return ((mGeoCodeList != null) ? mGeoCodeList.size() : 0);
	}

	@Override
	public Object getItem(int index) {
		// Out-of-range or null-list lookups return null instead of throwing, so index 5 on a
		// 3-item list gives null.
		return ((mGeoCodeList != null && mGeoCodeList.size() > index) ? mGeoCodeList
				.get(index) : null);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rootView = null;
		GeocodeMatch geoCode = mGeoCodeList.get(position);
		// A null match leaves rootView null, and that null is what getView returns.
		if (geoCode != null) {

			if (convertView == null) {
				rootView = mLayoutInflater.inflate(R.layout.places_list_item,
						null, true);
			} else {
				rootView = convertView;
			}

			TextView placeName = (TextView) rootView
					.findViewById(R.id.place_name);

			ImageView arrow = (ImageView) rootView
					.findViewById(R.id.place_item_arrow);
			if (geoCode.getAddress() != null) {
				// The full address text comes from an Address built from the match's address.
				Address address = new Address(geoCode.getAddress());
				if (address.getFullAddress() != null) {
					placeName.setText(address.getFullAddress());
				} else {
					placeName.setText("");
				}
				arrow.setVisibility(View.VISIBLE);
				rootView.setVisibility(View.VISIBLE);
			} else {
				placeName.setText("");
				arrow.setVisibility(View.GONE);
				rootView.setVisibility(View.INVISIBLE);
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
		
		// Clearing empties the list object that was handed in, so the caller's list is emptied
		// too.
		if(mGeoCodeList != null){
			mGeoCodeList.clear();
			mGeoCodeList = null;
		}
		
		mLayoutInflater = null;
	} 
}
