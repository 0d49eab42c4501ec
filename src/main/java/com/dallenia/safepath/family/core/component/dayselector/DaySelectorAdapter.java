/*
 * Binds a list of DaySelectorDay items to fixed-width day cells, each showing a weekday initial
 * and the day-of-month number styled by pick state. onCreateViewHolder inflates and sizes the
 * cells, onBindViewHolder fills them from the current list, and getDayAt gives bounds-checked
 * access used by the owning view and its view holders.
 */
package com.dallenia.safepath.family.core.component.dayselector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemDiffCallback;
import com.dallenia.safepath.family.core.data.model.DaySelectorDay;
import com.dallenia.safepath.family.core.databinding.TwoTextBinding2;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.Style2;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DaySelectorAdapter extends ListAdapter {

    /**
     * Owning selector view, held as its marker type; view holders cast it back to
     * DaySelectorRecyclerView to read state and selection.
     */
    public final DaySelectorHost recyclerView;
    /**
     * Total width in pixels to split across seven cells.
     */
    public final int width;

    public DaySelectorAdapter(DaySelectorRecyclerView recyclerView, int width) {
        super(new NavigationItemDiffCallback(2));
        this.recyclerView = recyclerView;
        this.width = width;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view layout params from the parent
        // without attaching it, so getLayoutParams below is not null.
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_day_selector, parent, false);
        int id = ViewIdHolder.day_selector_day_date;
        TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (dateView != null) {
            // id is reassigned before each lookup so that, on failure, it names the view that was
            // missing.
            id = ViewIdHolder.day_selector_day_title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (titleView != null) {
                LinearLayout root = (LinearLayout) inflate;
                TwoTextBinding2 binding = new TwoTextBinding2(root, dateView, titleView, 1);
                // Seven day cells share the full width.
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Integer division drops the remainder: a width of 1000 gives 142-pixel cells,
                // leaving 6 pixels unused.
                layoutParams.width = this.width / 7;
                return new DaySelectorViewHolder(this, binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DaySelectorViewHolder h = (DaySelectorViewHolder) holder;
        DaySelectorDay day = (DaySelectorDay) getCurrentList().get(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());

        TwoTextBinding2 binding = h.binding;
        // Only the first character of the full weekday name is shown, so Monday becomes M in an
        // English locale.
        binding.subtitleView.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(day.getDate()).substring(0, 1));
        // The day of the month, formatted with the locale's digits.
        binding.titleView.setText(NumberFormat.getInstance(Locale.getDefault()).format(calendar.get(Calendar.DAY_OF_MONTH)));

        boolean isPicked = day.isPicked();
        int style;
        // A picked day takes the selected style even if it is not clickable; only unpicked days
        // fall through to the clickable check.
        if (isPicked) {
            style = Style2.SafePath_TextView_DaySelectorSelected;
        } else if (day.isClickable()) {
            style = Style2.SafePath_TextView_DaySelectorActive;
        } else {
            style = Style2.SafePath_TextView_DaySelectorInactive;
        }
        androidx.core.widget.TextViewCompat.setTextAppearance(binding.titleView, style);
    }

    /**
     * Returns null for any index outside the list, including the -1 used for no selection, so
     * callers can pass unchecked indices.
     */
    public final DaySelectorDay getDayAt(int index) {
        return index >= 0 && index < getCurrentList().size() ? (DaySelectorDay) getCurrentList().get(index) : null;
    }
}
