/*
 * Shows the rows of the contacts loader's cursor, which CursorRecyclerAdapter moves to each
 * position before calling onBindCursor. onCreateViewHolder inflates a cell, finds its four views,
 * wraps them in a PhoneNumberBinding and hands a ContactViewHolder the selection flags from
 * arguments, the shared checkedContacts map, both listeners and the image loader. onBindCursor
 * reuses the checked contact's UIContact for that id, or else builds a new one from the cursor's
 * id, name and photo columns. It then shows either the photo, circle-cropped, or the name's first
 * letter. checkListener and selectListener are read only when a holder is created, so they must be
 * set before the list makes its rows.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.helpers.ContactsLoaderProvider;
import com.dallenia.safepath.family.core.holder.ContactCheckListener;
import com.dallenia.safepath.family.core.holder.ContactSelectListener;
import com.dallenia.safepath.family.core.holder.ContactViewHolder;

import java.util.HashMap;

/**
 * The phone's contacts over the contacts loader's cursor (ContactsLoaderProvider's columns): each
 * row shows the contact's photo, or its first letter when it has none, and its name; with multiple
 * selection each row has a check box that reflects the contacts already checked.
 */
public final class ContactsListAdapter extends CursorRecyclerAdapter {
    public final Context context;
    public final Bundle arguments;
    /**
     * Keyed by the cursor's contact id; a row's check box is ticked exactly when its id is a key
     * here, and a found value replaces the contact that the cursor row would build.
     */
    public final HashMap<String, UIContact> checkedContacts;
    public final RequestManager imageLoader;
    /**
     * Passed by value into each new ContactViewHolder, so changing this field later does not reach
     * holders already created.
     */
    public ContactCheckListener checkListener;
    public ContactSelectListener selectListener;

    public ContactsListAdapter(Context context, Bundle arguments, HashMap<String, UIContact> checkedContacts, RequestManager imageLoader) {
        this.context = context;
        this.arguments = arguments;
        this.checkedContacts = checkedContacts;
        this.imageLoader = imageLoader;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_contacts_item, parent, false);
        // viewId always holds the id looked up last, so if a lookup fails the exception names that
        // view; for example, with the check box found but no first-letter view, it reports the
        // first-letter id.
        int viewId = ViewIdHolder.contact_item_checkbox;
        CheckBox checkBox = view.findViewById(viewId);
        if (checkBox != null) {
            viewId = ViewIdHolder.contact_item_display_name_first_letter_textview;
            TextView firstLetterText = view.findViewById(viewId);
            if (firstLetterText != null) {
                viewId = ViewIdHolder.contact_item_display_name_textview;
                TextView nameText = view.findViewById(viewId);
                if (nameText != null) {
                    viewId = ViewIdHolder.contact_item_image_view;
                    ImageView imageView = view.findViewById(viewId);
                    if (imageView != null) {
                        // The binding takes the name, image, check box and first-letter views in
                        // this order; onBindCursor reads them back as countryCodeNumberText,
                        // flagImageView, regionEditText and iconImageView.
                        PhoneNumberBinding binding = new PhoneNumberBinding((ConstraintLayout) view, nameText, imageView, checkBox, firstLetterText, (View) null, 6);
                        // Bundle.getBoolean gives false for an absent key, so each feature is off
                        // unless the arguments turn it on; arguments itself must not be null.
                        return new ContactViewHolder(parent.getContext(), binding,
                                arguments.getBoolean("EXTRA_ALLOW_MULTIPLE_SELECTION"),
                                arguments.getBoolean("EXTRA_FETCH_EMAILS"),
                                arguments.getBoolean("EXTRA_FETCH_PHONE_NUMBERS"),
                                checkedContacts, selectListener, checkListener, imageLoader);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onBindCursor(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // The base class passes null when the cursor is missing, closed or cannot reach the
        // position; the recycled row then keeps what it showed before.
        if (cursor == null) {
            return;
        }
        String contactId = cursor.getString(ContactsLoaderProvider.CONTACT_ID_COLUMN_INDEX);
        // A checked contact keeps its object (with the numbers and e-mails already fetched).
        UIContact contact = checkedContacts.get(contactId);
        if (contact == null) {
            contact = new UIContact();
            contact.setContactId(contactId);
            contact.setDisplayName(cursor.getString(ContactsLoaderProvider.CONTACT_DISPLAY_NAME_COLUMN_INDEX));
            contact.setPhotoUri(cursor.getString(ContactsLoaderProvider.CONTACT_PHOTO_URI_COLUMN_INDEX));
        }
        holder.contact = contact;
        PhoneNumberBinding binding = holder.binding;
        // A null name becomes empty so that both setText and the first-letter branch get a string.
        String name = contact.getDisplayName() != null ? contact.getDisplayName() : "";
        ((TextView) binding.countryCodeNumberText).setText(name);
        ((CheckBox) binding.regionEditText).setChecked(checkedContacts.containsKey(contactId));
        ImageView imageView = (ImageView) binding.flagImageView;
        TextView firstLetterText = (TextView) binding.iconImageView;
        if (!TextUtils.isEmpty(contact.getPhotoUri())) {
            firstLetterText.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageLoader.load(Uri.parse(contact.getPhotoUri()))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(imageView);
        } else {
            // Cancels any load still pending into this recycled view, so an earlier row's photo
            // cannot land on a row without one.
            imageLoader.clear(imageView);
            // INVISIBLE keeps the image's space, while the photo branch uses GONE for the letter.
            imageView.setVisibility(View.INVISIBLE);
            firstLetterText.setVisibility(View.VISIBLE);
            // For the name "maria" this shows "M"; an empty name shows no letter rather than
            // failing in substring.
            firstLetterText.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        }
    }
}
