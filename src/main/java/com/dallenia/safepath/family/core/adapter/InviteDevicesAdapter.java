/*
 * Lists the device types of one provision group and implements Glide's preload interface.
 * onBindViewHolder shows each type's image and its name, looked up in localizations with the
 * server name as key and falling back to that name. A click looks up the row's position at that
 * moment and hands the item at that position to the listener. getPreloadItems and
 * getPreloadRequestBuilder give Glide the same url and plain request that binding uses, so rows
 * ahead of the visible ones can be fetched early. items may be null, which shows no rows.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The device types of one provision group: each row shows the type's image and its name (the
 * localized text when the localizations hold one for it); a click hands the type to the listener.
 * The screen sets deviceProvisionGroup, items and localizations before notifyDataSetChanged.
 */
public final class InviteDevicesAdapter extends RecyclerView.Adapter<InviteDevicesAdapter.DeviceTypeViewHolder>
        implements ListPreloader.PreloadModelProvider<String> {

    public final Context context;
    public final RequestManager requestManager;
    public final DeviceTypeClickListener listener;
    public final PhoneActivityServiceContract localizationService;
    /**
     * May be replaced or null; the screen must call notifyDataSetChanged after changing it, since
     * clicks and binds index it directly.
     */
    public List<DeviceProvisionGroup> items;
    public DeviceProvisionGroup deviceProvisionGroup;
    /**
     * Starts empty, not null, so localizedName works before the screen supplies texts; a null set
     * later is also tolerated.
     */
    public Map<String, String> localizations = Collections.emptyMap();

    public InviteDevicesAdapter(Context context, RequestManager requestManager, List<DeviceProvisionGroup> items,
            DeviceTypeClickListener listener, PhoneActivityServiceContract localizationService) {
        this.context = context;
        this.requestManager = requestManager;
        this.items = items;
        this.listener = listener;
        this.localizationService = localizationService;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DeviceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_invite_device_type, parent, false);
        DeviceTypeViewHolder holder = new DeviceTypeViewHolder(view);
        // The item is fetched by position at click time, so it reflects the current items list
        // rather than the one present when the row was created.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION while the row is being removed or the list recomputed; such clicks are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onDeviceTypeClick(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceTypeViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, which is zero when items is null,
        // so items is non-null here.
        DeviceProvisionGroup group = items.get(position);
        holder.nameView.setText(localizedName(group));
        String imageUrl = group.getImageUrl();
        if (imageUrl == null || imageUrl.isEmpty()) {
            // Cancels any load still pending into this recycled view, so another row's image
            // cannot arrive after the view is blanked.
            requestManager.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        } else {
            requestManager.load(imageUrl).into(holder.imageView);
        }
    }

    /** The localized text for the type's name key, else the name the server sent. */
    public String localizedName(DeviceProvisionGroup group) {
        String name = group.getName();
        // For a name key found in localizations the mapped text is shown; an unknown key shows the
        // key itself, and a null name gives null.
        String localized = name == null || localizations == null ? null : localizations.get(name);
        return localized != null ? localized : name;
    }

    @NonNull
    @Override
    public List<String> getPreloadItems(int position) {
        // The same url onBindViewHolder loads, so the preloaded image can serve the later bind; no
        // url means nothing to fetch ahead.
        String imageUrl = items.get(position).getImageUrl();
        return imageUrl == null || imageUrl.isEmpty() ? Collections.emptyList() : Collections.singletonList(imageUrl);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String imageUrl) {
        // A plain load with no options, matching the bind's request so both share one cache entry.
        return requestManager.load(imageUrl);
    }

    public static final class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;

        public DeviceTypeViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.device_type_image);
            this.nameView = itemView.findViewById(R.id.device_type_name);
        }
    }
}
