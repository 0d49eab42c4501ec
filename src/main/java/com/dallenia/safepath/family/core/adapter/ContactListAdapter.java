/*
 * Shows contacts as ActionRow items. Each title is the formatted phone number, and the only
 * visible secondary action is a remove icon. onCreateViewHolder inflates contact_list_item and
 * wraps it in a ContactViewHolder. onBindViewHolder resets the row's secondary views and wires a
 * DetailActionClickListener for the contact. submitList hands ListAdapter a fresh copy of each
 * list.
 */
package com.dallenia.safepath.family.core.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.enums.TitleStyle;
import com.avast.android.ui.view.list.ActionRow;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.databinding.AlternateRootBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactListAdapter extends ListAdapter {
    public ContactListCallbacks callbacks;

    public ContactListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        NullChecks.checkParameterNotNull(contactViewHolder, "holder");
        // getCurrentList is the list the differ last applied, so position indexes that snapshot.
        final Object value = this.getCurrentList().get(position);
        NullChecks.checkValueNotNull(value, "get(...)");
        final UsageControlsContact usageControlsContact = (UsageControlsContact) value;
        contactViewHolder.row.setTitleStyle(TitleStyle.LIGHT);
        // The number is rendered in international form, with a leading plus and country code, as
        // the row title.
        contactViewHolder.row.setTitle(PhoneNumberUtil.getInstance().format(usageControlsContact.getPhoneNumber(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
        final Drawable removeContacts = RxSchedulers.getDrawable(contactViewHolder.row.getContext(), DrawableIds.ic_remove_contacts);
        // Built from the adapter, the contact, the holder and action code 2, then installed below
        // as the row's click listener.
        final DetailActionClickListener detailActionClickListener = new DetailActionClickListener(contactViewHolder.adapter, usageControlsContact, contactViewHolder, 2);
        // Inflated before the secondary views are read; the loop and the checks below still allow
        // any of them to be null.
        contactViewHolder.row.inflateSecondaryAction();
        // Clear and hide the row's secondary views before showing the remove action
        for (final View view : new View[] { contactViewHolder.row.secondaryActionText, contactViewHolder.row.secondaryActionCriticalText, contactViewHolder.row.secondaryActionSecondaryText }) {
            // Rows are recycled, so text and images from a previous binding are cleared rather
            // than left showing.
            if (view != null) {
                if (view instanceof ImageView) {
                    ((ImageView)view).setImageDrawable((Drawable)null);
                }
                else if (view instanceof TextView) {
                    ((TextView)view).setText((CharSequence)"");
                }
                // Hidden views take no space.
                view.setVisibility(View.GONE);
            }
        }
        final ImageView actionIcon = contactViewHolder.row.secondaryActionIcon;
        // The remove icon is set, shown and enabled only when the row has an icon view.
        if (actionIcon != null) {
            actionIcon.setImageDrawable(removeContacts);
            contactViewHolder.row.secondaryActionIcon.setContentDescription(null);
            contactViewHolder.row.secondaryActionIcon.setVisibility(View.VISIBLE);
            contactViewHolder.row.secondaryActionIcon.setEnabled(true);
        }
        contactViewHolder.row.clickListener = detailActionClickListener;
        final View actionArea = contactViewHolder.row.secondaryActionContainer;
        if (actionArea != null) {
            // Makes the action area clickable and enabled, so taps on it are delivered.
            actionArea.setClickable(true);
            contactViewHolder.row.secondaryActionContainer.setEnabled(true);
        }
        // Spacer visibility is recomputed after the secondary action changes; the leading icon and
        // separator are then hidden.
        contactViewHolder.row.updateEndSpacerVisibility();
        contactViewHolder.row.setIconVisible(false);
        contactViewHolder.row.setSeparatorVisible(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.contact_list_item, parent, false);
        if (inflate != null) {
            return new ContactViewHolder(this, new AlternateRootBinding((ActionRow)inflate, 0));
        }
        // A null inflation result fails here with a NullPointerException naming rootView.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void submitList(List list) {
        // Each call passes a new ArrayList, so resubmitting the same list after changing it still
        // reaches the differ, which ignores a list identical to its current one. Null passes
        // through and clears the list.
        super.submitList((list == null) ? null : new ArrayList((Collection)list));
    }
}
