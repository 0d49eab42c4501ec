/*
 * Reads the phone book through ContactsContract; the ContactsClass factory picks this
 * implementation at SDK 5 and above. getContactNamesNumbers walks Contacts rows and queries Phone
 * rows per contact, while getContactsInfoList reads Phone rows directly, and both normalise
 * numbers with the inherited getValidNumber. Lookups by number go through filter URIs to a contact
 * id, from which the photo stream or the Email rows are read. Every method opens and closes its
 * own cursors and keeps no state between calls; loadContactPhoto and getFormattedPhoneNumberForDB
 * are static and need no instance.
 */
package com.fenlazo.finder.android.core.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.util.debug.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Eclair specific platform implementation for android {@link ContactsClass}
 *
 */
public class ContactsClassEclair extends ContactsClass {

    /**
     * Space character inserted by getFormattedPhoneNumberForDB.
     */
    public static final char TABLET_PHONE_NUMBER_SEPERATOR = ' ';

    /**
     * fetches contact name and number from platform content provider
     *
     * @param context Android {@link Context}
     * @return String array of name/number pairs
     */
    public String[][] getContactNamesNumbers(Context context) {
        // Null when there is no cursor or no contacts; otherwise one slot per contact, including
        // contacts without a phone number, whose number slot stays null.
        String[][] contactInfo = null;

        String[] projection = new String[] {
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
        };

        Cursor contactCursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, projection, null, null, null);

        if (contactCursor != null && contactCursor.moveToFirst()) {
            contactInfo = new String[contactCursor.getCount()][2];

            int idx = 0;
            do {
                contactInfo[idx][0] = contactCursor.
                        getString(contactCursor.
                                getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                String id = contactCursor.
                        getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));

                // HAS_PHONE_NUMBER is read as text and parsed; only a positive value triggers the
                // per-contact phone query.
                int hasPhoneNumber = Integer.parseInt(contactCursor.getString(contactCursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )));
                if (hasPhoneNumber > 0) {

                    // One query per contact, so the number of queries grows with the number of
                    // contacts that have phones.
                    Cursor phoneCursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[] {
                                id
                            }, null);

                    while (phoneCursor.moveToNext()) {
                        String phone = phoneCursor
                                .
                                getString(
                                        phoneCursor.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // The slot is overwritten with each raw number read, and the loop stops at
                        // the first number that passes getValidNumber, storing its normalised
                        // form. If none passes, the slot keeps the last number read, which may be
                        // null or not normalised.
                        contactInfo[idx][1] = phone;
                        if (contactInfo[idx][1] == null) {
                            continue;
                        }
                        String valid = getValidNumber(contactInfo[idx][1]);
                        if (valid != null) {
                            contactInfo[idx][1] = valid;
                            break;
                        }
                    }

                    phoneCursor.close();
                }

                idx++;
            } while (contactCursor.moveToNext());
        }


        if (contactCursor != null) {
            contactCursor.close();
        }

        return contactInfo;
    }

    /**
     * fetches contact info from  platform content provider
     *
     * @param context Android {@link Context}
     * @return list of {@link Contact} objects
     */
    @Override
    public ArrayList <Contact> getContactsInfoList(Context context) {
        // Works on Phone rows rather than contacts, so a contact with two valid numbers yields two
        // entries, sorted by display name.
        ArrayList <Contact> contactList = new ArrayList <Contact>();
        Cursor phones = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Phone._ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

        //class instance to format phone number
        Editable.Factory editableFactory = new Editable.Factory();

        // No cursor returns an empty list.
        if (phones == null) {
            return contactList;
        }
        final int nameIdx = phones.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        final int phoneIdx = phones.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.NUMBER);

        if (phones.moveToFirst()) {
            // Ids are assigned only to kept rows, counting up from 0 in name order.
            int id = 0;
            do {
                String contactName = phones.getString(nameIdx);
                // Rows whose number fails getValidNumber are skipped entirely; a null name becomes
                // an empty string.
                final String contactNumber = getValidNumber(phones.getString(phoneIdx));

                //valid number?
                if (contactNumber != null) {
                    if (contactName == null) {
                        contactName = "";
                    }
                    //new db entry
                    Contact contact = new Contact();
                    contact.setContactId(id++);
                    contact.setName(contactName);
                    // The valid number is passed through Utils.formatNumber via an Editable before
                    // it is stored.
                    Editable neMyPhoneN = editableFactory.newEditable(contactNumber);
                    Utils.formatNumber(neMyPhoneN);
                    contact.setPhoneNumber(neMyPhoneN.toString());
                    contactList.add(contact);
                }
            } while (phones.moveToNext());
        }
        phones.close();

        return contactList;
    }

    /**
     * fetches the contact photo bit map if exists in the platform content provider
     *
     * @param context Android {@link Context}
     * @param id phone number of the contact
     * @return {@link Bitmap} image of the contact component
     */
    @Override
    public Bitmap getBitmapFromPhoneBook(Context context, String id) {
        Bitmap bmp = null;
        final String phone = id;
        final String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
        // The filter URI lets the provider match by phone number rather than by exact column text;
        // the first matching row's contact id is used.
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,Uri.encode(phone));

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 is CONTACT_ID, the only projected column.
            long contactId = cursor.getLong(0);
            bmp = loadContactPhoto(context.getContentResolver(), contactId);
        }
        if (cursor != null) {
            cursor.close();
        }
        return bmp;

    }

    /**
     * Opens the contact's photo stream through the contact URI built from the id. Returns null
     * when the contact has no photo stream, otherwise the decoded bitmap, which may itself be null
     * if decoding fails. The stream is closed after decoding, and a failure to close is only
     * logged.
     */
    public static Bitmap loadContactPhoto(ContentResolver cr, long id)  {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);
        Bitmap bitmap = null;
        if (input == null) {
            return null;
        }else {
            bitmap = BitmapFactory.decodeStream(input);
        }
        try {
            input.close();
        } catch (IOException e) {
            Log.e("Could not close input stream", e);
        }
        return bitmap;
    }

    /**
     * Trims the number and inserts a space at index 4 and then at index 8, unless a space is
     * already there. Example: 5551234567 becomes 5551 234567, then 5551 234 567. Null, empty or
     * blank input gives an empty string.
     */
    public static String getFormattedPhoneNumberForDB(String phoneNumber) {
        StringBuffer sb = null;
        
        if (!TextUtils.isEmpty(phoneNumber)) {
            sb = new StringBuffer(phoneNumber.trim());
            if (sb.length() > 4 && sb.charAt(4) != TABLET_PHONE_NUMBER_SEPERATOR) sb.insert(4, TABLET_PHONE_NUMBER_SEPERATOR);
            if (sb.length() > 8 && sb.charAt(8) != TABLET_PHONE_NUMBER_SEPERATOR) sb.insert(8, TABLET_PHONE_NUMBER_SEPERATOR);
        }    
        if (sb == null) sb = new StringBuffer();
        
        return sb.toString();
    }
   
    @Override
    public String getNameFromPhoneBook(Context context,String phoneNumber) {
        String contactName = null;
        String [] projection = new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        // Looks up the encoded number through the phone filter URI; the first match's display name
        // is returned.
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,Uri.encode(phoneNumber));

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {

            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            } else {
            Log.i("Name not found in DB" );
        }
        if (cursor != null) {
            cursor.close();
        }

        // Null when nothing matches, unlike ContactsClassCupCake, which returns the number.
        return contactName;
    }

    @Override
    @Nullable
    public String getEmailFromPhoneBook(Context context, @Nullable String number) {
        // This function gets the email address from contacts list
        // by giving number as the parameter, preferring the primary one.
        String id = null;
        String email = null;
        // PhoneLookup resolves the number to contacts; if several match, the loop leaves id at the
        // last one.
        Uri contactUri = Uri
                .withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(number));
        Cursor cursorId = context.getContentResolver().query(
                contactUri,
                new String[] {ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts._ID}, null,
                null, null);

        if (cursorId != null) {

            while (cursorId.moveToNext()) {
                id = cursorId.getString(cursorId
                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            }
            cursorId.close();
        }

        // Get all e-mail addresses from the list.
        Cursor cursorEmail = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Email.DATA,
                        ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.Data.IS_SUPER_PRIMARY},
                ContactsContract.CommonDataKinds.Email.CONTACT_ID+" = ?",
                new String[] {String.valueOf(id)}, null);

        // The first address is the default, and the loop replaces it with the first row whose
        // super-primary flag is non-zero. Example: with three rows and the flag set only on the
        // second, the second row's address is returned.
        if (cursorEmail != null && cursorEmail.getCount() > 0) {
            int count = cursorEmail.getCount();
            cursorEmail.moveToFirst();
            email = cursorEmail.getString(0);
            for (int i = 0; i < count; i++) {
                if (cursorEmail.getInt(2) != 0) { //if it is primary
                    email = cursorEmail.getString(0);
                    break;
                }
                cursorEmail.moveToNext();
            }
        }

        if (cursorEmail != null) {
            cursorEmail.close();
        }

        return email;
    }
    @Override
    public void registerContactsChange(Context context, ContentObserver observer) {
        // Watches Phone rows, including descendant URIs, so the observer fires when phone numbers
        // change.
        context.getContentResolver().registerContentObserver(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true,
                observer);

    }
}
