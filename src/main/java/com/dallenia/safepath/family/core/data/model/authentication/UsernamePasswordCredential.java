/*
 * Carries a sign-in username and password as mutable fields, both null until set. Its type,
 * inherited from Credential, is the simple class name UsernamePasswordCredential.
 */
package com.dallenia.safepath.family.core.data.model.authentication;

/**
 * A username and its password.
 */
public class UsernamePasswordCredential extends Credential {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
