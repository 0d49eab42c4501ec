/*
 * Adapter that shows a list of SlideMenuItem entries as icon and title rows. Each row view keeps a
 * ViewHolder in its tag, which caches the child views and the item's menu id. The slide menu's
 * click listener reads that tag to report which item was chosen, because getItem and getItemId
 * return no real data.
 */
package com.fenlazo.finder.android.core.common.view.slidemenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    /**
     * Stored as the row's tag; menuId is the value SlideMenu passes to its click callback.
     */
    static class ViewHolder {
        public int menuId;
        ImageView icon;
        TextView title;
    }

    final LayoutInflater inflater = FinderUtils.getLayoutInflater();
    private List<SlideMenuItem> menuItems = null;

    public MenuAdapter(List<SlideMenuItem> slideMenuItems) {
        menuItems = slideMenuItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SlideMenuItem item = menuItems.get(position);
        View v = convertView;
        ViewHolder holder;

        // A null convertView means no row to recycle, so a new row is inflated and its holder
        // attached; reused rows already carry one.
        if (v == null) {
            // Inflate the custom layout
            v = inflater.inflate(R.layout.menu_list_item, parent, false);
            holder = new ViewHolder();
            // The row layout must use the tracked image and text view types here, or these casts
            // throw.
            holder.icon = (TrackedImageView)v.findViewById(R.id.imgIcon);
            holder.title = (TrackedTextView)v.findViewById(R.id.txtTitle);
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }

        // Update the data
        holder.icon.setImageResource(item.icon);
        // The id is refreshed on each bind because recycled rows move between positions.
        holder.menuId = item.itemId;
        holder.title.setText(item.title);

        return v;
    }

    @Override
    public int getCount() {
        // A null list shows an empty menu instead of failing.
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers cannot map a position to its item here; the menu id travels through the row tag.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
