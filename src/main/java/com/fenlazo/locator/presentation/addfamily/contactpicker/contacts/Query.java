/*
 * Reads contacts from the Android contacts provider's Data table and folds its rows into one
 * Contact per contact id. Builder-style methods set which fields to read, equality filters and
 * required fields; query turns them into a projection and a WHERE clause, merges phone, email and
 * event rows onto their Contact, and drops contacts missing any required field. Results keep the
 * order in which contact ids first appear in the display_name-sorted rows.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Query {
    public final Context context;
    public final Map<Contact.Field, Object> containsFilters = new HashMap<>();
    public Set<Contact.Field> selectedFields = new HashSet<>();
    public Map<Contact.Field, Object> prefixFilters = new HashMap<>();
    public Map<Contact.Field, Object> equalFilters = new HashMap<>();
    public Set<Contact.Field> requiredFields = new HashSet<>();
    public boolean requirePhoneNumber = false;

    public Query(Context context) {
        this.context = context;
        // By default every field is read; include narrows this.
        selectedFields.addAll(Arrays.asList(Contact.Field.values()));
    }

    /** Selects only these fields (the internal fields are always read). */
    public Query include(Contact.Field... fields) {
        // Replaces, rather than adds to, the selection; the internal fields are still added to the
        // projection and mime types in query.
        selectedFields = new HashSet<>(Arrays.asList(fields));
        return this;
    }

    public Query addEqualFilter(Contact.Field item, Object value) {
        // A second filter on the same field replaces the first, since filters are keyed by field.
        equalFilters.put(item, value);
        return this;
    }

    public Query requireField(Contact.Field field) {
        requiredFields.add(field);
        return this;
    }

    /**
     * Joins clauses with AND, taking the second alone when nothing has been built yet.
     */
    public final Where combine(Where first, Where second) {
        if (first == null) {
            return second;
        } else {
            return first.and(second);
        }
    }

    public List<Contact> query() {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = ContactsContract.Data.CONTENT_URI;

        // A set, so a column shared by several fields is requested once.
        Set<String> projection = new HashSet<>();
        for (Contact.InternalField field : Contact.InternalField.values()) {
            projection.add(field.getColumn());
        }
        for (Contact.AbstractField field : selectedFields) {
            projection.add(field.getColumn());
        }

        String[] projectionArray = projection.toArray(new String[projection.size()]);

        Where where = null;

        if (requirePhoneNumber) {
            where = combine(where, new Where("has_phone_number",
                Where.formatValue(0), Where.Operator.NotEqual));
        }

        // Restricts rows to the mime types of the internal and selected fields, so data rows for
        // unselected fields are not returned; this clause is always added, which also keeps where
        // non-null before toString.
        Set<String> mimeTypes = new HashSet<>();
        for (Contact.InternalField field : Contact.InternalField.values()) {
            mimeTypes.add(field.getMimeType());
        }
        for (Contact.AbstractField field : selectedFields) {
            mimeTypes.add(field.getMimeType());
        }

        where = combine(where, new Where("mimetype",
            new ArrayList<>(mimeTypes), Where.Operator.In));

        for (Map.Entry<Contact.Field, Object> entry : containsFilters.entrySet()) {
            String column = entry.getKey().getColumn();
            // Values become quoted SQL LIKE literals with single quotes doubled, e.g. O'Hara
            // becomes '%O''Hara%' here and 'O''Hara%' for a prefix filter.
            Object value = entry.getValue();
            where = combine(where, new Where(column,
                String.format("'%%%s%%'", value.toString().replace("'", "''")), Where.Operator.Like));
        }

        for (Map.Entry<Contact.Field, Object> entry : prefixFilters.entrySet()) {
            String column = entry.getKey().getColumn();
            Object value = entry.getValue();
            where = combine(where, new Where(column,
                String.format("'%s%%'", value.toString().replace("'", "''")), Where.Operator.Like));
        }

        for (Map.Entry<Contact.Field, Object> entry : equalFilters.entrySet()) {
            String column = entry.getKey().getColumn();
            Object value = entry.getValue();
            where = combine(where, new Where(column, Where.formatValue(value), Where.Operator.Equal));
        }

        // Sorted by display_name, so the insertion-ordered map below yields contacts in name
        // order.
        Cursor cursor = contentResolver.query(uri,
            projectionArray, where.toString(), null, "display_name");
        // Keyed by contact id: each cursor row is one data item, so several rows for one contact
        // add to the same Contact.
        Map<Long, Contact> rowItems = new LinkedHashMap<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                CursorHelper helper = new CursorHelper(cursor);

                Long contactId = helper.getContactId();

                Contact contact;
                if (rowItems.containsKey(contactId)) {
                    contact = rowItems.get(contactId);
                } else {
                    contact = new Contact();
                    rowItems.put(contactId, contact);
                }

                Long id = helper.getContactId();
                if (id != null) {
                    contact.setContactId(id);
                }

                String displayName = helper.getDisplayName();
                // Non-null values overwrite earlier ones, so the last row carrying a name or photo
                // sets it.
                if (displayName != null) {
                    contact.setDisplayName(displayName);
                }

                String photoUri = helper.getPhotoUri();
                if (photoUri != null) {
                    contact.setPhotoUri(photoUri);
                }

                // Only phone, email and event rows add entries; rows of other mime types
                // contribute just the id, name and photo above.
                String mimeType = helper.getMimeType();

                if (mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                    PhoneNumber phoneNumber = helper.getPhoneNumber();
                    if (phoneNumber != null) {
                        contact.addPhoneNumber(phoneNumber);
                    }
                } else if (mimeType.equals("vnd.android.cursor.item/email_v2")) {
                    Email email = helper.getEmail();
                    if (email != null) {
                        contact.addEmail(email);
                    }
                } else if (mimeType.equals("vnd.android.cursor.item/contact_event")) {
                    Event event = helper.getEvent();
                    if (event != null) {
                        contact.addEvent(event);
                    }
                }
            }
            cursor.close();
        }

        List<Contact> items;
        // A contact is kept only if it has every required field; with no required fields, or no
        // rows, all merged contacts are returned, possibly as an empty list.
        if (!requiredFields.isEmpty() && !rowItems.isEmpty()) {
            List<Contact> filteredItems = new ArrayList<>();

            for (Contact contact : rowItems.values()) {
                boolean contains = true;
                for (Contact.Field field : requiredFields) {
                    if (!contact.hasField(field)) {
                        contains = false;
                        break;
                    }
                }
                if (contains) {
                    filteredItems.add(contact);
                }
            }
            items = filteredItems;
        } else {
            items = new ArrayList<>(rowItems.values());
        }
        return items;
    }
}
