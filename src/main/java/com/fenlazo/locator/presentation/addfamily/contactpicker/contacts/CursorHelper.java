/*
 * Turns the current row of a contacts cursor into the contact package's value objects, finding
 * each column by the name that Contact's field enums give it. Each getter returns null for a
 * column the query did not select. The phone, e-mail and event getters also return null when their
 * main column is empty, so a caller can try each kind on a row and keep the one that is not null.
 * The helper never moves or closes the cursor, so the caller must position it on a row first.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import android.database.Cursor;

/** Reads the columns of one ContactsContract.Data row by name; a column not selected reads as null. */
public final class CursorHelper {
    private final Cursor cursor;

    public CursorHelper(Cursor cursor) {
        this.cursor = cursor;
    }

    public Long getContactId() {
        int index = cursor.getColumnIndex(Contact.InternalField.ContactId.getColumn());
        // A missing column (index -1) and an SQL NULL both give null, instead of the 0 that
        // getLong would return for NULL.
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public String getMimeType() {
        return getString(Contact.InternalField.MimeType.getColumn());
    }

    public String getDisplayName() {
        return getString(Contact.Field.DisplayName.getColumn());
    }

    public String getPhotoUri() {
        return getString(Contact.Field.PhotoUri.getColumn());
    }

    /** The row's number, or null when the row has none. */
    public PhoneNumber getPhoneNumber() {
        String number = getString(Contact.InternalField.PhoneNumber.getColumn());
        if (number == null) {
            return null;
        }
        int typeIndex = cursor.getColumnIndex(Contact.InternalField.PhoneType.getColumn());
        // A missing or null type becomes 0, the platform's custom type, which Type.fromValue turns
        // into Custom.
        int type = typeIndex < 0 || cursor.isNull(typeIndex) ? 0 : cursor.getInt(typeIndex);
        return new PhoneNumber(number, type, getString(Contact.InternalField.PhoneLabel.getColumn()),
                getString(Contact.InternalField.PhoneNormalizedNumber.getColumn()));
    }

    public Email getEmail() {
        String address = getString(Contact.Field.Email.getColumn());
        return address == null ? null : new Email(address);
    }

    public Event getEvent() {
        String startDate = getString(Contact.Field.Event.getColumn());
        return startDate == null ? null : new Event(startDate);
    }

    private String getString(String column) {
        int index = cursor.getColumnIndex(column);
        // Only a missing column is turned into null here; the cursor reads any other column as it
        // stands.
        return index < 0 ? null : cursor.getString(index);
    }
}
