package com.fenlazo.finder.android.core.model;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * Contacts Model class
 */
public class Contact implements Serializable, Cloneable, Comparable<Contact> {

    private static final long serialVersionUID = 3383827424319306024L;

    private String name;
    private Long contactId;
    private String phoneNumber;
    private boolean loggedInUser;
    /**
     * New contacts start checked; the boxed type lets isChecked() return it directly.
     */
    private Boolean checked = true;
    private Integer infoTagVal;
    /**
     * Starts false so isSmsSent() never returns null for a new contact.
     */
    private Boolean smsSent = false;

    /**
     * @return contact id
     */
    public Long getContactId() {
        return contactId;
    }

    /**
     * @param contactId for setting
     */
    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name name for setting
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Phone number
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @param phoneNumber phoneNumber for setting
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @return True if it is the same logged in user, else False
     */
    public Boolean isLoggedInUser() {
        // Autoboxes the primitive field, so this never returns null.
        return loggedInUser;
    }

    /**
     * @param isloggedInUser is loggedInUser
     */
    public void setIsLoggedInUser(boolean isloggedInUser) {
        this.loggedInUser = isloggedInUser;
    }

    /**
     * @return True if it is checked, else False
     */
    public Boolean isChecked() {
        // Returns the boxed field; only setChecked with a primitive writes it, so it stays
        // non-null.
        return checked;
    }

    /**
     * @param checked is checked
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @return info tag value
     */
    public Integer getInfoTagVal() {
        return infoTagVal;
    }

    /**
     * @param infoTagVal for setting
     */
    public void setInfoTagVal(int infoTagVal) {
        this.infoTagVal = infoTagVal;
    }

    /**
     * @return True if sms is sent, else False
     */
    public Boolean isSmsSent() {
        return smsSent;
    }

    /**
     * @param isSmsSent for setting
     */
    public void setIsSmsSent(boolean isSmsSent) {
        this.smsSent = isSmsSent;
    }

    @Override
    public boolean equals(Object contact) {
        boolean result = false;
        // Equality rests on the phone number alone; an argument with a null number is never equal,
        // even to itself.
        if(contact instanceof Contact && ((Contact)contact).getPhoneNumber()!=null) {
            Contact c = (Contact)contact;
            // Name, id and flags are ignored, so two entries with one number count as the same
            // contact.
            result = c.getPhoneNumber().equals(this.getPhoneNumber());
        }
        return result;
    }

    /**
     * Compare contacts: the logged in user comes first, then contacts without a name,
     * then by name, case insensitive.
     * @param contact Contact to compare with
     * @return negative Integer, zero, or a positive Integer as this object is less than, equal to,
     * or greater than the specified object.
     */
    @Override
    public int compareTo(@Nullable Contact contact) {
        int result = 0;
        if(contact != null) {
            // The logged in user sorts first; when both sides are logged in, the result is still
            // -1, so the order is not symmetric.
            if(this.loggedInUser) {
                result = -1;
            } else if(contact.loggedInUser) {
                result = 1;
            } else if(this.name == null) {
                result = contact.name == null ? 0 : -1;
            } else if(contact.name == null) {
                result = 1;
            } else {
                //Case insensitive comparison
                Collator collator = Collator.getInstance(Locale.ENGLISH);
                // PRIMARY strength makes the collator ignore case and accents, so "Émile" and
                // "emile" compare as 0.
                collator.setStrength(Collator.PRIMARY);

                // Lowercasing with a fixed locale keeps the result the same whatever the device
                // language is.
                String thisContactName = this.name.toLowerCase(Locale.ENGLISH);
                String secondContactName = contact.name.toLowerCase(Locale.ENGLISH);

                result = collator.compare(thisContactName, secondContactName);
            }
        }

        return result;
    }

    @Override
    public Object clone() {
        // Falls back to this same instance if cloning throws, so callers may get back the original
        // rather than a copy.
        Object object = this;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println("Cloning not allowed.");
        }
        return object;
    }

    @Override
    public int hashCode() {
        // Hashes the phone number alone, as equals compares it alone.
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "mName='" + name + '\'' +
                ", mContactId=" + contactId +
                ", mPhoneNumber='" + phoneNumber + '\'' +
                ", mIsloggedInUser=" + loggedInUser +
                ", mChecked=" + checked +
                ", isSmsSent=" + smsSent +
                ", mInfoTagVal=" + infoTagVal +
                '}';
    }
}
