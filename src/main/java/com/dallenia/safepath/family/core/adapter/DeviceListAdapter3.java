package com.dallenia.safepath.family.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.shared.data.model.SubDevice;

import java.util.List;

/**
 * The devices found behind a linked account: one row each with the shop's device image, the
 * device's name and its model; a tap (ViewClickDispatcher kind 4) opens the add-device screen for
 * that device. The fragment replaces devices and redraws when its list arrives.
 */
public final class DeviceListAdapter3 extends RecyclerView.Adapter<LinkedAccountViewHolder>
        implements com.bumptech.glide.ListPreloader.PreloadModelProvider<String> {
    /** Rows ahead of the visible ones whose image is fetched while the list scrolls. */
    public static final int MAX_PRELOAD = 10;
    public List<SubDevice> devices;
    public final RequestManager requestManager;
    public final String shopImageUrl;
    public final ToolbarConfigurable listener;

    public DeviceListAdapter3(List<SubDevice> devices, RequestManager requestManager, String shopImageUrl,
                              ToolbarConfigurable listener) {
        this.devices = devices;
        this.requestManager = requestManager;
        this.shopImageUrl = shopImageUrl;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The fragment may hand in a null list, which shows no rows.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public LinkedAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_provision_sub_device, parent, false);
        ContactEditableBinding binding = new ContactEditableBinding((ConstraintLayout) view, view,
                (TextView) view.findViewById(R.id.sub_device_model_text_view),
                (TextView) view.findViewById(R.id.sub_device_name_text_view),
                null, null, view.findViewById(R.id.sub_device_image_view), null, null, 0);
        LinkedAccountViewHolder holder = new LinkedAccountViewHolder(this, binding);
        view.setOnClickListener(new ViewClickDispatcher(4, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(LinkedAccountViewHolder holder, int position) {
        SubDevice device = devices.get(position);
        holder.accountNameView.setText(device.getName());
        holder.statusTextView.setText(device.getModel());
        ImageView imageView = holder.removeButton;
        if (shopImageUrl == null || shopImageUrl.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            requestManager.load(shopImageUrl).into(imageView);
        }
    }

    /** Each row shows the shop's device image, so a row's image to fetch ahead is that url. */
    @Override
    public java.util.List<String> getPreloadItems(int position) {
        if (shopImageUrl == null || shopImageUrl.isEmpty()) {
            return java.util.Collections.emptyList();
        }
        return java.util.Collections.singletonList(shopImageUrl);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(String url) {
        return requestManager.load(url);
    }
}
