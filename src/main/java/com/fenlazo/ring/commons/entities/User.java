/*
 * Persisted Realm record of a user's profile: id, phone number (mdn) and its source, name, email,
 * time zone, icon ids and account flags. equals and hashCode use the same seven fields (id, name,
 * time zone, email, both icon ids and mdn), so equal users hash alike, and flags, dates, mdnSource
 * and yearOfBirth play no part. Ordering goes through getDisplayName, which falls back from name
 * to formatted mdn to email, and compareTo sorts by that name with the shared collator.
 */
package com.fenlazo.ring.commons.entities;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenlazo.ring.common.locator.util.FinderPhoneNumberUtil;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.text.Collator;
import java.util.Date;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * Represents an {@link User} in the persistent store.
 */
@RealmClass
public class User implements Entity, Comparable<User> {

    /**
     * Built once for the default locale and shared by every compareTo call, so ordering follows
     * the device's language rules.
     */
    public static final Collator COLLATOR = Collator.getInstance();

    /**
     * The JSON key is "imageId", not the field name.
     */
    @SerializedName("imageId")
    @Getter
    public String iconImageId;

    /**
     * The JSON key is "cloudinaryImageId", not the field name.
     */
    @SerializedName("cloudinaryImageId")
    @Getter
    public String iconCloudinaryId;

    @Getter
    @PrimaryKey
    public String id;

    @Getter
    public String mdn;

    @Getter
    @Setter
    public MdnSource mdnSource;

    @Getter
    public String name;

    @Getter
    public String email;

    @Getter
    public String timeZone;

    /**
     * May be null; getActive reads null as true.
     */
    public Boolean active;

    @Getter
    public Date createdTime;

    /**
     * May be null; isAdult returns the raw value, null included.
     */
    public Boolean adult;

    /**
     * May be null; isControlsOnboardingCompleted reads null as false.
     */
    @Setter
    public Boolean controlsOnboardingCompleted;

    @Setter
    @Getter
    public Integer yearOfBirth;

    public User() {
        super();
    }

    @Override
    public boolean equals(Object onOther) {
        if (this == onOther) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a plain User.
        if ((onOther == null) || (getClass() != onOther.getClass())) {
            return false;
        }

        User otherUser = (User) onOther;
        return Objects.equals(id, otherUser.id)
                && Objects.equals(timeZone, otherUser.timeZone)
                && Objects.equals(email, otherUser.email)
                && Objects.equals(iconCloudinaryId, otherUser.iconCloudinaryId)
                && Objects.equals(iconImageId, otherUser.iconImageId)
                && Objects.equals(mdn, otherUser.mdn)
                && Objects.equals(name, otherUser.name);

    }

    /**
     * @return whether the user is active, true when not known
     */
    public Boolean getActive() {
        return active != null ? active : true;
    }

    /**
     * @param onActive to indicate if user is active or not
     */
    public User setActive(Boolean onActive) {
        active = onActive;
        return this;
    }

    /**
     * @param onCreatedTime when user was created
     */
    public User setCreatedTime(Date onCreatedTime) {
        createdTime = onCreatedTime;
        return this;
    }

    public User setEmail(String onEmail) {
        email = onEmail;
        return this;
    }

    @Override
    public int hashCode() {
        // Each field, id included, counts as 0 when null.
        int result = id != null ? id.hashCode() : 0;
        // Each step multiplies by the running result, so a null id, or an id whose hash is 0,
        // leaves the hash at 0 whatever the other fields hold; for example, an id hash of 2 and a
        // name hash of 1 give (31 + 1) * 2 = 64 before the time zone is mixed in.
        result = (31 + (name != null ? name.hashCode() : 0)) * result;
        result = (31 + (timeZone != null ? timeZone.hashCode() : 0)) * result;
        result = (31 + (email != null ? email.hashCode() : 0)) * result;
        result = (31 + (iconCloudinaryId != null ? iconCloudinaryId.hashCode() : 0)) * result;
        result = (31 + (iconImageId != null ? iconImageId.hashCode() : 0)) * result;
        result = (31 + (mdn != null ? mdn.hashCode() : 0)) * result;
        return result;
    }

    /**
     * @param onMdn to be assigned to entity
     */
    public User setMdn(String onMdn) {
        mdn = onMdn;
        return this;
    }

    public User setName(String onName) {
        name = onName;
        return this;
    }

    public User setTimeZone(String onTimeZone) {
        timeZone = onTimeZone;
        return this;
    }

    public User setIconCloudinaryId(String iconCloudinaryId) {
        this.iconCloudinaryId = iconCloudinaryId;
        return this;
    }

    public User setIconImageId(String iconImageId) {
        this.iconImageId = iconImageId;
        return this;
    }

    public User setAdult(Boolean adult) {
        this.adult = adult;
        return this;
    }

    public Boolean isAdult() {
        return adult;
    }


    @Override
    public String toString() {
        // Only id, mdn and name are printed.
        final StringBuilder sb = new StringBuilder("User{");
        sb.append("id='")
                .append(id)
                .append('\'');
        sb.append(", mdn='")
                .append(mdn)
                .append('\'');
        sb.append(", name='")
                .append(name)
                .append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * @param onOther the user to compare with by display name.
     * @return -1 if this user should be sorted before onOther, 1 if after, otherwise the collator result.
     */
    @Override
    public int compareTo(User onOther) {
        // sort alphabetical
        String str1 = getDisplayName();
        String str2 = onOther.getDisplayName();

        // Users with an empty display name sort after those with one.
        if (TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str1)) {
            return -1;
        }

        if (!TextUtils.isEmpty(str2) && TextUtils.isEmpty(str1)) {
            return 1;
        }

        // getDisplayName never returns null, so length can be read directly; an empty name counts
        // as not starting with a letter.
        boolean leadingLetterStr1 = str1.length() > 0 && Character.isLetter(str1.charAt(0));
        boolean leadingLetterStr2 = str2.length() > 0 && Character.isLetter(str2.charAt(0));
        // When both names start with a letter, or neither does, the collator decides; two empty
        // names compare as 0.
        if ((leadingLetterStr1 && leadingLetterStr2) || (!leadingLetterStr1 && !leadingLetterStr2)) {
            return COLLATOR.compare(getDisplayName(), onOther.getDisplayName());
        } else if (!leadingLetterStr1) {
            // A name starting with a letter goes first: "Bob" against "42" gives -1 from Bob's
            // side and 1 from the other side.
            return 1;
        }
        return -1;
    }

    /**
     * @return the display name for the user
     */
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and "" alike, so an empty name falls through to the phone
        // number.
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        // When the formatter returns null, the email is tried next.
        String formattedMdn = FinderPhoneNumberUtil.formatPhoneNumber(mdn);
        if (formattedMdn != null) {
            return formattedMdn;
        }

        // Ends with "" rather than null, which compareTo relies on.
        return email != null ? email : "";
    }

    public boolean isCarrierAgnostic() {
        // True only when a source is present and its carrier flag is anything but Boolean.TRUE,
        // null included.
        return mdnSource != null && !Boolean.TRUE.equals(mdnSource.getCarrier());
    }

    public Boolean isControlsOnboardingCompleted(){
        // Treats an unset flag as not completed.
        return controlsOnboardingCompleted == null ? false : controlsOnboardingCompleted;
    }

    @Override
    public User setId(String id) {
        this.id = id;
        return this;
    }
}
