package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import android.provider.ContactsContract;

/** One phone number of a contact, as the address book stores it. */
public final class PhoneNumber {

    /** The kind of number (ContactsContract's phone types). */
    public enum Type {
        Home(ContactsContract.CommonDataKinds.Phone.TYPE_HOME),
        Mobile(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE),
        Work(ContactsContract.CommonDataKinds.Phone.TYPE_WORK),
        Custom(ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM),
        Other(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);

        private final int type;

        Type(int type) {
            this.type = type;
        }

        /** The platform's string for this kind of number. */
        public int getLabelStringRes() {
            return ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type);
        }

        static Type fromValue(int value) {
            for (Type candidate : values()) {
                if (candidate.type == value) {
                    return candidate;
                }
            }
            return Other;
        }
    }

    private final String number;
    private final Type type;
    private final String label;
    private final String normalizedNumber;

    public PhoneNumber(String number, int type, String label, String normalizedNumber) {
        this.number = number;
        this.type = Type.fromValue(type);
        this.label = label;
        this.normalizedNumber = normalizedNumber;
    }

    public String getNumber() {
        return number;
    }

    public Type getType() {
        return type;
    }

    /** The user's own label of a custom number, else null. */
    public String getLabel() {
        return label;
    }

    /** The number in E.164 form, if the address book has it. */
    public String getNormalizedNumber() {
        return normalizedNumber;
    }
}
