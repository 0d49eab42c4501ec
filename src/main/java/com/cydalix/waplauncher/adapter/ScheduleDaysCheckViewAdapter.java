package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cydalix.waplauncher.R;

import java.util.List;

/**
 * This class attaches data to days check list view.
 */
public class ScheduleDaysCheckViewAdapter extends ArrayAdapter<String> {

    private List<String> mDaysList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Constructs a new ScheduleDaysCheckViewAdapter object.
     * 
     * @param context
     *            - Context of the view.
     * @param daysList
     *            - List of week days to be shown.
     */
    public ScheduleDaysCheckViewAdapter(Context context, List<String> daysList) {
        // The adapter shares the list with its ArrayAdapter parent, but setLandmarksList only
        // replaces the local copy, so the parent's data can diverge from it.
        super(context, R.layout.schedule_places_list_item, daysList);

        mContext = context;
        mDaysList = daysList;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sets the days list to render on the view.
     * 
     * @param daysList
     *            - List of week days.
     */
    public void setLandmarksList(List<String> daysList) {
        mDaysList = daysList;

        // Refresh the list view with newly set list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mDaysList != null) {
            count = mDaysList.size();
        }
        return count;
    }

    @Override
    public String getItem(int index) {
        String day = null;
        if (mDaysList != null && mDaysList.size() > index) {
            day = mDaysList.get(index);
        }
        return day;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View curView = null;
        // There is no bounds or null check here. When the day is null, the method returns null,
        // which the list view does not accept.
        String day = mDaysList.get(position);
        if (day != null) {
            if (convertView == null) {
                curView = mLayoutInflater.inflate(R.layout.schedule_places_list_item, null, true);
            }
            else {
                curView = convertView;
            }
            // The layout must contain a CheckedTextView with the platform id text1, so that list
            // choice mode can check it.
            CheckedTextView dayName = (CheckedTextView) curView.findViewById(android.R.id.text1);
            dayName.setText(day);
        }
        return curView;
    }

    /**
     * Releases the context, the days list and the inflater held by the adapter.
     */
    public void cleanUp() {

        if (mContext != null) {
            mContext = null;
        }

        if (mDaysList != null) {
            // Clearing here also empties the list held by the ArrayAdapter parent and by the
            // caller.
            mDaysList.clear();
            mDaysList = null;
        }

        mLayoutInflater = null;
    }
}
