/*
 * Parcelable contact for the UI: an id, a display name, a photo URI, lists of numbers and emails,
 * and the number and email that were selected. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR uses that constructor to rebuild instances. The lists start
 * empty and grow through addNumber and addEmail. The getters return the live lists, so a caller
 * that changes them changes the contact.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class UIContact implements Parcelable {
    private String contactId;
    private String displayName;
    private String photoUri;

    /**
     * Both lists start empty so that add, contains and getFirst work on a new contact. setNumbers,
     * setEmails or reading a parcel can replace them, and a null list makes those methods throw
     * NullPointerException.
     */
    private List<String> numbers = new ArrayList<>();
    private List<String> emails = new ArrayList<>();
    private String selectedNumber;
    private String selectedEmail;

    public UIContact() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, two string lists, then two
     * strings. Reordering either side without the other shifts every later field.
     */
    public UIContact(Parcel in) {
        contactId = in.readString();
        displayName = in.readString();
        photoUri = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null if a null list was
        // written.
        numbers = in.createStringArrayList();
        emails = in.createStringArrayList();
        selectedNumber = in.readString();
        selectedEmail = in.readString();
    }

    public static final Creator<UIContact> CREATOR = new Creator<UIContact>() {
        @Override
        public UIContact createFromParcel(Parcel in) {
            return new UIContact(in);
        }

        @Override
        public UIContact[] newArray(int size) {
            return new UIContact[size];
        }
    };

    public void addEmail(String emailAddress) {
        emails.add(emailAddress);
    }

    public void addNumber(String number) {
        numbers.add(number);
    }

    /**
     * Uses List.contains, so the match is an exact String.equals with no normalising of spaces,
     * case or number format. A null argument is accepted.
     */
    public boolean containsEmail(String email) {
        return getEmails().contains(email);
    }

    public boolean containsNumber(String number) {
        return getNumbers().contains(number);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getFirstEmail() {
        // Returns null for an empty list rather than throwing. For example, emails [a@x, b@x] give
        // a@x.
        return (emails.size() > 0) ? emails.get(0) : null;
    }

    public String getFirstNumber() {
        return (numbers.size() > 0) ? numbers.get(0) : null;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getSelectedEmail() {
        return selectedEmail;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    /**
     * Keeps the caller's list itself, so later changes through either reference show up in both.
     */
    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public void setPhotoUri(String uri) {
        this.photoUri = uri;
    }

    public void setSelectedEmail(String selectedEmail) {
        this.selectedEmail = selectedEmail;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UIContact{");
        sb.append("contactId='").append(contactId).append('\'');
        sb.append(", displayName='").append(displayName).append('\'');
        sb.append(", photoUri='").append(photoUri).append('\'');
        sb.append(", numbers=").append(numbers);
        sb.append(", emails=").append(emails);
        sb.append(", selectedNumber='").append(selectedNumber).append('\'');
        sb.append(", selectedEmail='").append(selectedEmail).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(displayName);
        dest.writeString(photoUri);
        dest.writeStringList(numbers);
        dest.writeStringList(emails);
        dest.writeString(selectedNumber);
        dest.writeString(selectedEmail);
    }
}
