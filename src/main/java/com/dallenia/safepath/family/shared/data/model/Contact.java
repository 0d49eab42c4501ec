/*
 * Parcelable contact with an id, a name, a phone number, an image URL, two optional flags and an
 * external id. writeToParcel and the Parcel constructor must handle fields in the same order, or
 * every later read misaligns. The phone number travels as a Serializable, and each nullable
 * Boolean travels as one byte so that null survives the round trip. CREATOR is where the platform
 * rebuilds instances from a parcel.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Objects;

public class Contact implements Parcelable {
    private String id;
    private String name;
    private Phonenumber.PhoneNumber phoneNumber;
    private String imageUrl;
    private Boolean hasMessaging;
    private Boolean primary;
    private String externalId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, name, phone, image URL,
     * the two flag bytes, then externalId.
     */
    public Contact(@NonNull Parcel in) {
        id = in.readString();
        name = in.readString();
        phoneNumber = (Phonenumber.PhoneNumber) in.readSerializable();
        imageUrl = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte hasMessagingTmp = in.readByte();
        // Byte 0 gives null and byte 1 gives true. Any other byte, including the 2 written for
        // false, gives false.
        hasMessaging = hasMessagingTmp == 0 ? null : hasMessagingTmp == 1;
        byte primaryTmp = in.readByte();
        primary = primaryTmp == 0 ? null : primaryTmp == 1;
        externalId = in.readString();
    }

    public Contact() {
    }

    /**
     * Parcelable requires a public static field named CREATOR. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Contact other = (Contact) obj;
        // All seven fields take part, and the getClass check keeps subclasses unequal to plain
        // contacts.
        return Objects.equals(id, other.id) &&
                Objects.equals(name, other.name) &&
                Objects.equals(phoneNumber, other.phoneNumber) &&
                Objects.equals(imageUrl, other.imageUrl) &&
                Objects.equals(hasMessaging, other.hasMessaging) &&
                Objects.equals(primary, other.primary) &&
                Objects.equals(externalId, other.externalId);
    }

    public String getExternalId() {
        return externalId;
    }

    public Boolean getHasMessaging() {
        return hasMessaging;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getPrimary() {
        return primary;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(id, name, phoneNumber, imageUrl, hasMessaging, primary, externalId);
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setHasMessaging(Boolean hasMessaging) {
        this.hasMessaging = hasMessaging;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    @NonNull
    @Override
    public String toString() {
        // externalId is printed without quotes, unlike the other string fields.
        return "Contact{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", imageUrl='" + imageUrl + '\'' +
                ", hasMessaging=" + hasMessaging +
                ", primary=" + primary +
                ", externalId=" + externalId +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // A null phone number is written as null and read back as null by readSerializable.
        dest.writeSerializable(phoneNumber);
        dest.writeString(imageUrl);
        // The nested ternary writes 0 for null, 1 for true and 2 for false, matching the decoding
        // in the Parcel constructor.
        dest.writeByte((byte) (hasMessaging == null ? 0 : hasMessaging ? 1 : 2));
        dest.writeByte((byte) (primary == null ? 0 : primary ? 1 : 2));
        dest.writeString(externalId);
    }
}
