/*
 * Builds CursorLoaders over the system contacts provider and runs direct per-contact lookups. get
 * reads the bundle to choose all or starred contacts, with or without a search filter, and calls
 * the matching public builder. That builder sets a one-argument selection and passes it to
 * getContacts or searchContacts, which add the phone-number condition when asked and create the
 * loader with DEFAULT_PROJECTION. fetchContactEmails and fetchContactNumbers query synchronously
 * and append rows to a UIContact, and isContactOfDevice scans a device's stored contacts by
 * external id.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.data.model.ContactsListType;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.util.Iterator;

public enum ContactsLoaderProvider {
    INSTANCE;

    private static final String STRING_AND = "AND ";
    private static final String STRING_QUERY = " = ?";
    /**
     * These are positions of columns in DEFAULT_PROJECTION and must stay in step with its order;
     * for example, index 5 is sort_key.
     */
    public static final int CONTACT_ID_COLUMN_INDEX = 0;
    public static final int CONTACT_DISPLAY_NAME_COLUMN_INDEX = 1;
    public static final int CONTACT_PHOTO_URI_COLUMN_INDEX = 2;
    public static final int CONTACT_SORT_KEY_PRIMARY_COLUMN_INDEX = 5;
    private static final String[] DEFAULT_PROJECTION = {"_id", "display_name", "photo_thumb_uri", "starred", "in_visible_group", "sort_key"};

    private androidx.loader.content.CursorLoader getContacts(Context context, boolean onlyPhoneNumber, String selection, String[] selectionArgs) {
        String with_phones_selection = onlyPhoneNumber ? android.support.v4.media.SharedSnippets.concat(selection, "AND has_phone_number = ?") : selection;
        // The arguments are replaced, not extended. Every caller here passes the single value "1",
        // so {"1", "1"} covers its own placeholder and the phone-number one; a caller whose
        // argument was not "1" would have it dropped.
        String[] with_phones_selection_arguments = onlyPhoneNumber ? new String[]{"1", "1"} : selectionArgs;
        // A null sort order leaves row order to the contacts provider.
        return new androidx.loader.content.CursorLoader(
                context,
                ContactsContract.Contacts.CONTENT_URI,
                DEFAULT_PROJECTION,
                with_phones_selection,
                with_phones_selection_arguments,
                null);
    }

    private androidx.loader.content.CursorLoader searchContacts(Context context, String searchQuery, boolean onlyPhoneNumber, String selection, String[] selectionArgs) {
        String with_phones_selection = onlyPhoneNumber ? android.support.v4.media.SharedSnippets.concat(selection, "AND has_phone_number = ?") : selection;
        String[] with_phones_selection_arguments = onlyPhoneNumber ? new String[]{"1", "1"} : selectionArgs;

        // The search text is URI-encoded and appended as a path segment of the filter URI, so
        // spaces or slashes in it do not break the URI.
        return new androidx.loader.content.CursorLoader(
                context,
                Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_FILTER_URI,
                        Uri.encode(searchQuery)),
                DEFAULT_PROJECTION,
                with_phones_selection,
                with_phones_selection_arguments,
                null);
    }

    /**
     * Runs a synchronous query on the calling thread for the contact's email rows, ordered by the
     * super-primary column, and appends each address in row order; duplicates are kept as stored.
     */
    public void fetchContactEmails(Context context, UIContact contact) {
        String[] emailProjection = {ContactsContract.CommonDataKinds.Email.ADDRESS};
        Cursor emailCursor = null;
        String[] selectionArgs = {String.valueOf(contact.getContactId())};
        try {
            emailCursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    emailProjection,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + STRING_QUERY,
                    selectionArgs,
                    ContactsContract.CommonDataKinds.Email.IS_SUPER_PRIMARY);

            // query can return null, and then nothing is added.
            if (emailCursor != null) {
                int emailIdx = emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
                while (emailCursor.moveToNext()) {
                    contact.addEmail(emailCursor.getString(emailIdx));
                }
            }

        } finally {
            // Closed in finally so the cursor is released even if addEmail throws.
            if (emailCursor != null) emailCursor.close();
        }
    }

    /**
     * Follows the same pattern as fetchContactEmails, for phone numbers.
     */
    public void fetchContactNumbers(Context context, UIContact contact) {
        String[] phoneProjection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        String[] selectionArgs = {String.valueOf(contact.getContactId())};
        Cursor phoneCursor = null;

        try {
            phoneCursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    phoneProjection,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + STRING_QUERY,
                    selectionArgs,
                    ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY);
            if (phoneCursor != null) {
                int phoneIdx = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (phoneCursor.moveToNext()) {
                    contact.addNumber(phoneCursor.getString(phoneIdx));
                }
            }
        } finally {
            if (phoneCursor != null) phoneCursor.close();
        }
    }


    public androidx.loader.content.CursorLoader get(
            Context context,
            @Nullable Bundle arguments) {

        // When the bundle is null the defaults are an empty search, phone-only on and list type
        // ALL. A missing key also gives a null query, which TextUtils.isEmpty treats as no search.
        String searchQuery = arguments != null ? arguments.getString("EXTRA_SEARCH_QUERY") : "";
        // Phone-only is off only when the bundle exists and the flag is explicitly false; a
        // missing key defaults to true.
        boolean onlyPhoneNumber = !(arguments != null && !arguments.getBoolean("EXTRA_SHOW_ONLY_PHONE_NUMBERS", true));
        ContactsListType listType = arguments != null ? (ContactsListType) arguments.getSerializable("EXTRA_CONTACTS_LIST_TYPE") : null;
        listType = listType != null ? listType : ContactsListType.ALL;

        switch (listType) {
            case ALL:
                return TextUtils.isEmpty(searchQuery) ? getAllContacts(context, onlyPhoneNumber) : searchAllContacts(context, searchQuery, onlyPhoneNumber);
            case FAVORITES:
                return TextUtils.isEmpty(searchQuery) ? getFavoriteContacts(context, onlyPhoneNumber) : searchFavoriteContacts(context, searchQuery, onlyPhoneNumber);
            // This branch is unreachable for ALL and FAVORITES; any other list type falls back to
            // all contacts.
            default:
                return getAllContacts(context, onlyPhoneNumber);
        }
    }

    public androidx.loader.content.CursorLoader getAllContacts(Context context, boolean onlyPhoneNumber) {
        return getContacts(context, onlyPhoneNumber, ContactsContract.Contacts.IN_VISIBLE_GROUP + " = ? ", new String[]{"1"});
    }

    public androidx.loader.content.CursorLoader getFavoriteContacts(Context context, boolean onlyPhoneNumber) {
        return getContacts(context, onlyPhoneNumber, ContactsContract.Contacts.STARRED + STRING_QUERY, new String[]{"1"});

    }

    /**
     * Scans the device's contact map values in a linear pass and returns true on the first
     * external id equal to externalId. The device data must hold a WearableSubDevice or the cast
     * throws, and externalId must be non-null because equals is called on it; a contact with a
     * null external id simply doesn't match.
     */
    public boolean isContactOfDevice(Device device, String externalId) {
        Iterator it = ((WearableSubDevice) device.getData(SingleDeviceData.class).getDevice()).getContacts().values().iterator();
        while (it.hasNext())
            if (externalId.equals(((Contact) it.next()).getExternalId())) return true;
        return false;
    }

    /**
     * These are the search counterparts of getAllContacts and getFavoriteContacts, with the same
     * selections.
     */
    public androidx.loader.content.CursorLoader searchAllContacts(Context context, String query, boolean onlyPhoneNumber) {
        return searchContacts(context, query, onlyPhoneNumber, ContactsContract.Contacts.IN_VISIBLE_GROUP + " = ?", new String[]{"1"});
    }

    public androidx.loader.content.CursorLoader searchFavoriteContacts(Context context, String query, boolean onlyPhoneNumber) {
        return searchContacts(context, query, onlyPhoneNumber, ContactsContract.Contacts.STARRED + STRING_QUERY, new String[]{"1"});
    }
}
