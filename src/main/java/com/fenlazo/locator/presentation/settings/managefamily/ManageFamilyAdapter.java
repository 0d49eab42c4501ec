/*
 * Shows family members in a RecyclerView. setList copies in a new list and redraws every row. Each
 * row is inflated from one layout into a FamilyMemberViewHolder that gets the click listener and
 * the image getter, and binding hands the holder the view model at its position.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import java.util.ArrayList;
import java.util.List;

public class ManageFamilyAdapter extends RecyclerView.Adapter<FamilyMemberViewHolder> {

    public final ProfileImageGetter imageGetter;
    public final ManageFamilyContract.OnFamilyMemberClickedListener clickListener;

    public ManageFamilyAdapter(ProfileImageGetter imageGetter, ManageFamilyContract.OnFamilyMemberClickedListener clickListener) {
        this.imageGetter = imageGetter;
        this.clickListener = clickListener;
        // Stable ids let the RecyclerView track rows across full redraws; getItemId supplies them
        // from each user's id.
        setHasStableIds(true);
    }

    public final List<FamilyMemberViewModel> items = new ArrayList<>();

    /**
     * Copies the element references, so later changes to the caller's list do not reach the
     * adapter until setList is called again.
     */
    public void setList(List<FamilyMemberViewModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The view type is never consulted, so every row uses the same member layout.
     */
    public FamilyMemberViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_manage_family_member, parent, false);
        return new FamilyMemberViewHolder(itemView, clickListener, imageGetter);
    }

    @Override
    public FamilyMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getUser().getId().hashCode();
    }

    @Override
    public void onBindViewHolder(FamilyMemberViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

}
