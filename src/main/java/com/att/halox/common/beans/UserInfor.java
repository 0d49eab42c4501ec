/*
 * Mutable holder for the signed-in user's sub, name and email, plus the whole response text in
 * fullResponse. It has no explicit constructor, so every field is null until its setter runs.
 */
package com.att.halox.common.beans;

/**
 * The signed-in user's claims as the user-info endpoint returns them.
 */
public class UserInfor {

    private String sub;
    private String name;
    private String email;
    /**
     * Kept alongside the three separate fields, so a value not copied into sub, name or email can
     * still be read from this text.
     */
    private String fullResponse;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullResponse() {
        return fullResponse;
    }

    public void setFullResponse(String fullResponse) {
        this.fullResponse = fullResponse;
    }
}
