/*
 * Models a contact with a name, a VzwContactTrustState, an id, a name source, a list of phone
 * numbers, a numeric rank and two flags, each bound by Gson to the JSON key in its annotation. The
 * nested ContactNameSourceEnum fixes the three accepted name-source strings. The phoneNumbers list
 * starts empty and mutable so that numbers can be appended to a new instance, and every other
 * field starts null. equals and hashCode read all eight fields, and toString passes them to
 * RxSingleHelper in declaration order, with the nested trust state indented.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VzwContact {
    @SerializedName("name")
    public String name = null;
    @SerializedName("trustState")
    public VzwContactTrustState trustState = null;
    @SerializedName("id")
    public String id = null;
    @SerializedName("contactNameSource")
    public ContactNameSourceEnum contactNameSource = null;
    /**
     * Starts as an empty ArrayList so that addPhoneNumbersItem works without first calling
     * phoneNumbers or setPhoneNumbers.
     */
    @SerializedName("phoneNumbers")
    public List<String> phoneNumbers = new ArrayList<>();
    /**
     * Boxed Integer, so null means no rank was given, and equals keeps null apart from 0.
     */
    @SerializedName("rank")
    public Integer rank = null;
    @SerializedName("systemContact")
    public Boolean systemContact = null;
    @SerializedName("nameFromAdmin")
    public Boolean nameFromAdmin = null;

    /**
     * Gson reads and writes each constant by the string in its SerializedName annotation, which
     * here matches the constant's name.
     */
    public enum ContactNameSourceEnum {
        @SerializedName("ADMIN_APP") ADMIN_APP("ADMIN_APP"),
        @SerializedName("ADMIN_ADDRESS_BOOK") ADMIN_ADDRESS_BOOK("ADMIN_ADDRESS_BOOK"),
        @SerializedName("MANAGED_ADDRESS_BOOK") MANAGED_ADDRESS_BOOK("MANAGED_ADDRESS_BOOK");
        
        public String value;

        private ContactNameSourceEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the stored value string, which for each of the three constants equals the
         * constant's name, so toString output matches the JSON form.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list. It throws NullPointerException after phoneNumbers(null) and
     * UnsupportedOperationException if an unmodifiable list was set.
     */
    public VzwContact addPhoneNumbersItem(String phoneNumber) {
        this.phoneNumbers.add(phoneNumber);
        return this;
    }

    public VzwContact contactNameSource(ContactNameSourceEnum contactNameSource) {
        this.contactNameSource = contactNameSource;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwContact.class != o.getClass()) {
            return false;
        }
        VzwContact vzwContact = (VzwContact) o;
        // Phone number lists match only when they hold the same strings in the same order, and for
        // the two flags null differs from Boolean.FALSE.
        if (Objects.equals(this.name, vzwContact.name) && Objects.equals(this.trustState, vzwContact.trustState) && Objects.equals(this.id, vzwContact.id) && Objects.equals(this.contactNameSource, vzwContact.contactNameSource) && Objects.equals(this.phoneNumbers, vzwContact.phoneNumbers) && Objects.equals(this.rank, vzwContact.rank) && Objects.equals(this.systemContact, vzwContact.systemContact) && Objects.equals(this.nameFromAdmin, vzwContact.nameFromAdmin)) {
            return true;
        }
        return false;
    }

    public ContactNameSourceEnum getContactNameSource() {
        return this.contactNameSource;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getNameFromAdmin() {
        return this.nameFromAdmin;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this contact and its
     * hashCode.
     */
    public List<String> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public Integer getRank() {
        return this.rank;
    }

    public Boolean getSystemContact() {
        return this.systemContact;
    }

    public VzwContactTrustState getTrustState() {
        return this.trustState;
    }

    @Override
    public int hashCode() {
        // Because phoneNumbers is part of the hash, appending a number to a contact already used
        // as a HashMap key or HashSet element hides it from later lookups.
        return Objects.hash(new Object[]{this.name, this.trustState, this.id, this.contactNameSource, this.phoneNumbers, this.rank, this.systemContact, this.nameFromAdmin});
    }

    public VzwContact id(String id) {
        this.id = id;
        return this;
    }

    public VzwContact name(String name) {
        this.name = name;
        return this;
    }

    public VzwContact nameFromAdmin(Boolean nameFromAdmin) {
        this.nameFromAdmin = nameFromAdmin;
        return this;
    }

    /**
     * Keeps the caller's list rather than a copy, so both sides see later changes.
     */
    public VzwContact phoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
        return this;
    }

    public VzwContact rank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public void setContactNameSource(ContactNameSourceEnum contactNameSource) {
        this.contactNameSource = contactNameSource;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameFromAdmin(Boolean nameFromAdmin) {
        this.nameFromAdmin = nameFromAdmin;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSystemContact(Boolean systemContact) {
        this.systemContact = systemContact;
    }

    public void setTrustState(VzwContactTrustState trustState) {
        this.trustState = trustState;
    }

    public VzwContact systemContact(Boolean systemContact) {
        this.systemContact = systemContact;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwContact {\n", "    name: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.name), "\n", "    trustState: ");
        // The trust state's multi-line toString gets four spaces after each line break so that it
        // nests under its label.
        RxSingleHelper.appendAll(builder, toIndentedString(this.trustState), "\n", "    id: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.id), "\n", "    contactNameSource: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.contactNameSource), "\n", "    phoneNumbers: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.phoneNumbers), "\n", "    rank: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.rank), "\n", "    systemContact: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.systemContact), "\n", "    nameFromAdmin: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.nameFromAdmin), "\n", "}");
    }

    public VzwContact trustState(VzwContactTrustState trustState) {
        this.trustState = trustState;
        return this;
    }
}
