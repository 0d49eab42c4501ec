/*
 * Feeds a list view with a flat list of mixed rows: assets, schedule checks and add-schedule
 * buttons. getView picks a layout and a view holder from each item's type, binds the data, and
 * then picks a background from the row's type and the type of the row before it. The backgrounds
 * assume each group is an asset row, then its schedule checks, then an add row. getItemViewType
 * maps the same types to ViewType values, so recycled views come back with the matching holder in
 * their tag. Schedule rows show a landmark name looked up by id in mLandmarksMap, which
 * setLandmarkMap sets and setList reloads before refreshing the view.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AddScheduleButton;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.ObjectTypeIdentifier;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.ui.DaySelectorView;
import com.cydalix.waplauncher.ui.ScheduleAddViewHolder;
import com.cydalix.waplauncher.ui.ScheduleItemViewHolder;
import com.cydalix.waplauncher.ui.ScheduleNameViewHolder;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.HashMap;
import java.util.List;

public class ScheduleAdapter extends BaseAdapter {

    /**
     * Pixels per dp, used in fillScheduleCheckData to turn the arrow padding from dp into pixels.
     */
    private float mScale;
    /**
     * Rows in display order. getView reads the row before every schedule and add row, so neither
     * may sit at index 0.
     */
    private List<ObjectTypeIdentifier> mLstItems;
    private Context mContext;
    /**
     * Suffix appended to each asset's name in its header row.
     */
    private String mScheduleString;
    private LayoutInflater mLayoutInflater;
    /**
     * Maps a landmark id to its Landmark. While this is null, schedule rows show an empty place
     * name.
     */
    private HashMap<Long, Landmark> mLandmarksMap;
    private static final String TAG = ScheduleAdapter.class.getSimpleName();
    private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.adapter");

    /**
     * Constructs a new ScheduleAdapter object.
     * 
     * @param mContext
     *            - Context of the view.
     * @param objectList
     *            - List of assets and schedule checks to be shown in the view.
     */
    public ScheduleAdapter(Context mContext, List<ObjectTypeIdentifier> objectList) {
        this.mContext = mContext;
        mLstItems = objectList;
        // Read once here, so fillAssetItemData does not look up the resource on every bind.
        mScheduleString = this.mContext.getString(R.string.schdule);
        mLayoutInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The density is stored as is, so a fractional density such as 1.5 scales the padding
        // below by 1.5.
        mScale = this.mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the list of landmarks which will be used for mapping data while creating views
     * for assets and schedule check.
     * 
     * @param landmarkmap
     *            - Map of Id to Landmark object. It is used to fetch landmarks from their
     *            ids which are present in asset and schedule check.
     */
    public void setLandmarkMap(HashMap<Long, Landmark> landmarkmap) {
        // Takes effect at the next bind, because nothing is refreshed here; a later setList
        // replaces this map with a fresh load.
        mLandmarksMap = landmarkmap;
    }

    @Override
    public int getViewTypeCount() {
        // ViewType numbers its three types 0 to 2, so every value getItemViewType returns stays
        // below this count, as the adapter contract requires.
        return ViewType.values().length;
    }

    /**
     * Gets the view type of an element in schedule view. The view type is required to be able
     * to recycle the view and populate it with appropriate values.
     */
    @Override
    public int getItemViewType(int position) {
        // Finds out which type of object is being created for the view.
        if (mLstItems != null && mLstItems.size() > position) {
            ObjectTypeIdentifier objCurrent = mLstItems.get(position);
            if (objCurrent.getType() == ObjectTypeIdentifier.Type.ASSET) {
                return ViewType.ITEM_FIRST_NAME.getValue();
            }
            else if (objCurrent.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
                return ViewType.ITEM_SCHEDULE.getValue();
            }
        }
        // Out-of-range positions and any other type, including the add row, map to ITEM_ADD.
        return ViewType.ITEM_ADD.getValue();
    }

    @Override
    public int getCount() {
        if (mLstItems != null) {
            return mLstItems.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public Object getItem(int index) {
        if (mLstItems != null && mLstItems.size() > index) {
            return mLstItems.get(index);
        }
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are not used; every row reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View curView = null;
        // There is no range check here, so position must be below getCount().
        ObjectTypeIdentifier obj = mLstItems.get(position);
        if (obj != null) {
            // With no view to reuse, a fresh layout and holder are built for the type. The holder
            // is stored as the tag so that later reuse can skip the findViewById lookups.
            if (convertView == null) {
                // Creates new view and populates them with appropriate values.

                if (obj.getType() == ObjectTypeIdentifier.Type.ASSET) {
                    curView = mLayoutInflater.inflate(R.layout.schedule_name, null, true);
                    ScheduleNameViewHolder holder = new ScheduleNameViewHolder();
                    holder.imgAssetPhoto = (ImageView) curView.findViewById(R.id.asset_image);
                    holder.txtAssetName = (TextView) curView.findViewById(R.id.asset_name);
                    fillAssetItemData(holder, (AssetInfo) obj);
                    curView.setTag(holder);
                }
                else if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
                    curView = mLayoutInflater.inflate(R.layout.schedule_item, null, true);
                    ScheduleItemViewHolder holder = new ScheduleItemViewHolder();
                    holder.txtTimePlace = (TextView) curView
                            .findViewById(R.id.schedule_time_place);
                    holder.daySelectorView = (DaySelectorView) curView
                            .findViewById(R.id.day_slector_view);

                    holder.imgArrow = (ImageView) curView.findViewById(R.id.arrow_image_view);

                    curView.setTag(holder);
                    fillScheduleCheckData(holder, (ScheduleCheck) obj);
                }
                else if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_ADD) {
                    curView = mLayoutInflater.inflate(R.layout.schedule_add, null, true);
                    ScheduleAddViewHolder holder = new ScheduleAddViewHolder();
                    holder.txtAddSchedule = (TextView) curView.findViewById(R.id.add_schedule);
                    fillAddButtonData(holder, (AddScheduleButton) obj);
                    curView.setTag(holder);
                }

            }
            else {
                // recycle old view
                curView = convertView;
                // The list view hands back only a view of the same view type that getItemViewType
                // gives for this position, so its tag holds the holder class cast here.
                if (obj.getType() == ObjectTypeIdentifier.Type.ASSET) {
                    ScheduleNameViewHolder holder = (ScheduleNameViewHolder) curView.getTag();
                    fillAssetItemData(holder, (AssetInfo) obj);
                }
                else if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
                    ScheduleItemViewHolder holder = (ScheduleItemViewHolder) curView.getTag();
                    fillScheduleCheckData(holder, (ScheduleCheck) obj);
                }
                else if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_ADD) {
                    ScheduleAddViewHolder holder = (ScheduleAddViewHolder) curView.getTag();
                    fillAddButtonData(holder, (AddScheduleButton) obj);
                }
            }

            // Sets the background images for the views.
            if (obj.getType() == ObjectTypeIdentifier.Type.ASSET) {
                curView.setBackgroundResource(R.drawable.straight);
            }

            // The add row closes a group. Right after its asset it is fully rounded, and after
            // schedule checks only its bottom is rounded. For example, [ASSET, CHECK, CHECK, ADD]
            // gives straight, top_rounded, non_rounded, bottom_rounded, and [ASSET, ADD] gives
            // straight, full_rounded.
            if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_ADD) {
                // Reads position - 1, so an add row must not be the first item.
                if (mLstItems.get(position - 1).getType() == ObjectTypeIdentifier.Type.ASSET) {
                    curView.setBackgroundResource(R.drawable.full_rounded);
                }
                else {
                    curView.setBackgroundResource(R.drawable.bottom_rounded);
                }
            }

            // A schedule check directly under its asset gets a rounded top; later checks in the
            // same group get square corners.
            if (obj.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
                if (mLstItems.get(position - 1).getType() == ObjectTypeIdentifier.Type.ASSET) {
                    curView.setBackgroundResource(R.drawable.top_rounded);
                }
                else {
                    curView.setBackgroundResource(R.drawable.non_rounded);

                }
            }
        }
        // Null if obj is null or of none of the three types.
        return curView;
    }

    /**
     * Builds the "time - place" text, places the arrow for the current orientation and marks the
     * selected weekdays.
     */
    private void fillScheduleCheckData(ScheduleItemViewHolder holder, ScheduleCheck schCheck) {
        String strPlace = "";
        ImageView arrowImage = holder.imgArrow;

        long id = schCheck.getLandmarkId();
        // The place stays empty when no map is set or the id is missing from it.
        if (mLandmarksMap != null) {
            Landmark result = mLandmarksMap.get(id);
            if (result != null) {
                strPlace = result.getName();
            }
        }

        long time = schCheck.getTimeToFire();
        // getTimeToFire returns a long, which is narrowed to int for DateUtil.getTime.
        String strTime = DateUtil.getTime((int) time);

        // The first two characters are parsed as the hour. If they parse to 0, they are replaced
        // by "12", so a string starting "00" becomes "12" plus the rest. The string must be at
        // least two characters long and its first two characters must parse as an integer, or
        // substring or parseInt throws.
        String strHourPart = strTime.substring(0, 2);
        if (Integer.parseInt(strHourPart) == 0) {
            String strSecond = strTime.substring(2);
            strTime = "12" + strSecond;
        }

        StringBuilder sbTimePlace = new StringBuilder().append(strTime).append(" - ")
                .append(strPlace);

        if (holder.txtTimePlace != null) {
            holder.txtTimePlace.setText(sbTimePlace.toString());
        }

        // Orientation is read on every bind. In any orientation other than portrait or landscape,
        // the arrow's layout and padding are left as they were.
        int orientation = this.mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams newParam = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
            newParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, R.id.time_parent);
            // Converts dp to pixels with rounding. At density 1.5, 14 * 1.5 + 0.5 = 21.5 gives 21,
            // and 8 * 1.5 + 0.5 = 12.5 gives 12.
            int top = (int) (14 * mScale + 0.5f);
            int right = (int) (8 * mScale + 0.5f);
            // The rule was added to the view's existing params object, and setting the params
            // again makes the view apply it.
            arrowImage.setLayoutParams(newParam);
            arrowImage.setPadding(0, top, right, 0);
        }
        else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams newParam = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
            newParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, R.id.day_parent);
            // Landscape uses a larger top offset: at density 1.5, 21 * 1.5 + 0.5 = 32.
            int top = (int) (21 * mScale + 0.5f);
            int right = (int) (8 * mScale + 0.5f);

            arrowImage.setLayoutParams(newParam);
            arrowImage.setPadding(0, top, right, 0);

        }

        // Weekday marks are set on every bind, so a recycled row never keeps the previous
        // schedule's days.
        holder.daySelectorView.setSelectedWeekdays(schCheck.getWeekDaysToFire());
    }

    private void fillAddButtonData(ScheduleAddViewHolder holder, AddScheduleButton addButton) {
        if (holder.txtAddSchedule != null) {
            holder.txtAddSchedule.setText(addButton.getAddText());
        }
    }

    private void fillAssetItemData(ScheduleNameViewHolder holder, AssetInfo userInfo) {
        // The photo and its background are changed only when the asset has a bitmap.
        if (holder.imgAssetPhoto != null && null != userInfo.getPhoto()) {
            holder.imgAssetPhoto.setImageBitmap(userInfo.getPhoto());
            holder.imgAssetPhoto.setBackgroundResource(R.drawable.asset_selected_false);
        }
        if (holder.txtAssetName != null) {
            // The header text is the asset name followed by mScheduleString.
            StringBuilder sbAssetName = new StringBuilder(userInfo.getName());
            sbAssetName.append(mScheduleString);
            holder.txtAssetName.setText(sbAssetName.toString());
        }
    }

    /**
     * Sets the list of assets and schedule checks which are to be shown in the list view.
     * 
     * @param lst
     *            - The list of assets and schedule checks.
     */
    public void setList(List<ObjectTypeIdentifier> lst) {
        // Holds the given list itself, not a copy, so cleanUp later clears this same list.
        mLstItems = lst;
        try {
            // Reloads the landmarks, so schedule checks in the new list can resolve their place
            // names.
            mLandmarksMap = LandmarksUtils.getLandmarks(mContext, true);
        }

        catch (FinderAPIException e) {
            logger.error(TAG, "setList", e.getMessage());
        }

        catch (FinderAuthorizationException e) {
            logger.error(TAG, "setList", e.getMessage());
        }

        // Makes the list view call getView again with the new list and map.
        this.notifyDataSetChanged();
    }

    /**
     * Releases the context, the item list and the other references held by the adapter.
     */
    public void cleanUp() {

        if (mContext != null) {
            mContext = null;
        }

        if (mLstItems != null) {
            // This clears the caller's list, because the adapter holds that list directly.
            mLstItems.clear();
            mLstItems = null;
        }
        mScheduleString = null;
        mLayoutInflater = null;
        mContext = null;
    }

    /**
     * Values start at 0 and run without gaps, because view types must lie in [0,
     * getViewTypeCount()).
     */
    private enum ViewType {
        ITEM_FIRST_NAME(0),
        ITEM_SCHEDULE(1),
        ITEM_ADD(2);
        int mValue;

        ViewType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
