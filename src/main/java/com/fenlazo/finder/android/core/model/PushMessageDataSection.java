/*
 * Carries the data section of a push message. Gson fills the annotated fields from JSON keys, and
 * Parcelable support lets the same object be written into and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order, because a
 * Parcel is read back by position. CREATOR connects that constructor to the framework. Any field
 * not set by the constructor or a setter stays null.
 */
package com.fenlazo.finder.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushMessageDataSection implements Parcelable  {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("locate_successful")
    private Boolean locateSuccessful;

    @Expose
    @SerializedName("landmarkless")
    private Boolean landmarkless;

    @Expose
    @SerializedName("near_landmark")
    private Boolean nearLandmark;

    @Expose
    @SerializedName("asset_id")
    private Integer assetId;

    @Expose
    @SerializedName("survey_title")
    private String surveyTitle;

    @Expose
    @SerializedName("survey_hash")
    private String surveyHash;

    @Expose
    @SerializedName("carrot")
    private String carrot;

    @Expose
    @SerializedName("usertype")
    private String usertype;

    @Expose
    @SerializedName("cta")
    private String cta;

    /**
     * Only assetId and type are set here. Type is fixed to SIMPLE_LOCATE, and every other field
     * starts null.
     */
    public PushMessageDataSection(Integer assetId) {
        this.assetId = assetId;
        this.type = "SIMPLE_LOCATE";
    }

    public Boolean getNearLandmark() {
        return nearLandmark;
    }

    public void setNearLandmark(Boolean nearLandmark) {
        this.nearLandmark = nearLandmark;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public String getCarrot() {
        return carrot;
    }

    public void setCarrot(String carrot) {
        this.carrot = carrot;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public Boolean getLandmarkless() {
        return landmarkless;
    }

    public void setLandmarkless(Boolean landmarkless) {
        this.landmarkless = landmarkless;
    }

    public Boolean getLocateSuccessful() {
        return locateSuccessful;
    }

    public void setLocateSuccessful(Boolean locateSuccessful) {
        this.locateSuccessful = locateSuccessful;
    }

    public String getSurveyHash() {
        return surveyHash;
    }

    public void setSurveyHash(String surveyHash) {
        this.surveyHash = surveyHash;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }


    /**
     * Zero means the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boolean and Integer go through writeValue rather than a primitive write so that null
     * survives, because writeValue records a type tag that has a form for null. A new field must
     * be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeValue(this.locateSuccessful);
        dest.writeValue(this.landmarkless);
        dest.writeValue(this.nearLandmark);
        dest.writeValue(this.assetId);
        dest.writeString(this.surveyTitle);
        dest.writeString(this.surveyHash);
        dest.writeString(this.carrot);
        dest.writeString(this.usertype);
        dest.writeString(this.cta);
    }

    /**
     * Reads in exactly the order writeToParcel writes. readValue gives back null for a null that
     * was written, and the casts rely on the matching types written there.
     */
    protected PushMessageDataSection(Parcel in) {
        this.type = in.readString();
        this.locateSuccessful = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.landmarkless = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.nearLandmark = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.assetId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surveyTitle = in.readString();
        this.surveyHash = in.readString();
        this.carrot = in.readString();
        this.usertype = in.readString();
        this.cta = in.readString();
    }

    /**
     * The framework finds this static field by the name CREATOR to rebuild instances. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<PushMessageDataSection> CREATOR = new Creator<PushMessageDataSection>() {
        @Override
        public PushMessageDataSection createFromParcel(Parcel source) {
            return new PushMessageDataSection(source);
        }

        @Override
        public PushMessageDataSection[] newArray(int size) {
            return new PushMessageDataSection[size];
        }
    };
}
