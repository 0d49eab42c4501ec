/*
 * Binds a list of HaloCTNInfo entries to rows that show each number formatted for US conventions,
 * a phone avatar and a hidden loading indicator. Tapping a row shows that row's indicator and
 * clears the shared isClickable flag, so later taps on any row are ignored. The tap then passes
 * the entry and its one-based position to processCTNSelection on the activity. Nothing in this
 * adapter sets the flag back to true.
 */
package com.att.astb.lib.ui;

import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;

import java.util.ArrayList;
import java.util.Locale;

public class CTNSelectionAdapter extends RecyclerView.Adapter<CTNSelectionAdapter.ViewHolder> {

    /**
     * One flag for the whole adapter rather than one per row, so one accepted tap locks out every
     * row.
     */
    boolean isClickable = true;
    private CTNSelectionActivity mActivity;
    private ArrayList<HaloCTNInfo> listData;

    public CTNSelectionAdapter(ArrayList<HaloCTNInfo> listData, CTNSelectionActivity mActivity) {
        // The list is stored as passed, not copied, so the adapter shows whatever that list holds.
        this.listData = listData;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.halo_selection_ctn_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HaloCTNInfo haloCTNInfo = listData.get(position);
        // Fall back to the raw number when it cannot be formatted
        String formatted = PhoneNumberUtils.formatNumber(haloCTNInfo.getCtn(), Locale.US.getCountry());
        holder.ctn.setText(formatted == null ? haloCTNInfo.getCtn() : formatted);
        // Hidden on every bind because a reused holder may still show the indicator from an
        // earlier tap.
        holder.loadingView.setVisibility(View.GONE);
        setAvatar(holder.avatar);
        // A new listener is set on each bind, so a reused row captures its current entry and
        // position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClickable) {
                    holder.loadingView.setVisibility(View.VISIBLE);
                    isClickable = false;
                    // The position is sent one-based, so the first row (position 0) is passed as
                    // 1.
                    mActivity.processCTNSelection(haloCTNInfo, position + 1);
                }
            }
        });
    }

    private void setAvatar(ImageView image) {
        // If setting the phone avatar throws, the default avatar is used instead.
        try {
            image.setImageResource(DrawableIds.avatar_smart_phone);
        } catch (Exception e) {
            image.setImageResource(DrawableIds.avatar_default);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView ctn;
        LinearLayout container, loadingView;

        /**
         * Looks up the four child views once, so each bind only sets values on them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ctn = itemView.findViewById(ResourceIds.main_title);
            avatar = itemView.findViewById(ResourceIds.avatar);
            container = itemView.findViewById(ResourceIds.ctn_holder);
            loadingView = itemView.findViewById(ResourceIds.spin_kit);
        }
    }
}
