/*
 * Fills drop-down rows from a Cursor, each row showing a phone number and a name. newView inflates
 * a row and caches its two text views in a PhoneNameViewHolder tag, and bindView fills them from
 * the cursor's current row. getDropDownView reuses or creates a row, moves the cursor to the
 * requested position and then binds.
 */
package com.fenlazo.finder.android.core.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ResourceCursorAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class PhoneNameAdapter extends ResourceCursorAdapter {

	Context context = null;

	public PhoneNameAdapter(Context context, Cursor cursor, boolean notifyOnChange) {
		super(context, R.layout.invite_drop_down_list_item, cursor, notifyOnChange);
		this.context = context;
	}

	@Override
	public Object getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();

	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (view == null) {

			// Created with a null parent, which newView does not use.
			view = newView(context, getCursor(), null);
		}

		// bindView reads whatever row the cursor is on, so the cursor must be moved first. A
		// failed move throws instead of showing another row's data.
		if (!getCursor().moveToPosition(position)) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}
		bindView(view, context, getCursor());
		return view;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The inflater comes from the context argument, not from the stored field.
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(R.layout.invite_drop_down_list_item, null);
		PhoneNameViewHolder phoneNameViewHolder = new PhoneNameViewHolder();
		phoneNameViewHolder.numberTextView = (TrackedTextView) v.findViewById(R.id.tvNumber);
		phoneNameViewHolder.nameTextView = (TrackedTextView) v.findViewById(R.id.tvName);
		v.setTag(phoneNameViewHolder);
		return v;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		PhoneNameViewHolder phoneNameViewHolder = (PhoneNameViewHolder) view.getTag();
		// Columns are read by fixed index, so the cursor's projection must put the number at index
		// 1 and the name at index 2.
		phoneNameViewHolder.numberTextView.setText(cursor.getString(1));
		phoneNameViewHolder.nameTextView.setText(cursor.getString(2));
	}

	class PhoneNameViewHolder {

		TrackedTextView numberTextView;
		TrackedTextView nameTextView;
	}
}
