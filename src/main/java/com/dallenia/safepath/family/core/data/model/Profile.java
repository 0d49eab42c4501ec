/*
 * Holds one profile record: an id and circle profile id, a name, an image URL, a libphonenumber
 * PhoneNumber, a type, a visibility flag, a creation time, a nested ProfileData with its settings
 * and a raw Gson JsonObject of extras. Each field is set and read through plain accessors with no
 * checks. equals, hashCode and toString all cover the same ten fields, so two profiles match only
 * when every field matches, down to the nested data and extras.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Date;
import java.util.Objects;

public class Profile
{
    private Long circleProfileId;
    private Date createdAt;
    private ProfileData data;
    /**
     * Kept as an untyped Gson tree; equals and hashCode include it, so any difference in its
     * members makes two profiles unequal.
     */
    private JsonObject extras;
    private Long id;
    private String imageUrl;
    private String name;
    private Phonenumber.PhoneNumber phoneNumber;
    private ProfileType type;
    private boolean visible;

    /**
     * Matching ids are not enough: a profile and an edited copy with the same id compare unequal
     * if, for example, only name or visible differs.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Profile profile = (Profile) o;
        return visible == profile.visible &&
               Objects.equals(id, profile.id) &&
               Objects.equals(circleProfileId, profile.circleProfileId) &&
               Objects.equals(name, profile.name) &&
               type == profile.type &&
               Objects.equals(imageUrl, profile.imageUrl) &&
               Objects.equals(phoneNumber, profile.phoneNumber) &&
               Objects.equals(createdAt, profile.createdAt) &&
               Objects.equals(data, profile.data) &&
               Objects.equals(extras, profile.extras);
    }

    /**
     * Built from the same fields as equals, so equal profiles hash alike; every field is mutable,
     * so changing one while the profile sits in a HashSet or as a HashMap key leaves it under its
     * old hash and lookups miss it.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(id, circleProfileId, name, type, imageUrl, phoneNumber, visible, createdAt, data, extras);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "Profile{" +
               "id=" + id +
               ", circleProfileId='" + circleProfileId +
               ", name='" + name +
               ", type=" + type +
               ", imageUrl='" + imageUrl +
               ", phoneNumber=" + phoneNumber +
               ", visible=" + visible +
               ", createdAt=" + createdAt +
               ", data=" + data +
               ", extras=" + extras +
               '}';
    }

    public Long getCircleProfileId()
    {
        return circleProfileId;
    }

    public Date getCreatedAt()
    {
        return createdAt;
    }

    public ProfileData getData()
    {
        return data;
    }

    public JsonObject getExtras()
    {
        return extras;
    }

    public Long getId()
    {
        return id;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getName()
    {
        return name;
    }

    public Phonenumber.PhoneNumber getPhoneNumber()
    {
        return phoneNumber;
    }

    public ProfileType getType()
    {
        return type;
    }

    /**
     * Reports only whether an id has been assigned; a freshly constructed profile has a null id
     * and reports false until setId is called with a non-null value.
     */
    public boolean isCreated()
    {
        return id != null;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setCircleProfileId(Long circleProfileId)
    {
        this.circleProfileId = circleProfileId;
    }

    public void setCreatedAt(Date createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setData(ProfileData data)
    {
        this.data = data;
    }

    public void setExtras(JsonObject extras)
    {
        this.extras = extras;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setType(ProfileType type)
    {
        this.type = type;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
}
