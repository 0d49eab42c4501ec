/*
 * Builds a user-registration request for a SIM user. The single constructor fixes all seventeen
 * fields, and there are no setters, so a value cannot change after construction. The user agent
 * and EAP-AKA token travel with the request, and the id flags tell the server which ids to create.
 * The boolean values are read through is-prefixed accessors whose names keep the fields'
 * underscores.
 */
package com.att.halox.common.beans;

/**
 * Request bean that registers a user: the profile (name, contact, address as JSON text, zip code),
 * the PIN, which verifications were done, which ids to create, and the SIM values.
 */
public class UserRegistrationBean extends BaseRequest {

    private String access_token;
    private String userAgent;
    private String userGUID;
    private String firstName;
    private String lastName;
    private String address;
    private String zipcode;
    private String contactNumber;
    private String contactEmail;
    private String pin;
    /**
     * Primitive booleans cannot be null, so a verification that was not done is sent as false.
     */
    private boolean password_verified;
    private boolean email_verified;
    /**
     * The access id value goes with accessId_create; the pairing of the two depends on the caller,
     * because this class does not check it.
     */
    private String accessId_value;
    private boolean mkid_create;
    private boolean accessId_create;
    /**
     * A token from a completed EAP-AKA authentication, held as text, for example the value
     * EapAkaToken.getAka_token() returns.
     */
    private String eapAkaToken;
    private String subscriberId;

    /**
     * Takes seventeen positional arguments. The Strings firstName to pin and the booleans
     * password_verified and email_verified, then mkid_create and accessId_create, come in runs of
     * the same type, so swapping two neighbours within a run compiles and silently sends the wrong
     * value.
     */
    public UserRegistrationBean(String access_token, String userAgent, String userGUID, String firstName, String lastName, String address, String zipcode, String contactNumber, String contactEmail, String pin, boolean password_verified, boolean email_verified, String accessId_value, boolean mkid_create, boolean accessId_create, String eapAkaToken, String subscriberId) {
        this.access_token = access_token;
        this.userAgent = userAgent;
        this.userGUID = userGUID;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.zipcode = zipcode;
        this.contactNumber = contactNumber;
        this.contactEmail = contactEmail;
        this.pin = pin;
        this.password_verified = password_verified;
        this.email_verified = email_verified;
        this.accessId_value = accessId_value;
        this.mkid_create = mkid_create;
        this.accessId_create = accessId_create;
        this.eapAkaToken = eapAkaToken;
        this.subscriberId = subscriberId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getPin() {
        return pin;
    }

    /**
     * The is prefix and the underscore follow the field name, so callers must use
     * isPassword_verified exactly as spelled.
     */
    public boolean isPassword_verified() {
        return password_verified;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public String getAccessId_value() {
        return accessId_value;
    }

    public boolean isMkid_create() {
        return mkid_create;
    }

    public boolean isAccessId_create() {
        return accessId_create;
    }

    public String getEapAkaToken() {
        return eapAkaToken;
    }

    public String getSubscriberId() {
        return subscriberId;
    }
}
