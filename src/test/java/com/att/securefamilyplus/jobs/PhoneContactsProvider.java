package com.att.securefamilyplus.jobs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

/**
 * Stands in for the phone's contacts (the system's contacts provider, which the host has not):
 * holds the contacts that the test gave, each with its phone number, and answers the queries of
 * the contacts, their numbers and their e-mail addresses by the query's own columns, selection
 * and order, as the contacts provider does. Registered for the contacts' authority with
 * Robolectric.setupContentProvider.
 */
public class PhoneContactsProvider extends ContentProvider {

    private SQLiteDatabase contacts;

    @Override
    public boolean onCreate() {
        contacts = SQLiteDatabase.create(null);
        contacts.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, photo_thumb_uri TEXT, starred INTEGER,"
                + " in_visible_group INTEGER, sort_key TEXT, has_phone_number INTEGER)");
        contacts.execSQL("CREATE TABLE phones (contact_id INTEGER, data1 TEXT, is_super_primary INTEGER)");
        contacts.execSQL("CREATE TABLE emails (contact_id INTEGER, data1 TEXT, is_super_primary INTEGER)");
        return true;
    }

    /** A contact of the phone (not starred), with its number. */
    void add(String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        contact.put("starred", 0);
        contact.put("in_visible_group", 1);
        contact.put("sort_key", name);
        contact.put("has_phone_number", 1);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", contacts.insert("contacts", null, contact));
        phone.put("data1", number);
        phone.put("is_super_primary", 1);
        contacts.insert("phones", null, phone);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return contacts.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    private static String table(Uri uri) {
        if (uri.equals(Contacts.CONTENT_URI)) {
            return "contacts";
        }
        if (uri.equals(Phone.CONTENT_URI)) {
            return "phones";
        }
        if (uri.equals(Email.CONTENT_URI)) {
            return "emails";
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
