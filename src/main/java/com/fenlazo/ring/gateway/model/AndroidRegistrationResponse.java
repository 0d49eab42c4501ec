/*
 * Holds five values that Gson maps to and from JSON under the keys given by each @SerializedName,
 * so renaming a Java field leaves the wire format unchanged but changing an annotation string
 * breaks it. Callers fill it through fluent methods, which set one field and return the same
 * instance for chaining, or through plain setters; both write the same public fields, which can
 * also be assigned directly. equals and hashCode compare all five fields by value, with null
 * matching null, and toString prints them one per line.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * All fields start null, which toString shows as the text null and equals treats as equal to
 * another null.
 */
public class AndroidRegistrationResponse {
    /**
     * Boxed Long rather than long, so a value that is never set stays null instead of becoming 0.
     */
    @SerializedName("androidMdmDeviceId")
    public Long androidMdmDeviceId = null;

    @SerializedName("unlockPasswordHash")
    public String unlockPasswordHash = null;

    @SerializedName("hashingAlgorithm")
    public String hashingAlgorithm = null;

    @SerializedName("salt")
    public String salt = null;

    @SerializedName("androidMdmAuthToken")
    public String androidMdmAuthToken = null;

    /**
     * Fluent form of the setter: it sets the field and returns this same instance, so calls chain
     * as new AndroidRegistrationResponse().androidMdmDeviceId(5L).salt(s).
     */
    public AndroidRegistrationResponse androidMdmAuthToken(String androidMdmAuthToken) {
        this.androidMdmAuthToken = androidMdmAuthToken;
        return this;
    }

    public AndroidRegistrationResponse androidMdmDeviceId(Long androidMdmDeviceId) {
        this.androidMdmDeviceId = androidMdmDeviceId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut, which also makes an instance equal to itself when every field is
        // null.
        if (this == o)
            return true;
        // An exact class match rather than instanceof means a subclass instance never equals this
        // class, which keeps equals symmetric.
        if (o == null || AndroidRegistrationResponse.class != o.getClass())
            return false;
        AndroidRegistrationResponse androidRegistrationResponse = (AndroidRegistrationResponse) o;
        // Objects.equals treats two nulls as equal, so two freshly created responses compare
        // equal.
        return Objects.equals(this.androidMdmDeviceId, androidRegistrationResponse.androidMdmDeviceId) &&
                Objects.equals(this.unlockPasswordHash, androidRegistrationResponse.unlockPasswordHash) &&
                Objects.equals(this.hashingAlgorithm, androidRegistrationResponse.hashingAlgorithm) &&
                Objects.equals(this.salt, androidRegistrationResponse.salt) &&
                Objects.equals(this.androidMdmAuthToken, androidRegistrationResponse.androidMdmAuthToken);
    }

    public String getAndroidMdmAuthToken() {
        return androidMdmAuthToken;
    }

    public Long getAndroidMdmDeviceId() {
        return androidMdmDeviceId;
    }

    public String getHashingAlgorithm() {
        return hashingAlgorithm;
    }

    public String getSalt() {
        return salt;
    }

    public String getUnlockPasswordHash() {
        return unlockPasswordHash;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash equally;
        // changing a field while the object is a HashMap key or HashSet element changes its hash
        // and loses it there.
        return Objects.hash(androidMdmDeviceId, unlockPasswordHash, hashingAlgorithm, salt, androidMdmAuthToken);
    }

    public AndroidRegistrationResponse hashingAlgorithm(String hashingAlgorithm) {
        this.hashingAlgorithm = hashingAlgorithm;
        return this;
    }

    public AndroidRegistrationResponse salt(String salt) {
        this.salt = salt;
        return this;
    }

    public void setAndroidMdmAuthToken(String androidMdmAuthToken) {
        this.androidMdmAuthToken = androidMdmAuthToken;
    }

    public void setAndroidMdmDeviceId(Long androidMdmDeviceId) {
        this.androidMdmDeviceId = androidMdmDeviceId;
    }

    public void setHashingAlgorithm(String hashingAlgorithm) {
        this.hashingAlgorithm = hashingAlgorithm;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setUnlockPasswordHash(String unlockPasswordHash) {
        this.unlockPasswordHash = unlockPasswordHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AndroidRegistrationResponse {\n");

        // toIndentedString indents any nested lines by four spaces, so a multi-line value stays
        // aligned under its key.
        sb.append("    androidMdmDeviceId: ").append(toIndentedString(androidMdmDeviceId)).append("\n");
        sb.append("    unlockPasswordHash: ").append(toIndentedString(unlockPasswordHash)).append("\n");
        sb.append("    hashingAlgorithm: ").append(toIndentedString(hashingAlgorithm)).append("\n");
        sb.append("    salt: ").append(toIndentedString(salt)).append("\n");
        sb.append("    androidMdmAuthToken: ").append(toIndentedString(androidMdmAuthToken)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AndroidRegistrationResponse unlockPasswordHash(String unlockPasswordHash) {
        this.unlockPasswordHash = unlockPasswordHash;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null is printed as the word null instead of throwing from toString.
        if (o == null) {
            return "null";
        }
        // Example: a value whose text is a\nb becomes a\n    b, so its second line sits under the
        // field it belongs to.
        return o.toString().replace("\n", "\n    ");
    }

}
