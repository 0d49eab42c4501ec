/*
 * Builds the signup body that Gson writes to JSON: ownerMdn, a VzwAccountType under accountType,
 * and three string lists, childMdns, adminMdns and acceptedTos. Only childMdns starts as an empty
 * ArrayList, so a request that is never filled in carries an empty list there while the other
 * fields stay null. Each field has a fluent method that returns this for chaining and a setter,
 * and each list also has an add...Item method. equals, hashCode and toString use all five fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VzwSignupRequest {
    @SerializedName("ownerMdn")
    public String ownerMdn = null;

    @SerializedName("accountType")
    public VzwAccountType accountType = null;

    /**
     * Starting as an empty list lets addChildMdnsItem add without a null check. equals treats this
     * empty list as different from a null childMdns on another request.
     */
    @SerializedName("childMdns")
    public List<String> childMdns = new ArrayList<>();

    @SerializedName("adminMdns")
    public List<String> adminMdns = null;

    @SerializedName("acceptedTos")
    public List<String> acceptedTos = null;

    public VzwSignupRequest ownerMdn(String ownerMdn) {
        this.ownerMdn = ownerMdn;
        return this;
    }

    public String getOwnerMdn() {
        return ownerMdn;
    }

    public void setOwnerMdn(String ownerMdn) {
        this.ownerMdn = ownerMdn;
    }

    public VzwSignupRequest accountType(VzwAccountType accountType) {
        this.accountType = accountType;
        return this;
    }

    public VzwAccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(VzwAccountType accountType) {
        this.accountType = accountType;
    }

    /**
     * Replaces the list with the given reference; passing null here or to setChildMdns makes a
     * later addChildMdnsItem throw NullPointerException.
     */
    public VzwSignupRequest childMdns(List<String> childMdns) {
        this.childMdns = childMdns;
        return this;
    }

    /**
     * Requires childMdns to be non-null. For example, new VzwSignupRequest().addChildMdnsItem("x")
     * adds to the initial empty list and leaves it as [x].
     */
    public VzwSignupRequest addChildMdnsItem(String childMdnsItem) {
        this.childMdns.add(childMdnsItem);
        return this;
    }

    public List<String> getChildMdns() {
        return childMdns;
    }

    public void setChildMdns(List<String> childMdns) {
        this.childMdns = childMdns;
    }

    public VzwSignupRequest adminMdns(List<String> adminMdns) {
        this.adminMdns = adminMdns;
        return this;
    }

    /**
     * adminMdns starts as null, so the first call creates the ArrayList before adding; later calls
     * append in order.
     */
    public VzwSignupRequest addAdminMdnsItem(String adminMdnsItem) {
        if (this.adminMdns == null) {
            this.adminMdns = new ArrayList<String>();
        }
        this.adminMdns.add(adminMdnsItem);
        return this;
    }

    public List<String> getAdminMdns() {
        return adminMdns;
    }

    public void setAdminMdns(List<String> adminMdns) {
        this.adminMdns = adminMdns;
    }

    public VzwSignupRequest acceptedTos(List<String> acceptedTos) {
        this.acceptedTos = acceptedTos;
        return this;
    }

    /**
     * Creates acceptedTos on first use, as addAdminMdnsItem does for adminMdns.
     */
    public VzwSignupRequest addAcceptedTosItem(String acceptedTosItem) {
        if (this.acceptedTos == null) {
            this.acceptedTos = new ArrayList<>();
        }
        this.acceptedTos.add(acceptedTosItem);
        return this;
    }

    public List<String> getAcceptedTos() {
        return acceptedTos;
    }

    public void setAcceptedTos(List<String> acceptedTos) {
        this.acceptedTos = acceptedTos;
    }


    /**
     * Two requests are equal when all five fields match through Objects.equals, and list fields
     * compare in element order. A new request is therefore never equal to one whose childMdns was
     * set to null.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VzwSignupRequest vzwSignupRequest = (VzwSignupRequest) obj;
        return Objects.equals(this.ownerMdn, vzwSignupRequest.ownerMdn) &&
                Objects.equals(this.accountType, vzwSignupRequest.accountType) &&
                Objects.equals(this.childMdns, vzwSignupRequest.childMdns) &&
                Objects.equals(this.adminMdns, vzwSignupRequest.adminMdns) &&
                Objects.equals(this.acceptedTos, vzwSignupRequest.acceptedTos);
    }

    /**
     * Hashes the same five fields that equals compares, including the current contents of each
     * list.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ownerMdn, accountType, childMdns, adminMdns, acceptedTos);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VzwSignupRequest {\n");

        sb.append("    ownerMdn: ").append(toIndentedString(ownerMdn)).append("\n");
        sb.append("    accountType: ").append(toIndentedString(accountType)).append("\n");
        // On a new request childMdns prints as [] rather than null, which shows an empty list
        // apart from an unset one.
        sb.append("    childMdns: ").append(toIndentedString(childMdns)).append("\n");
        sb.append("    adminMdns: ").append(toIndentedString(adminMdns)).append("\n");
        sb.append("    acceptedTos: ").append(toIndentedString(acceptedTos)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

}
