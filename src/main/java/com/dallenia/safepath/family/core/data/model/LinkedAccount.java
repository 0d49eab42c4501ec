/*
 * Describes an account linked by name, id, manufacturer and provision type, as a mutable holder
 * that can also pass through an Android Parcel. CREATOR delegates to the Parcel constructor.
 * provisionType is written with writeSerializable and cast back on read, so a null value
 * round-trips without any special marker. equals and hashCode both cover all four fields.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Model class for linked account.
 */
public class LinkedAccount implements Parcelable
{
    private String name;
    private String id;
    private String manufacturer;

    /**
     * Compared with == in equals, so only the identical value counts as a match.
     */
    private ProvisionType provisionType;

    /**
     * Parcel order is name, id, manufacturer, then provisionType; the Parcel constructor and
     * writeToParcel must keep the same order.
     */
    public LinkedAccount()
    {
    }

    /**
     * Public, so code other than CREATOR can build an instance directly from a Parcel; that parcel
     * must be positioned at data written by writeToParcel.
     */
    public LinkedAccount(Parcel in)
    {
        // Reads the four fields in the same order writeToParcel writes them.
        name = in.readString();
        id = in.readString();
        manufacturer = in.readString();
        // The cast throws ClassCastException if the parcel holds a different serializable type at
        // this position.
        provisionType = (ProvisionType) in.readSerializable();
    }

    public String getId()
    {
        return id;
    }

    public String getManufacturer()
    {
        return manufacturer;
    }

    public String getName()
    {
        return name;
    }

    public ProvisionType getProvisionType()
    {
        return provisionType;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setProvisionType(ProvisionType provisionType)
    {
        this.provisionType = provisionType;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccount that = (LinkedAccount) o;
        // Like the parcelled form, equality includes provisionType.
        return Objects.equals(name, that.name) && Objects.equals(id, that.id) && Objects.equals(manufacturer,
                                                                                                 that.manufacturer) &&
               provisionType == that.provisionType;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal accounts share a hash.
        return Objects.hash(name, id, manufacturer, provisionType);
    }

    @Override
    public String toString()
    {
        return "LinkedAccount{" + "name='" + name + "\'" + "id='" + id + '\'' +
               ", manufacturer=" + manufacturer + ", provisionType=" +
               provisionType + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(manufacturer);
        dest.writeSerializable(provisionType);
    }

    public static final Creator<LinkedAccount> CREATOR = new Creator<LinkedAccount>() {
        @Override
        public LinkedAccount createFromParcel(Parcel in)
        {
            return new LinkedAccount(in);
        }

        @Override
        public LinkedAccount[] newArray(int size)
        {
            return new LinkedAccount[size];
        }
    };
}
