package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact of the phone's address book, merged by Query from the rows of ContactsContract.Data
 * that share its contact id.
 */
public final class Contact {

    /** A column of ContactsContract.Data and the mime type of the rows that hold it (null: every row). */
    public interface AbstractField {
        String getMimeType();

        String getColumn();
    }

    /** The fields a query may select, filter on or require. */
    public enum Field implements AbstractField {
        DisplayName(null, "display_name"),
        PhotoUri(null, "photo_uri"),
        PhoneNumber(Contact.PHONE_MIME_TYPE, "data1"),
        Email(Contact.EMAIL_MIME_TYPE, "data1"),
        Event(Contact.EVENT_MIME_TYPE, "data1");

        private final String mimeType;
        private final String column;

        Field(String mimeType, String column) {
            this.mimeType = mimeType;
            this.column = column;
        }

        @Override
        public String getMimeType() {
            return mimeType;
        }

        @Override
        public String getColumn() {
            return column;
        }
    }

    /**
     * The columns every query reads: the row's contact and kind, and the phone number columns,
     * since the contact picker lists only contacts that have a number.
     */
    public enum InternalField implements AbstractField {
        ContactId(null, "contact_id"),
        MimeType(null, "mimetype"),
        PhoneNumber(Contact.PHONE_MIME_TYPE, "data1"),
        PhoneType(Contact.PHONE_MIME_TYPE, "data2"),
        PhoneLabel(Contact.PHONE_MIME_TYPE, "data3"),
        PhoneNormalizedNumber(Contact.PHONE_MIME_TYPE, "data4");

        private final String mimeType;
        private final String column;

        InternalField(String mimeType, String column) {
            this.mimeType = mimeType;
            this.column = column;
        }

        @Override
        public String getMimeType() {
            return mimeType;
        }

        @Override
        public String getColumn() {
            return column;
        }
    }

    static final String PHONE_MIME_TYPE = "vnd.android.cursor.item/phone_v2";
    static final String EMAIL_MIME_TYPE = "vnd.android.cursor.item/email_v2";
    static final String EVENT_MIME_TYPE = "vnd.android.cursor.item/contact_event";

    private Long contactId;
    private String displayName;
    private String photoUri;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final List<Email> emails = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void addPhoneNumber(PhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public void addEmail(Email email) {
        emails.add(email);
    }

    public void addEvent(Event event) {
        events.add(event);
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    /** The name to show: the display name, else the first number, else empty. */
    public String getBestDisplayName() {
        if (displayName != null && !displayName.isEmpty()) {
            return displayName;
        }
        PhoneNumber number = getBestPhoneNumber();
        if (number != null && number.getNumber() != null) {
            return number.getNumber();
        }
        return "";
    }

    /** The mobile number if the contact has one, else its first number, else null. */
    public PhoneNumber getBestPhoneNumber() {
        for (PhoneNumber number : phoneNumbers) {
            if (number.getType() == PhoneNumber.Type.Mobile) {
                return number;
            }
        }
        return phoneNumbers.isEmpty() ? null : phoneNumbers.get(0);
    }

    public String getBestPhotoUri() {
        return photoUri;
    }

    public boolean hasField(Field field) {
        switch (field) {
            case DisplayName:
                return displayName != null;
            case PhotoUri:
                return photoUri != null;
            case PhoneNumber:
                return !phoneNumbers.isEmpty();
            case Email:
                return !emails.isEmpty();
            case Event:
                return !events.isEmpty();
            default:
                return false;
        }
    }
}
