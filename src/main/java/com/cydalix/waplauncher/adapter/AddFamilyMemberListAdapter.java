/*
 * Binds a list of AssetInfo family members to rows showing photo, name and formatted phone number.
 * getView either reuses the recycled row or inflates a new one through createView, then setUpView
 * fills it from the list entry at that position. createView stores an AddFamilyMemberViewHolder in
 * the row's tag, and setUpView reads that tag back, so setUpView only works on rows built by
 * createView. setList swaps the whole backing list and tells the attached view to redraw.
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
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.AddFamilyMemberViewHolder;
import com.cydalix.waplauncher.util.FinderUtils;

import java.util.List;

public class AddFamilyMemberListAdapter extends BaseAdapter {	
	private List<AssetInfo> mFamilyMemberList;
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	
	public AddFamilyMemberListAdapter(Context context, List<AssetInfo> familyMemberList) {
		mContext = context;
		mFamilyMemberList = familyMemberList;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list reads as zero rows, so getView and setUpView are never asked for a position
		// while the list is null.
		return ((mFamilyMemberList != null) ? mFamilyMemberList.size(): 0);
	}

	@Override
	public Object getItem(int position) {
		return ((mFamilyMemberList != null) ? mFamilyMemberList.get(position): null);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row already holds its view holder in its tag, so only a fresh row needs
		// inflating.
		if(view == null) {
			view = createView();
		}
		setUpView(view, position);
		return view;
	}

	private View createView() {
		// Inflating with a null parent means the item layout's root layout params are not applied
		// from the list.
		View view = mLayoutInflater.inflate(R.layout.add_member_list_item, null);
		AddFamilyMemberViewHolder viewHolder = new AddFamilyMemberViewHolder();
		viewHolder.photoImageView = (ImageView) view.findViewById(R.id.photo_image_view);
		viewHolder.nameTextView = (TextView) view.findViewById(R.id.name_text_view);
		viewHolder.phoneTextView = (TextView) view.findViewById(R.id.phone_text_view);
		// The holder saves a findViewById lookup each time the row is rebound.
		view.setTag(viewHolder);
		return view;
	}
	
	private void setUpView(View view, int position) {
		AddFamilyMemberViewHolder viewHolder = (AddFamilyMemberViewHolder) view.getTag(); 
		AssetInfo AssetInfo = mFamilyMemberList.get(position);
		// A null photo clears the image view.
		if (AssetInfo.getPhoto() != null) {
			viewHolder.photoImageView.setImageBitmap(AssetInfo.getPhoto());
		} else {
			viewHolder.photoImageView.setImageBitmap(null);
		}
		viewHolder.nameTextView.setText(AssetInfo.getName());
		viewHolder.phoneTextView.setText(FinderUtils.getFormattedPhoneNumber(AssetInfo.getPhoneNumber()));
		// The row's view id becomes its list index, so row 3 gets id 3.
		view.setId(position);
	}
	
	public void setList(List<AssetInfo> familyMemberList) {
		this.mFamilyMemberList = familyMemberList;
		// Redrawing here makes the view request rows from the new list at once.
		notifyDataSetChanged();
	}

}
