package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Provision variant that carries the account's username and password in addition to the base
 * fields (a device provisioned by logging in to the maker's account).
 */
public class UsernamePasswordProvision extends Provision {
    private String username;
    private String password;

    public UsernamePasswordProvision(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UsernamePasswordProvision that = (UsernamePasswordProvision) obj;
        return Objects.equals(username, that.username) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), username, password);
    }

    @NonNull
    @Override
    public String toString() {
        // The password is never written out.
        return "UsernamePasswordProvision{username='" + username + "'} " + super.toString();
    }
}
