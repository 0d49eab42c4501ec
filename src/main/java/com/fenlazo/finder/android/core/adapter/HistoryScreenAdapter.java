/*
 * Shows a day's location history as one mixed list made of header rows, location item rows and
 * end-of-day markers. The kind of row is chosen by each entry's HistoryObjectTypeIdentifier type,
 * and the entry is cast to HistoryHeader or LocationHistory to match. Only location item rows are
 * enabled for clicks. Only they are recycled through a HistoryListViewHolder; header and
 * end-of-day rows are inflated fresh on every call. The dayLabel is formatted into the empty-day
 * message under a header, and setList replaces it together with the entries.
 */
package com.fenlazo.finder.android.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.HistoryHeader;
import com.fenlazo.finder.android.core.model.HistoryObjectTypeIdentifier;
import com.fenlazo.finder.android.core.model.HistoryObjectTypeIdentifier.Type;
import com.fenlazo.finder.android.core.model.LocateAddressData;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.ui.HistoryListViewHolder;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.ui.WMTextView;
import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;

import java.util.List;

public class HistoryScreenAdapter extends BaseAdapter {
	private Context context;
	private List<HistoryObjectTypeIdentifier> items;
	private LayoutInflater inflater;
	private String dayLabel;

	public HistoryScreenAdapter(Activity activity, List<HistoryObjectTypeIdentifier> items, String dayLabel) {
        super();
        this.context = activity;
        this.items = items;
        this.inflater = FinderUtils.getLayoutInflater();
        this.dayLabel = dayLabel;
    }

	public void setList(List<HistoryObjectTypeIdentifier> items, String dayLabel) {
		this.dayLabel = dayLabel;
		this.items = items;
		// Invalidating, rather than reporting a change, tells observers that the previous data is
		// no longer valid, since both the entries and the day label are replaced.
		notifyDataSetInvalidated();
	}

	@Override
	public int getViewTypeCount() {
		// One view type per Type constant, so each kind of row gets its own recycle pool.
		return Type.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		if (items != null && items.size() > position) {
			HistoryObjectTypeIdentifier type = items.get(position);

			if (type.getType() == Type.HEADER) {
				return Type.HEADER.getValue();
			}
			else if (type.getType() == Type.HISTORY_ITEM) {
				return Type.HISTORY_ITEM.getValue();
			}
			else if (type.getType() == Type.HISTORY_END_DAY) {
				return Type.HISTORY_END_DAY.getValue();
			}

		}
		// A null list, an out-of-range position or an unmatched type falls back to view type 0.
		return 0;

	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only HISTORY_ITEM rows respond to clicks; header and end-of-day rows are disabled. This
		// expects a non-null list and a position inside it.
		return items.get(position).getType().equals(Type.HISTORY_ITEM);
	}

	@Override
	public Object getItem(int position) {
		return ( (items != null) && (items.size() > position) ) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HistoryListViewHolder viewHolder;
		HistoryObjectTypeIdentifier currentObjectType = items.get(position);
		if (currentObjectType != null) {
			if (currentObjectType.getType() == Type.HEADER) {
				HistoryHeader currentObject = (HistoryHeader) getItem(position);
				view = inflater.inflate(R.layout.history_header, parent, false);
				// Uppercased so it can be compared with the uppercased today and yesterday strings
				// below.
				String headerString = currentObject.getHeaderName().toUpperCase();
				TrackedTextView tv = (TrackedTextView) view.findViewById(R.id.history_header_textview);
				tv.setText(headerString);
				View noItemView = view.findViewById(R.id.no_item_view);
				// The empty-day message is hidden first and shown only when the header's
				// visibility flag is set.
				noItemView.setVisibility(View.GONE);
				if (currentObject.getVisibility()) {
					noItemView.setVisibility(View.VISIBLE);
					WMTextView noItemTextView = (WMTextView) view.findViewById(R.id.no_item_textview);
					// Picks the empty-day message by comparing the header text with the uppercased
					// today and yesterday strings. Each message is formatted with dayLabel, and
					// any other header gets the other-day text.
					String alertString = context.getString(R.string.history_today).toUpperCase().equals(headerString)?
							context.getString(R.string.no_history_data_today, dayLabel):
							context.getString(R.string.history_yesterday).toUpperCase().equals(headerString)?
								context.getString(R.string.no_history_data_yesterday, dayLabel):
								context.getString(R.string.no_history_data_other_day, dayLabel);
					noItemTextView.setText(alertString);
				}
			}
			else if (currentObjectType.getType() == Type.HISTORY_ITEM) {
				// A recycled view is reused only when it carries a holder tag. Header and
				// end-of-day views are never tagged, so they are never reused here.
				if (convertView != null && convertView.getTag() != null) {
					view = convertView;
					viewHolder = (HistoryListViewHolder) view.getTag();
				}
				else {
					view = inflater.inflate(R.layout.history_list_item, parent, false);
					viewHolder = new HistoryListViewHolder();
					viewHolder.time = (TrackedTextView) view.findViewById(R.id.tv_time);
					viewHolder.address = (TrackedTextView) view.findViewById(R.id.tv_address);
					viewHolder.accuracyType = (TrackedTextView) view.findViewById(R.id.tv_accuracy_type);
					viewHolder.childColorBar = view.findViewById(R.id.child_color_bar);
					// The accuracy label stays hidden. bindItemView sets its text and colour, but
					// nothing makes it visible.
					viewHolder.accuracyType.setVisibility(View.GONE);
					view.setTag(viewHolder);

				}
				LocationHistory currentObject = (LocationHistory) currentObjectType;
				bindItemView(viewHolder, currentObject);
			}
			else if (currentObjectType.getType() == Type.HISTORY_END_DAY) {
				view = inflater.inflate(R.layout.history_end_of_day, parent, false);
			}
		}
		return view;
	}

	private void bindItemView(HistoryListViewHolder viewHolder, LocationHistory currentObject) {
		viewHolder.time.setText(DateUtil.getFormattedTime(currentObject.getRecordedDate()));

		LocateAddressData addressdata = FinderUtils.getAddressModel(currentObject.getLocateData(), context);
		// When no address model can be built from the locate data, the unknown-address text is
		// shown and the accuracy label is left untouched.
		if (addressdata == null) {
			viewHolder.address.setText(context.getResources().getString(R.string.unknown_address));
		}
		else {
			viewHolder.accuracyType.setText(addressdata.accuracyType);
			viewHolder.accuracyType.setTextColor(addressdata.accuracyColor);
			String address = addressdata.address;
			String in = context.getString(R.string.in);
			String noAddressPrefix = context.getString(R.string.no_address_prefix);
			String nearThisPartOf = context.getString(R.string.near_this_part_of);
			int nearThisPartOfIndex = 0;
			// The address is rewritten according to its leading phrase. A near-this-part-of prefix
			// is cut and replaced by the in string. For example, with a 5-character prefix, a
			// 12-character address keeps its last 7 characters and gets the in string in front.
			if (address.startsWith(nearThisPartOf)) {
				nearThisPartOfIndex = nearThisPartOf.length();
				if ((nearThisPartOfIndex < 0) || (nearThisPartOfIndex > address.length())) {
					nearThisPartOfIndex = 0;
				}
				address = in + address.substring(nearThisPartOfIndex);
				viewHolder.address.setText(address);
			}
			else if (address.startsWith(in)) {
				// This drops a number of characters equal to the "in" string length plus one,
				// matching the prefix that was found.
				nearThisPartOfIndex = in.length() + 1;
				// For example, with a 2-character in string the first 3 characters are cut. An
				// address shorter than 3 characters resets the cut to 0, so the whole address is
				// shown.
				if ((nearThisPartOfIndex < 0) || (nearThisPartOfIndex > address.length())) {
					nearThisPartOfIndex = 0;
				}
				address = address.substring(nearThisPartOfIndex);
				viewHolder.address.setText(address);
			}
			else if (address.startsWith(noAddressPrefix)) {
				// An address that begins with the no-address prefix is replaced entirely by the
				// fixed near-an-unknown-address text.
				viewHolder.address.setText(context.getString(R.string.near_an_unknown_address));
			}
			else {
				viewHolder.address.setText(addressdata.address);
			}
		}
		// The colour bar takes the asset colour that ResourceUtil looks up by the entry's asset
		// id. This runs for every item row, including unknown-address ones.
		viewHolder.childColorBar.setBackgroundColor(ResourceUtil.getAssetResource(currentObject.getAssetId()).getAssetColor());
	}
}
