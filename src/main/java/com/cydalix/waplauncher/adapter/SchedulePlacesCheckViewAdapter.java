/*
 * Shows landmarks as checkable rows, followed by one "add a place" row and then blank filler rows.
 * The fillers give the list at least 5 rows in landscape and at least 8 in portrait. getCount adds
 * the filler count from getExtraLines. getView decides which of the three row kinds a position is
 * by comparing it with the landmark count. cleanUp drops the held references.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;

import java.util.ArrayList;
import java.util.List;

public class SchedulePlacesCheckViewAdapter extends ArrayAdapter<Landmark> {

    /**
     * getCount, getItem and getView read this field, not the list given to the ArrayAdapter
     * superclass.
     */
    private List<Landmark> mLandmarksList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Constructs a new SchedulePlacesCheckViewAdapter object.
     * 
     * @param context
     *            - Context of the view.
     * @param lmList
     *            - List of landmarks to be shown.
     */
    public SchedulePlacesCheckViewAdapter(Context context, List<Landmark> lmList) {
        super(context, R.layout.schedule_places_list_item, lmList);
        mLandmarksList = new ArrayList<Landmark>();
        mContext = context;
        mLandmarksList = lmList;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list and redraws. getCount recalculates the filler rows from the new size.
     */
    public void setLandmarksList(List<Landmark> landmarksList) {
        mLandmarksList = landmarksList;

        // Refresh the list with new list
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mLandmarksList != null) {
            // For example, 2 landmarks in portrait give 2 + 1 + 5 = 8 rows: landmarks at 0 and 1,
            // the add row at 2 and fillers at 3 to 7.
            return mLandmarksList.size() + 1 + getExtraLines();
        }
        else {
            return 0;
        }
    }

    /**
     * 
     * @return extra lines required in order to achieve our image background.
     */
    private int getExtraLines() {
        // Counts the rows still missing up to 4 in landscape or 7 in portrait, which is max(0,
        // limit - size); 6 landmarks in landscape give 0. Any other orientation gives 0.
        int extraLines = 0;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            for (int i = mLandmarksList.size(); i < 4; i++) {
                extraLines++;
            }
        }
        else if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            for (int i = mLandmarksList.size(); i < 7; i++) {
                extraLines++;
            }
        }
        return extraLines;
    }

    @Override
    public Landmark getItem(int index) {
        // Null for the add row and the filler positions.
        Landmark landmark = null;
        if (mLandmarksList != null && mLandmarksList.size() > index) {
            landmark = mLandmarksList.get(index);
        }
        return landmark;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The add row and the fillers share type 1, even though they use different views.
        int vType = ViewType.ITEM_ADD_PLACE.getValue();

        if (mLandmarksList != null && position < mLandmarksList.size()) {
            vType = ViewType.ITEM_PLACE.getValue();
        }
        else {
            vType = ViewType.ITEM_ADD_PLACE.getValue();
        }
        return vType;
    }

    /**
     * 
     * @param pMarginTop
     *            - Not used.
     * @return Returns an empty row using which we can create our image background.
     */
    private View getAnEmptyRow(int pMarginTop) {
        View preSelItem = null;
        LinearLayout llayout = new LinearLayout(mContext);
        AbsListView.LayoutParams lparam = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 46);
        llayout.setLayoutParams(lparam);

        preSelItem = llayout;
        return preSelItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call builds a new row.
        View curView = null;

        // The position right after the last landmark is the add row.
        if (position == mLandmarksList.size()) {
            curView = mLayoutInflater.inflate(R.layout.places_list_item, null, true);
            TextView txtPlaceName = (TextView) curView.findViewById(R.id.place_name);
            txtPlaceName.setText(R.string.add_a_place);
        }
        else if (position > mLandmarksList.size()) {
            // Positions beyond the add row are the fillers counted by getExtraLines.
            curView = getAnEmptyRow(47);
        }
        else {

            Landmark landmark = mLandmarksList.get(position);
            if (landmark != null) {
                curView = mLayoutInflater.inflate(R.layout.schedule_places_list_item, null, true);
                CheckedTextView placeName = (CheckedTextView) curView
                        .findViewById(android.R.id.text1);
                if (placeName != null) {
                    placeName.setText(landmark.getName());
                }
            }
        }
        return curView;
    }

    public void cleanUp() {
        if (mContext != null) {
            mContext = null;
        }

        if (mLandmarksList != null) {
            // This clears the caller's list, because the adapter holds that list directly.
            mLandmarksList.clear();
            mLandmarksList = null;
        }

        mLayoutInflater = null;
    }

    private enum ViewType {
        /**
         * Values start at 0 and run without gaps, so both stay below getViewTypeCount().
         */
        ITEM_PLACE(0),
        ITEM_ADD_PLACE(1);
        int mValue;

        ViewType(int pValue) {
            this.mValue = pValue;
        }

        public int getValue() {
            return mValue;
        }
    }
}
