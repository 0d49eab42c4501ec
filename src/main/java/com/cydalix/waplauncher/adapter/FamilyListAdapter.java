/*
 * Binds a list of AssetInfo family members to rows that show only each member's name. getView
 * reuses a recycled row or inflates family_member_list_item, then sets the name text. setList
 * replaces the backing list and asks the view to redraw.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.AssetInfo;

import java.util.List;

public class FamilyListAdapter extends BaseAdapter {

	private List<AssetInfo> mFamilyMemberList;
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	
	public FamilyListAdapter(Context context,
	List<AssetInfo> familyMemberList) {
		this.mContext = context;
		this.mFamilyMemberList = familyMemberList;
		this.mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView never reads from a null list.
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
		View rootView = convertView;
		if (rootView == null) {
			rootView = mLayoutInflater.inflate(R.layout.family_member_list_item, null);
		}
		// No view holder is kept, so the name view is looked up again on every bind, including
		// recycled rows.
		TextView memberName = (TextView) rootView.findViewById(R.id.member_name_text_view);
		memberName.setText(mFamilyMemberList.get(position).getName());
		return rootView;
	}
	
	public void setList(List<AssetInfo> familyMemberList) {
		this.mFamilyMemberList = familyMemberList;
		// The adapter keeps the given list itself, so later changes to it show only after another
		// notifyDataSetChanged.
		notifyDataSetChanged();
	}

}
