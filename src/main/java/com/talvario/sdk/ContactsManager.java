/*
 * Loads device contacts that have an email address or phone number on a new background thread,
 * groups the rows by contact, and delivers the list to the event bus and to an optional callback.
 * The loader queries the Email, Phone or generic Data table depending on the two include flags. It
 * walks the rows sorted by display name and collects each contact's values until the contact id
 * changes. addLastContact then decides whether that contact is kept and resets the shared lists
 * for the next one.
 */
package com.talvario.sdk;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.util.Patterns;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.PhoneNumber;
import com.talvario.sdk.types.SimpleContact;
import com.talvario.sdk.types.SimpleContacts;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Deprecated
public class ContactsManager extends AbstractManager {

    /**
     * Inner class, so it reads the context from the enclosing manager's model; one instance serves
     * one query.
     */
    public class ContactsLoader implements Runnable {
        /**
         * Whether or not this should load contacts with emails
         */
        final boolean includeEmail;
        /**
         * Whether or not this should load contacts with phone numbers
         */
        final boolean includePhone;
        final String excludeFilter;
        final Callback<SimpleContacts> callback;
        /**
         * Used only by the Data table query, which limits rows to the email and phone MIME types.
         */
        String selection = Data.MIMETYPE + " in (?, ?)";
        String[] selectionArgs = {Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE};

        public ContactsLoader(boolean includeEmail, boolean includePhone, String excludeFilter, Callback<SimpleContacts> callback) {
            this.includeEmail = includeEmail;
            this.includePhone = includePhone;
            this.excludeFilter = excludeFilter;
            this.callback = callback;
        }

        @Override
        public void run() {
            CLog.v("ContactsManager", "LoadContactsTask");

            Uri contentURI = ContactsContract.Contacts.CONTENT_URI;
            ContentResolver contentResolver = model.getContext().getContentResolver();
            Cursor emails;
            // Email only or phone only query the dedicated table with contactColumns and skip rows
            // with a null or empty display name. Both flags set, or neither, fall through to the
            // Data table with dataColumns.
            if (includeEmail && !includePhone) {
                // only for email
                emails = contentResolver.query(Email.CONTENT_URI, contactColumns, "((" +
                                Contacts.DISPLAY_NAME + " NOTNULL) AND (" + Contacts.DISPLAY_NAME + " != '' ))", null,
                        Contacts.DISPLAY_NAME);
            } else if (includePhone && !includeEmail) {
                emails = contentResolver.query(Phone.CONTENT_URI, contactColumns, "((" +
                                Contacts.DISPLAY_NAME + " NOTNULL) AND (" + Contacts.DISPLAY_NAME + " != '' ))", null,
                        Contacts.DISPLAY_NAME);
            } else {
                emails = contentResolver.query(Data.CONTENT_URI, dataColumns, selection, selectionArgs,
                        Contacts.DISPLAY_NAME);
            }

            // Shared across all contacts, so an email address is kept only under the first contact
            // it appears with, while phone numbers are deduplicated per contact only.
            HashSet<String> addedEmailsSet = new HashSet<String>();
            SimpleContacts simpleContacts = new SimpleContacts();
            if (emails != null) {
                try {
                    int rContactId = emails.getColumnIndex(Phone.CONTACT_ID);
                    int rName = emails.getColumnIndex(Data.DISPLAY_NAME);
                    int rValue = emails.getColumnIndex(Data.DATA1);
                    int rMimeType = emails.getColumnIndex(Data.DATA1);
                    int rPhoneType = emails.getColumnIndex(Data.DATA2);
                    int rDataType = emails.getColumnIndex(Data.DATA7);
                    // Kept local, so each loader uses the index from its own projection.
                    int lookupColumnIndex = emails.getColumnIndex(Contacts.LOOKUP_KEY);

                    List<String> lastContactEmails = new ArrayList<String>();
                    List<PhoneNumber> lastContactPhones = new ArrayList<PhoneNumber>();
                    List<String> lastContactPhoneValues = new ArrayList<String>();

                    String lastName = "";
                    String lastId = "";
                    String lastDataType = "";
                    int lastContactId = -1;

                    // Grouping relies on rows of one contact arriving next to each other; a change
                    // of contact id flushes the previous contact before the current row is added.
                    while (emails.moveToNext()) {
                        int contactId = emails.getInt(rContactId);
                        String value = emails.getString(rValue);
                        String dataType = emails.getString(rDataType);

                        boolean isEmail = false;
                        boolean isPhone = false;
                        // Null values are neither email nor phone and are skipped below, but they
                        // still update the name, id and data type.
                        if (value != null) {
                            isEmail = Patterns.EMAIL_ADDRESS.matcher(value).matches();
                            isPhone = Patterns.PHONE.matcher(value).matches();
                        }
                        int phoneType = emails.getInt(rPhoneType);
                        String id = emails.getString(lookupColumnIndex);
                        String name = emails.getString(rName);

                        if (lastContactId != contactId && lastContactId != -1) {
                            // push last contact
                            addLastContact(lastContactEmails, lastContactPhones, this.includeEmail, this.includePhone, lastName, lastId, lastDataType, simpleContacts);
                            lastContactPhoneValues.clear();
                        }
                        lastContactId = contactId;

                        if (value != null) {
                            String tValue = value.replace(" ", "");
                            if (tValue.length() != 0 && ((excludeFilter == null) || (!value.contains(excludeFilter)))) {
                                // Values matching both patterns are taken as emails because this
                                // branch is tested first.
                                if ((isEmail) && (!lastContactEmails.contains(value))) {
                                    if (!addedEmailsSet.contains(value)) {
                                        // fill post value array
                                        lastContactEmails.add(value);
                                        addedEmailsSet.add(value);
                                    }
                                } else if (isPhone && !lastContactPhoneValues.contains(value)) {
                                    // fill post value array
                                    lastContactPhones.add(new PhoneNumber(value, phoneType));
                                    lastContactPhoneValues.add(value);
                                }
                            }
                        }
                        // Overwritten on every row, so the contact is stored with the name, lookup
                        // key and data type of its last row.
                        lastName = name;
                        lastId = id;
                        lastDataType = dataType;
                    }

                    // push last contact
                    addLastContact(lastContactEmails, lastContactPhones, this.includeEmail, this.includePhone, lastName, lastId, lastDataType, simpleContacts);

                } finally {
                    // Closed in finally so a failure while reading rows does not leave the cursor
                    // open.
                    emails.close();
                }
            }

            // post to the bus
            BusProvider.getInstance().post(simpleContacts);

            // Results go to the bus on every run, including an empty list when the query returns
            // null; the callback is extra and runs on the loader thread.
            if (callback != null) {
                callback.post(simpleContacts);
            }
        }
    }

    static final String[] contactColumns = new String[]{
            Phone.CONTACT_ID,
            Contacts.DISPLAY_NAME,
            Contacts.LOOKUP_KEY,
            Data.DATA1,
            Data.DATA1,
            Data.DATA2,
            Data.DATA7
    };
    String[] dataColumns = new String[]{Data.MIMETYPE, Data.CONTACT_ID, Data.DISPLAY_NAME, Data.DATA1, Data.DATA2, Data.DATA7, Contacts.LOOKUP_KEY};

    public void loadContacts(boolean includeEmail, boolean includePhone, String excludeFilter) {
        loadContacts(includeEmail, includePhone, excludeFilter, null);
    }

    /**
     * The lists are copied into the SimpleContact and then cleared, because the caller reuses the
     * same list objects for the next contact. A contact with neither emails nor phones is always
     * skipped. With only one include flag set, a contact lacking that kind of value is skipped
     * too.
     */
    private void addLastContact(List<String> lastContactEmails, List<PhoneNumber> lastContactPhones, boolean includeEmail, boolean includePhone, String lastName, String lastId, String dataType, SimpleContacts simpleContacts) {

        if (lastContactEmails.isEmpty() && lastContactPhones.isEmpty()) {
            CLog.v("ContactsManager", "skipping contact last Contact: no email or phone");
        } else if (includeEmail && !includePhone && lastContactEmails.isEmpty()) {
            CLog.v("ContactsManager", "skipping contact last Contact: no email");
        } else if (includePhone && !includeEmail && lastContactPhones.isEmpty()) {
            CLog.v("ContactsManager", "skipping contact last Contact: no phone");
        } else if (includePhone && includeEmail && lastContactPhones.isEmpty() && lastContactEmails.isEmpty()) {
            CLog.v("ContactsManager", "skipping contact last Contact: no phone or email");
        } else {
            CLog.v("ContactsManager", "Adding contact: last Contact emails: " + lastContactEmails.toString()
                    + " phones: " + lastContactPhones.toString());
            simpleContacts.add(new SimpleContact(lastName, lastId, new ArrayList<String>(lastContactEmails),
                    new ArrayList<PhoneNumber>(lastContactPhones), dataType));
        }
        lastContactEmails.clear();
        lastContactPhones.clear();
    }

    public void loadContacts(boolean includeEmail, boolean includePhone, String excludeFilter, Callback<SimpleContacts> callback) {
        // Each call starts a fresh unmanaged thread, so overlapping calls run queries in parallel
        // and each posts its own result.
        Thread thread = new Thread(new ContactsLoader(includeEmail, includePhone, excludeFilter, callback));
        thread.start();
    }

    public ContactsManager(Model model) {
        super(model);
    }

}
