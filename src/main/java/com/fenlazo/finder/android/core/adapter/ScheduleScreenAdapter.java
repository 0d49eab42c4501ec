/*
 * Shows a list that mixes section headers with scheduled check entries, each wrapped as an
 * ObjectTypeIdentifier. getItemViewType and isEnabled classify rows by that type so headers cannot
 * be clicked, and getView inflates a header or schedule row to match. bindScheduleCheck fills
 * schedule rows from the fire time, a place name looked up in the map given to setList, a weekday
 * summary and the asset's color. setList replaces both the items and the place map and triggers a
 * redraw.
 */
package com.fenlazo.finder.android.core.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ObjectTypeIdentifier;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.ScheduleHeader;
import com.fenlazo.finder.android.core.ui.ScheduleItemViewHolder;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;

import java.util.HashMap;
import java.util.List;

public class ScheduleScreenAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Resources resources;
    private List<ObjectTypeIdentifier> items;
    /**
     * Maps landmark ids to landmarks to name a schedule's place; it stays null until setList is
     * called, and rows then show only the time.
     */
    private HashMap<Long, Landmark> landmarksById;

    /**
     * The codes double as Android view type values, so each must stay below getViewTypeCount,
     * which is the number of constants.
     */
    enum ItemViewType {

        ITEM_HEADER(0),
        ITEM_SCHEDULE(1),
        ITEM_NAME(2),
        ITEM_INFO(3);

        int code;

        ItemViewType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public ScheduleScreenAdapter(Activity activity, List<ObjectTypeIdentifier> items) {
        this.items = items;
        this.resources = activity.getResources();
        inflater = FinderUtils.getLayoutInflater();
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected; all other rows can.
        return getItemViewType(position) != ItemViewType.ITEM_HEADER.getCode();
    }

    @Override
    public int getViewTypeCount() {
        return ItemViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end and entries of any other type fall back to the info code.
        if(items.size() > position) {
            ObjectTypeIdentifier item = items.get(position);
            if(item.getType() == ObjectTypeIdentifier.Type.HEADER)
                return ItemViewType.ITEM_HEADER.getCode();
            else if(item.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
                return ItemViewType.ITEM_SCHEDULE.getCode();
            }
        }
        return ItemViewType.ITEM_INFO.getCode();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        return (items != null && items.size() > index) ? items.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = null;
        // Each call inflates a new row and does not reuse convertView.
        ObjectTypeIdentifier item = items.get(position);
        if(item == null)
            return vi;
        if(item.getType() == ObjectTypeIdentifier.Type.HEADER) {
            // Headers are read back through getItem and cast, so header entries must be
            // ScheduleHeader instances.
            ScheduleHeader header = (ScheduleHeader) getItem(position);
            vi = inflater.inflate(R.layout.list_header_common, null, true);
            TrackedTextView tvHeader = (TrackedTextView) vi.findViewById(R.id.tv_header);
            tvHeader.setText(header.getHeaderName());
        }
        else if(item.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
            ScheduleCheck schedule = (ScheduleCheck) item;
            vi = inflater.inflate(R.layout.schedule_list_item, null, true);
            ScheduleItemViewHolder holder = new ScheduleItemViewHolder();
            holder.timeAndPlaceText = (TrackedTextView) vi.findViewById(R.id.schedule_time_and_place);
            holder.timePlaceDaysText = (TrackedTextView) vi.findViewById(R.id.schedule_days);
            holder.childColorBar = vi.findViewById(R.id.child_color_bar);
            bindScheduleCheck(holder, schedule);
        }
        return vi;
    }

    private void bindScheduleCheck(ScheduleItemViewHolder holder, ScheduleCheck schedule) {
        long landmarkId = schedule.getLandmarkId();
        String placeName = "";
        Landmark place;
        if(landmarksById != null) {
            place = landmarksById.get(landmarkId);
            if(place != null)
                placeName = place.getName();
        }
        // The fire time is unboxed and narrowed to int before formatting.
        String placeAndTime = DateUtil.getTime((int) (long) schedule.getTimeToFireInDisplayTimezone());
        int hourSep = placeAndTime.indexOf(":");
        // Only text before the first colon is treated as the hour; e.g. "0:45" becomes "12:45".
        if(hourSep > 0) {
            String hourText = placeAndTime.substring(0, hourSep);
            int hours = Integer.parseInt(hourText);
            // Midnight hour is shown as 12
            if(hours == 0)
                placeAndTime = "12" + placeAndTime.substring(hourSep);
        }
        // With a known place the line reads like "12:45 at Home"; an unknown place leaves just the
        // time.
        if(!placeName.isEmpty())
            placeAndTime = String.format("%s at %s", placeAndTime, placeName);
        String daysListText = FinderUtils.getDaysString(schedule.getWeekdaysToFireInDisplayTimezone(), resources);
        // The days line is shown only for an irregular set of days; the every day, weekdays and
        // weekends summaries get no separate line.
        boolean isDaysVisible = (!daysListText.equals(resources.getString(R.string.everyday))
                                    && !daysListText.equals(resources.getString(R.string.weekdays))
                                    && !daysListText.equals(resources.getString(R.string.weekends)));

        holder.timeAndPlaceText.setText(placeAndTime);

        if(isDaysVisible) {
            holder.timePlaceDaysText.setText(daysListText);
            holder.timePlaceDaysText.setVisibility(View.VISIBLE);
        }
        // The color bar takes the asset's color; when no asset resource is found the layout's
        // default background stays.
        final AssetResource resource = ResourceUtil.getAssetResource(schedule.getAssetId());
        if(resource!=null)
            holder.childColorBar.setBackgroundColor(resource.getAssetColor());
    }

    /**
     * Both fields are replaced together, so place lookups match the new items.
     */
    public void setList(List<ObjectTypeIdentifier> items, HashMap<Long, Landmark> landmarksById) {
        this.items = items;
        this.landmarksById = landmarksById;
        notifyDataSetChanged();
    }
}
