/*
 * Lists landmarks by name, one row per Landmark, using the Activity's layout inflater. Rows are
 * recycled through a PlaceViewHolder kept as the view tag. setLandmarksList replaces the list and
 * redraws.
 */
package com.fenlazo.finder.android.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

import java.util.List;

public class PlaceScreenAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private List<Landmark> landmarks;

	public PlaceScreenAdapter(Activity activity, List<Landmark> landmarks) {
		this.inflater = activity.getLayoutInflater();
		this.landmarks = landmarks;
	}

	public void setLandmarksList(List<Landmark> landmarks) {
		this.landmarks = landmarks;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows.
		return landmarks == null ? 0 : landmarks.size();
	}

	@Override
	public Object getItem(int position) {
		return (landmarks != null) && (landmarks.size() > position) ? landmarks.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		PlaceViewHolder placeViewHolder;
		// The entry is read before the row is prepared, so the position must be inside a non-null
		// list.
		Landmark model = landmarks.get(position);
		if (convertView == null) {
			placeViewHolder = new PlaceViewHolder();
			// With a null root, the attachToRoot flag is ignored and the inflated row itself is
			// returned.
			view = inflater.inflate(R.layout.place_list_item, null, true);
			placeViewHolder.nameTextView = (TrackedTextView) view.findViewById(R.id.tv_place);
			view.setTag(placeViewHolder);
		}
		else {
			view = convertView;
			placeViewHolder = (PlaceViewHolder) view.getTag();
		}
		// The name is set on every bind, so a recycled row shows the current landmark.
		placeViewHolder.nameTextView.setText(model.getName());

		return view;
	}

	final class PlaceViewHolder {

		private TrackedTextView nameTextView;
	}
}
