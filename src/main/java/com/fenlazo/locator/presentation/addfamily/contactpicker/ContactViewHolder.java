/*
 * Binds rows of a contact-picker list: Item shows one SelectableContact with its name, initial,
 * photo, best phone number and type, and a selection control, while Header shows a section title.
 * Item.bind fills each view from the contact, and the initial stays visible until Glide reports
 * the photo through this holder's RequestListener callbacks. The singleContactSelection client
 * flag picks between a radio button and a check box, and is read again in bind and onItemClick.
 * unbind cancels the pending image load before the holder is reused.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.Contact;
import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.PhoneNumber;
import com.fenlazo.locator.presentation.util.NameUtil;
import com.bumptech.glide.Glide;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.BaseRecycler;
import com.fenlazo.util.java.StrUtil;

public abstract class ContactViewHolder {

    public static class Item extends BaseRecycler.Holder<SelectableContact> implements RequestListener<Drawable> {

        public TextView nameInitial;
        public ImageView profileImage;
        public TextView contactName;
        public TextView phoneType;
        public TextView phoneNumber;
        public CheckBox checkBox;
        public RadioButton radioButton;

        /**
         * True only while bind is updating the views, false otherwise.
         */
        public boolean binding = false;


        public Item(View itemView) {
            super(itemView);
            nameInitial = itemView.findViewById(R.id.name_initial);
            profileImage = itemView.findViewById(R.id.profile_image);
            contactName = itemView.findViewById(R.id.contact_name);

            phoneNumber = itemView.findViewById(R.id.phone_number_text_view);
            phoneType = itemView.findViewById(R.id.contact_type_text_view);
            // Single selection mode uses a radio button, otherwise a check box
            if (ClientFlags.get().singleContactSelection) {
                // Only one of radioButton and checkBox is looked up, both from check_contact, so
                // the other stays null; every later use tests the same flag to reach the non-null
                // one.
                radioButton = itemView.findViewById(R.id.check_contact);
            } else {
                checkBox = itemView.findViewById(R.id.check_contact);
            }
        }

        @Override
        public void bind(SelectableContact selectableContact) {
            binding = true;

            Contact contact = selectableContact.getContact();

            contactName.setText(contact.getBestDisplayName());

            if (ClientFlags.get().singleContactSelection) {
                radioButton.setChecked(selectableContact.isSelected());
            } else {
                checkBox.setChecked(selectableContact.isSelected());
            }

            // Order matters: the initial is made visible and the photo hidden before a new load
            // starts, so a recycled row falls back to the initial if no photo arrives.
            setupInitials(contact);
            setupProfilePicture(contact);
            setupPhoneNumber(contact);
            setupPhoneType(contact);

            binding = false;
        }

        private void setupPhoneType(Contact contact) {
            PhoneNumber best = contact.getBestPhoneNumber();
            if (best != null) {
                phoneType.setVisibility(View.VISIBLE);
                String label = best.getLabel();
                // A custom label wins; otherwise the localized name of the number's type is shown.
                String typeText = (label != null) ? label : itemView.getContext().getString(best.getType().getLabelStringRes());
                phoneType.setText(typeText);
            } else {
                phoneType.setVisibility(View.GONE);
            }
        }

        private void setupInitials(Contact contact) {
            nameInitial.setVisibility(View.VISIBLE);
            String name = contact.getBestDisplayName();
            nameInitial.setText(NameUtil.firstCharacter(name));
        }

        private void setupPhoneNumber(Contact contact) {
            PhoneNumber best = contact.getBestPhoneNumber();

            // Prefers the normalized number and falls back to the raw one; a null or blank result
            // hides the view instead of showing an empty line.
            String phone = null;
            if (best != null) {
                phone = best.getNormalizedNumber();
                if (phone == null)
                    phone = best.getNumber();
            }
            if(!StrUtil.isBlank(phone)) {
                phoneNumber.setVisibility(View.VISIBLE);
                phoneNumber.setText(phone);
            } else {
                phoneNumber.setVisibility(View.GONE);
            }
        }

        private void setupProfilePicture(Contact contact) {
            Context context = profileImage.getContext();

            // Hidden until onResourceReady; when the contact has no photo URI no request is made
            // and the initial stays as the only avatar.
            profileImage.setVisibility(View.INVISIBLE);
            String url = contact.getBestPhotoUri();
            if (url != null) {
                Glide.with(context)
                    .load(url)
                    .listener(this)
                    .into(profileImage);
            }
        }

        /**
         * Swaps the initial for the photo. Returns false so that Glide still sets the drawable on
         * the target itself.
         */
        public boolean showProfilePicture() {
            nameInitial.setVisibility(View.INVISIBLE);
            profileImage.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return showProfilePicture();
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // On failure the photo stays hidden and the initial, made visible by setupInitials,
            // remains.
            profileImage.setVisibility(View.INVISIBLE);
            return false;
        }

        @Override
        public void unbind() {
            // Cancels any in-flight load for this view so a slow result cannot land on the row
            // after it is rebound to another contact.
            Glide.with(profileImage.getContext())
                .clear(profileImage);
            profileImage.setImageDrawable(null);
        }

        @Override
        public void onItemClick(int position) {
            if (ClientFlags.get().singleContactSelection) {
                // A click on the whole row is forwarded to the selection control, so it toggles
                // exactly as tapping the control would.
                radioButton.performClick();
            } else {
                checkBox.performClick();
            }
        }
    }

    public static class Header extends BaseRecycler.Holder<SelectableContact> {

        public TextView title;

        public Header(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.contact_header_title);
        }

        @Override
        public void bind(SelectableContact selectableContact) {
            // Header rows must carry a HeaderContact; any other SelectableContact here throws
            // ClassCastException.
            title.setText(((HeaderContact) selectableContact).getTitle());
        }
    }
}
