/*
 * Mutable holder for the registered user's id and the message returned with it. It is filled by
 * the constructor or the setters, and toString prints both values.
 */
package com.att.halox.common.beans;

/**
 * The user registered by a registration call.
 */
public class RegistrationUserDetails {
    private String userId;
    private String message;

    public RegistrationUserDetails() {
    }

    /**
     * Takes the user id first and the message second; since both are Strings, swapping them
     * compiles.
     */
    public RegistrationUserDetails(String userId, String message) {
        this.userId = userId;
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RegistrationUserDetails{" + "userId=" + userId + ", message=" + message + "}";
    }
}
