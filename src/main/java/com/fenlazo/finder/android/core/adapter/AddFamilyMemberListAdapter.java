/*
 * Feeds a list of Asset members into a list view, one row per member. A row shows either the
 * member's name with a formatted phone number under it, or only the formatted number in the name
 * slot. getView reuses a recycled row when it gets one; otherwise createView inflates a row and
 * stores a holder with its two text views as the view tag. bindView reads that tag back, so every
 * row it binds must have come from createView. setList swaps in a new list and redraws.
 */
package com.fenlazo.finder.android.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.AddFamilyMemberViewHolder;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.Utils;

import java.util.List;

public class AddFamilyMemberListAdapter extends BaseAdapter {

    private List<Asset> members;

    public AddFamilyMemberListAdapter(List<Asset> members) {
        super();
        this.members = members;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return members != null ? members.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return members != null ? members.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        if (convertView == null) {
            contentView = createView();
        }
        else {
            contentView = convertView;
        }
        bindView(contentView, position);
        return contentView;
    }

    private View createView() {
        // The row is inflated with a null parent, so the layout parameters declared on its root
        // are not applied until the list view adds the row.
        View v = FinderUtils.getLayoutInflater().inflate(R.layout.add_member_list_item, null);
        AddFamilyMemberViewHolder viewHolder = new AddFamilyMemberViewHolder();
        viewHolder.nameTextView = (TrackedTextView) v.findViewById(R.id.name_text_view);
        viewHolder.phoneTextView = (TrackedTextView) v.findViewById(R.id.phone_number);
        v.setTag(viewHolder);
        return v;
    }

    private void bindView(View view, int position) {
        AddFamilyMemberViewHolder viewHolder = (AddFamilyMemberViewHolder) view.getTag();
        Asset member = members.get(position);
        String name = member.getName();
        // Only the formatted number is shown, and the second line is hidden, when the name is
        // null, blank after trimming, or when Utils.nameAndNumberDifferent reports the name and
        // number as not different.
        if (name == null || name.trim().length() == 0 || !Utils.nameAndNumberDifferent(member)) {
            viewHolder.nameTextView.setText(Utils.getFormattedPhoneNumber(member.getPhoneNumber()));
            viewHolder.phoneTextView.setVisibility(View.GONE);
        }
        else {
            viewHolder.nameTextView.setText(name);
            viewHolder.phoneTextView.setText(Utils.getFormattedPhoneNumber(member.getPhoneNumber()));
            viewHolder.phoneTextView.setVisibility(View.VISIBLE);
        }
        // The row's view id is set to its position, so the id changes each time a recycled row is
        // rebound.
        view.setId(position);
    }

    public void setList(List<Asset> members) {
        this.members = members;
        notifyDataSetChanged();
    }
}
