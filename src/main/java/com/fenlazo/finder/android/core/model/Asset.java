package com.fenlazo.finder.android.core.model;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.FormatUtil;
import com.fenlazo.util.java.Conf;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Represents a Asset object(child's data obj).
 */
public class Asset implements ObjectTypeIdentifier<Asset>, Serializable {

    private static final long serialVersionUID = 6495852838318561248L;

    /** The child name. */
    private String name;

    /** The photo. */
    private Bitmap photo;

    /** The Asset id. */
     private long id = -1;

    /** The phone number. */
    public String mPhoneNumber = "";

    /** The locate data. */
    private LocateData locateData;

    /** The status. */
    private AssetStatus status;

    /** The last status. */
    private AssetStatus lastStatus;

    /** The schedule check ids. */
    private List<Long> scheduleCheckIds;

    /** Date and time at which the asset was last located. */
    private Date lastLocatedTime;

    private Date lastLocationRequestTime;

    /** The last updated time. */
    private Date lastStatusUpdatedDate;

    /**
     * Last date a request was resent to the asset.
     */
    private Date lastResendRequestDate;

    /** Flag which shows if badge is loaded in UI */
    private boolean badgeLoaded;

    /**
     * Is name exists.
     * @return true - if exists, false - otherwise
     */
    public boolean nameExists() {
        return name != null && name.trim().length() != 0;
    }

    /**
     * Get the asset name
     *
     * @return the asset name
     */
    public String getName() {
        // A blank name falls back to the phone number, or to "" when that is null, so this never
        // returns null.
        if (name == null || name.trim().length() == 0) {
            return mPhoneNumber == null ? "" : mPhoneNumber;
        }

        // The length limit is read from configuration, with 14 as the default.
        final int kMaxNameLength = Conf.getInt("CHILD_NAME_MAX_LENGTH", 14);

        // Guarantee truncated names.
        if (name.length() > kMaxNameLength) {
            // Only the returned name is cut; the stored name stays whole. A 20-character name comes
            // back as its first 14 characters.
            return name.substring(0, kMaxNameLength).trim();
        }

        return name.trim();
    }

    /**
     * Get consistent name, should be used when we need to display name for contact.
     * A name equal to the phone number is formatted without the state code.
     *
     * @return name
     */
    public String getConsistentName() {
        final String name = getName();
        // Strips everything but digits, e.g. "(555) 123-4567" gives "5551234567". The result is
        // formatted as a number only if it equals the stored phone number exactly.
        final String strippedName = name.replaceAll("[^0-9]", "");
        if (strippedName.equals(mPhoneNumber)) {
            return Utils.formatNumberWithoutStateCode(strippedName); // display shortcode number
        } else {
            return getName();
        }

    }

    /** Set the default constructor. */
    public Asset() {
        //default constructor is here
    }

    /**
     * Sets the asset name
     *
     * @param name asset name
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Return the photo bitmap
     * Get the photo.
     *
     * @return the photo bitmap object
     */
    public Bitmap getPhoto() {
        return photo != null && !photo.isRecycled() ? photo : null;
    }

    /**
     * Sets the photo.
     *
     * @param photo
     *            the photo to set.
     */
    public void setPhoto(final Bitmap photo) {
        this.photo = photo;
    }

    /**
     * Returns the status, NOT_LOCATED if none is set
     * @return assetStatus the asset status
     */
    public AssetStatus getStatus() {
        return status == null ? AssetStatus.NOT_LOCATED : status;
    }

    /**
     * Sets the status
     * @param assetStatus the asset status
     * @return true if the status changed
     */
    public boolean setStatus(final AssetStatus assetStatus) {
        // Compares by reference, which is correct for enum values; passing the value already
        // stored returns false.
        final boolean changed = status != assetStatus;
        status = assetStatus;
        return changed;
    }

    /**
     * Gets the child id.
     * @return the child id
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the child id.
     * @param cid the child id to set.
     */
    public void setId(final long cid) {
        id = cid;
    }

    /**
     * Gets the phone number.
     * @return the phone number
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Sets the phone number.
     * @param phone_number the phone number to set.
     */
    public void setPhoneNumber(final String phone_number) {
        mPhoneNumber = phone_number;

    }

    /**
     * Gets the locate data.
     * @return locate Data
     */
    public LocateData getLocateData() {
        return locateData;
    }

    /**
     * Sets the locate data.
     * @param al the locate data to set.
     */
    public void setLocateData(final LocateData al) {
        locateData = al;
    }

    /**
     * Sets the last asset status
     * @param lastStatus last asset status
     */
    public void setLastStatus(final AssetStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    /**
     * Gets the last asset status
     * @return last asset status
     */
    public AssetStatus getLastStatus() {
        return lastStatus;
    }

    @Override
    public boolean equals(final Object o) {
        boolean retVal = false;
        // Equality uses only id and phone number, as hashCode does. A null phone number on the
        // other asset throws NullPointerException here.
        if(o != null && o instanceof Asset) {
            final Asset that = (Asset)o;
            retVal = that.getId() == this.id && that.getPhoneNumber().equals(this.mPhoneNumber);
        }
        return retVal;
    }

    /**
     * Check assets for equality
     *
     * @param o  the object to compare.
     * @return true - if equals, false - otherwise
     */
    public boolean checkAssetsEqulity(final Object o) {
        if (o instanceof Asset) {
            final Asset that = (Asset) o;
            // The resend dates are compared by reference, not with equals, so equal dates held in
            // separate objects make this false.
            return this.lastResendRequestDate == that.getLastResendRequestDate()
                    && (this.getId() == that.getId())
                    && (this.getName().equals(that.getName()))
                    && (this.getStatus().equals(that.getStatus()));
        }
        return false;
    }

    /**
     * Compares the given asset to this asset.
     *
     * @param asset The asset to compare against.
     * @return Negative int if this asset is less than the given asset, positive int if it's <br>
     *         greater, or zero if equal.
     */
    @Override
    public int compareTo(final @NonNull Asset asset) {

        // getName never returns null, so the null branches below never run in practice.
        final String lhsName = getName();
        final String rhsName = asset.getName();

        // Compare names.

        if (lhsName != null || rhsName != null) { // If both names are null, regard them as equal.
            if (lhsName == null) {
                return -1; // If only one name is null, regard it as less than
                           // (coming before) the other.
            }

            if (rhsName == null) {
                return 1;
            }

            // So if both names are phone numbers, compare them as phone numbers. If one of them is
            // a phone number and the other isn't, regard the phone number as greater than (coming
            // after) the other. If neither of them is a phone number, compare them as strings.

            final boolean isLhsName_PhoneNumber = FormatUtil.isValidPhoneNumber(lhsName);
            final boolean isRhsName_PhoneNumber = FormatUtil.isValidPhoneNumber(rhsName);
            if (isLhsName_PhoneNumber && isRhsName_PhoneNumber) {
                final String validatedLhsName = FormatUtil.getValidatedNumber(lhsName);
                final String validatedRhsName = FormatUtil.getValidatedNumber(rhsName);
                // Valid phone numbers are compared by their validated form, not as they are typed.
                return validatedLhsName.compareTo(validatedRhsName);
            } else if (isLhsName_PhoneNumber) {
                return 1;
            } else if (isRhsName_PhoneNumber) {
                return -1;
            }

            // Compare the names as strings

            // Loop through each character in both strings
            for (int loop = 0; loop < Math.min(lhsName.length(), rhsName.length()); ++loop) {
                final char lhsLetter = lhsName.charAt(loop);
                final char rhsLetter = rhsName.charAt(loop);

                // Order letters after other characters (like commas, dots, etc):
                //   - If this asset's character is a letter and the given asset's character is not,
                //     then this asset shall be "after" the given asset.
                //   - If this asset's character is not a letter and the given asset's character is,
                //     then this asset shall be "before" the given asset.
                //   - If both are letters or if both are not, continue.

                if (Character.isLetter(lhsLetter) && !Character.isLetter(rhsLetter)) {
                    return 1;
                } else if (!Character.isLetter(lhsLetter) && Character.isLetter(rhsLetter)) {
                    return -1;
                }
            }

            // No character pair differed in being a letter, so compare the strings in full.
            return lhsName.compareTo(rhsName);
        }

        // Both names are null, so regard them to be equal.
        return 0;
    }

    @Override
    public Type getType() {
        return Type.ASSET;
    }

    /** Gets the schedule check ids. */
    public List<Long> getScheduleCheckIds() {
        return scheduleCheckIds;
    }

    /** Sets the schedule check ids. */
    public void setScheduleCheckIds(final List<Long> scheduleCheckIds) {
        this.scheduleCheckIds = scheduleCheckIds;
    }

    @Override
    public Asset copy() {
        // Only name, id, photo, phone number, status and badge flag are copied; locate data,
        // dates, last status and schedule ids stay null in the copy.
        final Asset result = new Asset();
        // getName returns the truncated, trimmed name or the phone number fallback, so the copy
        // may not hold the same raw name.
        result.setName(this.getName());
        result.setId(this.getId());
        result.setPhoto(this.getPhoto());
        result.setPhoneNumber(this.getPhoneNumber());
        // getStatus turns a null status into NOT_LOCATED, so the copy never has a null status.
        result.setStatus(this.getStatus());
        result.setBadgeLoaded(this.isBadgeLoaded());
        return result;
    }

    /**
     * Gets LastLocatedTime
     *
     * @return Date LastLocatedTime
     * */
    public Date getLastLocatedTime() {
        return lastLocatedTime;
    }

    public void setLastLocatedTime(final Date lastUpdate) {
        this.lastLocatedTime = lastUpdate;
    }

    public Date getLastLocationRequestTime() {
        return lastLocationRequestTime;
    }

    public void setLastLocationRequestTime(final Date lastLocationRequestTime) {
        this.lastLocationRequestTime = lastLocationRequestTime;
    }

    public Date getLastStatusUpdatedDate() {
        return lastStatusUpdatedDate;
    }
    public void setLastStatusUpdatedDate(final Date lastStatusUpdatedDate) {
        this.lastStatusUpdatedDate = lastStatusUpdatedDate;
    }

    /** @return location age in millis (returns Long.MAX_VALUE if age is unknown) */
    public long getLocationAgeInMillis() {
        if (getLocateData() == null ||
            getLocateData().getObservedTime() == null) {
            // Long.MAX_VALUE means the age is unknown, so a "too old" check treats such an asset
            // as stale.
            return Long.MAX_VALUE;
        }

        // Based on the device clock, so a wrong clock or a future observed time can give a
        // negative age.
        return System.currentTimeMillis() - getLocateData().getObservedTime().getTime();
    }

    public Date getLastResendRequestDate() {
        return lastResendRequestDate;
    }

    public void setLastResendRequestDate(final Date lastResendRequestDate) {
        this.lastResendRequestDate = lastResendRequestDate;
    }

    public boolean isBadgeLoaded() {
        return badgeLoaded;
    }

    public void setBadgeLoaded(final boolean badgeLoaded) {
        this.badgeLoaded = badgeLoaded;
    }

    @Override
    public int hashCode() {
        // Hashes the id and phone number, the fields that equals compares.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (mPhoneNumber != null ? mPhoneNumber.hashCode() : 0);

        return result;
    }

    /**
     * Create a human-friendly representation of a Asset in java.
     * @return string for display in java.
     */
    @Override
    public String toString() {
        return "Asset{" +
                "mName='" + name + '\'' +
                ", mPhoto=" + photo +
                ", mChildId=" + id +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mLocateData=" + locateData +
                ", mStatus=" + status +
                ", mLastStatus=" + lastStatus +
                ", mScheduleCheckIds=" + scheduleCheckIds +
                ", mLastLocatedTime=" + lastLocatedTime +
                ", mLastLocationRequestTime=" + lastLocationRequestTime +
                ", mLastStatusUpdatedDate=" + lastStatusUpdatedDate +
                ", lastSendInviteDate=" + lastResendRequestDate +
                ", isBadgeLoaded=" + badgeLoaded +
                '}';
    }
}
