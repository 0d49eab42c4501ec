package com.fenlazo.locator.presentation.maintabs.places.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.ring.common.geo.GeocodeAddress;

import java.util.List;

/**
 * The addresses found for the search, one row each (the street, then the city and state); a tap
 * on a row hands its address to the listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.AddressViewHolder> {

    /** Told of the address that the user picked. */
    public interface OnAddressClickListener {
        void onAddressClick(GeocodeAddress address);
    }

    public List<GeocodeAddress> addresses;
    public final OnAddressClickListener listener;

    public SearchResultAdapter(List<GeocodeAddress> addresses, OnAddressClickListener listener) {
        this.addresses = addresses;
        this.listener = listener;
    }

    /** Shows these addresses in place of the ones shown. */
    public void setAddresses(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        GeocodeAddress address = addresses.get(position);
        holder.street.setText(address.getStreetAddress());
        holder.cityAndState.setText(address.getCityAndState());
        holder.itemView.setOnClickListener(v -> listener.onAddressClick(address));
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public final TextView street;
        public final TextView cityAndState;

        public AddressViewHolder(View itemView) {
            super(itemView);
            street = itemView.findViewById(android.R.id.text1);
            cityAndState = itemView.findViewById(android.R.id.text2);
        }
    }
}
