package com.dallenia.safepath.family.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

/**
 * A profile's contacts in the order the contact service ranks them: each row shows the contact's
 * place, its name (or number when it has none) and its number.
 */
public final class ContactRankingsAdapter extends ListAdapter<Contact, ContactRankingsAdapter.RankingViewHolder> {
    public ContactRankingsListener listener;

    public ContactRankingsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact_ranking, parent, false);
        return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankingViewHolder holder, int position) {
        Contact contact = getItem(position);
        // Places count from 1 in list order, which is the service's rank order.
        holder.place.setText(String.valueOf(position + 1));
        holder.name.setText(contact.getDisplayName());
        holder.number.setText(contact.getPhoneNumber());
    }

    public static final class RankingViewHolder extends RecyclerView.ViewHolder {
        final TextView place;
        final TextView name;
        final TextView number;

        RankingViewHolder(View itemView) {
            super(itemView);
            place = itemView.findViewById(R.id.contact_ranking_place);
            name = itemView.findViewById(R.id.contact_ranking_name);
            number = itemView.findViewById(R.id.contact_ranking_number);
        }
    }
}
