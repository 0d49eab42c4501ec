/*
 * Lists time zone strings using two row layouts. Each non-empty string gets a checkable row, and
 * each null or empty string gets a time_zone_list_item row that is also made clickable.
 * getItemViewType makes the same split, so recycled views keep the layout getView expects for the
 * position. setList swaps the list and refreshes the view, and most calls log a debug message.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mTimeZones;
    private static final String TAG = TimeZoneAdapter.class.getSimpleName();
    FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.adapter");

    /**
     * Constructs a new TimeZoneAdapter object.
     * 
     * @param context
     *            - Context of the view.
     * @param list
     *            - List of time zones to be shown.
     */
    public TimeZoneAdapter(Context context, List<String> list) {
        logger.debug(TAG, "TimeZoneAdapter", "In Constructor");
        mContext = context;
        mTimeZones = list;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Logs on every call, and the list view makes such calls often.
        logger.debug(TAG, "getCount", "Inside");

        int count = 0;
        if (mTimeZones != null) {
            count = mTimeZones.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        logger.debug(TAG, "getItem", "Inside");

        Object obj = null;
        // Only null is checked, not the range, so position must be below getCount().
        if (mTimeZones != null) {
            obj = mTimeZones.get(position);
        }
        return obj;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, matching the two values getItemViewType returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type matches the layout getView picks: empty entries are type 1, others type 0.
        if (!TextUtils.isEmpty(mTimeZones.get(position))) {
            return 0;
        }
        else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are not used; every row reports 0.
        return 0;
    }

    public void setList(List<String> list) {
        // Holds the given list itself, and the view is refreshed at once.
        mTimeZones = list;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        logger.debug(TAG, "getView", "Inside");

        View curView = null;
        String timezone = mTimeZones.get(position);
        if (!TextUtils.isEmpty(timezone)) {
            // A recycled view has the same view type, so it is already a schedule_places_list_item
            // row.
            if (convertView == null) {
                curView = mLayoutInflater.inflate(R.layout.schedule_places_list_item, null, true);
            }
            else {
                curView = convertView;
            }
            CheckedTextView timeZoneName = (CheckedTextView) curView
                    .findViewById(android.R.id.text1);
            if (timeZoneName != null) {
                timeZoneName.setText(timezone);
            }

        }
        else {

            if (convertView == null) {
                curView = mLayoutInflater.inflate(R.layout.time_zone_list_item, null, true);
            }
            else {
                curView = convertView;
            }
            TextView timeZoneName = (TextView) curView.findViewById(R.id.time_zone_name);
            if (timeZoneName != null) {

                // Shows the empty or null entry as blank text.
                timeZoneName.setText(timezone);
            }
            // Only rows for empty entries are set clickable.
            curView.setClickable(true);
        }
        return curView;
    }
}
