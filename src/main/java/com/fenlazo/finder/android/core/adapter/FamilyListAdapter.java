/*
 * Shows each Asset as a row with its consistent name and a circular photo, built from the asset's
 * photo with the stored Context's resources. Rows are recycled through a MemberViewHolder kept as
 * the view tag. Two view types are declared through ItemType: positions inside the list map to
 * ITEM_CHILD and any other position maps to ITEM_ADD_CHILD, but getView always inflates the member
 * layout. setList replaces the list and redraws.
 */
package com.fenlazo.finder.android.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;

import java.util.List;

/**
 * The Class FamilyListAdapter is used for displaying Members.
 */
public class FamilyListAdapter extends BaseAdapter {

	private final Context context;
	private List<Asset> assets;

	public FamilyListAdapter(Context context, List<Asset> assets) {
		this.context = context;
		this.assets = assets;
	}

	@Override
	public int getCount() {
		return assets != null ? assets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return assets != null ? assets.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// One view type per ItemType constant, so the list view keeps a separate recycle pool for
		// each.
		return ItemType.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		// For example, with 3 assets, positions 0 to 2 give 0 (ITEM_CHILD) and position 3 gives 1
		// (ITEM_ADD_CHILD).
		return (assets != null && position < assets.size() ? ItemType.ITEM_CHILD.getValue() : ItemType.ITEM_ADD_CHILD.getValue());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		MemberViewHolder memberViewHolder;
		if (convertView == null) {
			// Inflated against the parent with attachToRoot false, so the row gets layout
			// parameters from the parent but is added by the list view itself.
			view = FinderUtils.getLayoutInflater().inflate(R.layout.family_member_list_item, parent, false);
			memberViewHolder = new MemberViewHolder();
			memberViewHolder.nameTextView = (TrackedTextView) view.findViewById(R.id.member_name_text_view);
			memberViewHolder.photoImageView = (TrackedImageView) view.findViewById(R.id.member_photo_image_view);
			view.setTag(memberViewHolder);
		}
		else {
			view = convertView;
			memberViewHolder = (MemberViewHolder) view.getTag();
		}
		// A null entry leaves the row's text and image exactly as they were last bound.
		Asset asset = assets.get(position);
		if (asset != null) {
			memberViewHolder.nameTextView.setText(asset.getConsistentName());
			// With no photo the image is cleared, so a recycled view does not show the previous
			// member's photo.
			if (asset.getPhoto() != null) {
				memberViewHolder.photoImageView.setImageDrawable(FinderUtils.getCircularDrawable(context.getResources(), asset.getPhoto()));
			}
			else {
				memberViewHolder.photoImageView.setImageDrawable(null);
			}
		}

		return view;
	}

	public void setList(List<Asset> assets) {
		this.assets = assets;
		notifyDataSetChanged();
	}

	static class MemberViewHolder {

		private TrackedTextView nameTextView;

		private TrackedImageView photoImageView;
	}

	static enum ItemType {

		/**
		 * The values 0 and 1 are in the range 0 to getViewTypeCount() minus 1, which the adapter
		 * framework requires of item view types.
		 */
		ITEM_CHILD(0), ITEM_ADD_CHILD(1);

		int value;

		private ItemType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

}
