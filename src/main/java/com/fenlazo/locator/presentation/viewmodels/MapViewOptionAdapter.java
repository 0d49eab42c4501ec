/*
 * Shows a fixed list of map types as RecyclerView rows and reports taps to the listener passed to
 * the constructor. onCreateViewHolder inflates map_view_option_item through
 * createOptionViewHolder. onBindViewHolder gets the option for a position from mapOptions, lets
 * the holder set its icon and label from the enum's resource ids, and attaches the click handler.
 */
package com.fenlazo.locator.presentation.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.map.conductor.BaseMapViewContract;

import java.util.Arrays;
import java.util.List;

public class MapViewOptionAdapter extends RecyclerView.Adapter<MapViewOptionAdapter.MapOptionViewHolder> {

    /**
     * Row order follows this list, not the enum order, so satellite is shown first. getItemCount
     * and getItem both read this field, so if it is replaced the adapter must be told of the
     * change through a notify call.
     */
    public List<MapOption> mapOptions = Arrays.asList(MapOption.SATELLITE, MapOption.STREET);
    public BaseMapViewContract.OnMapOptionClickListener clickListener;

    public MapViewOptionAdapter(BaseMapViewContract.OnMapOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MapOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent);
    }

    public MapOptionViewHolder createOptionViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = inflater.inflate(R.layout.map_view_option_item, parent, false);
        return new MapOptionViewHolder(itemView);
    }

    public MapOption getItem(int position) {
        return mapOptions.get(position);
    }

    @Override
    public int getItemCount() {
        return mapOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MapOptionViewHolder holder, int position) {
        // The option is captured when the row is bound, so a tap reports the option bound at that
        // moment rather than reading the list again. A listener passed in as null only fails when
        // a row is tapped.
        final MapOption item = getItem(position);
        holder.bind(item);
        // The click listener is set again on every bind because recycled holders move between
        // positions.
        holder.itemView.setOnClickListener(v -> {
            clickListener.onMapOptionClick(item);
        });
    }

    public static class MapOptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public MapOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null if the layout lacks these ids, and bind would then fail.
            imageView = itemView.findViewById(R.id.map_option_image);
            textView = itemView.findViewById(R.id.map_option_text);
        }

        public void bind(MapOption mapOption){
            imageView.setImageResource(mapOption.getIconResource());
            textView.setText(mapOption.getStringResource());
        }
    }

    /**
     * Each constant pairs a drawable resource with a string resource. bind passes the string id to
     * TextView.setText(int), which resolves it as a resource.
     */
    public enum MapOption {
        STREET(R.drawable.img_street_map, R.string.street_view),
        SATELLITE(R.drawable.img_satellite_map, R.string.satellite_view);

        public final int iconResource;
        public final int stringResource;

        MapOption(int iconResource, int stringResource) {
            this.iconResource = iconResource;
            this.stringResource = stringResource;
        }

        public int getIconResource() {
            return iconResource;
        }

        public int getStringResource() {
            return stringResource;
        }
    }
}
