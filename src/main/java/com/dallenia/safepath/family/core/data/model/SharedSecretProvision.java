/*
 * A Provision that also carries a secret string. Equality, hashing and text output extend the base
 * versions with that one field.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class SharedSecretProvision extends Provision {
    private String secret;

    public SharedSecretProvision() {
        super();
    }

    public String getSecret() {
        return this.secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // super.equals adds the type, deviceType and manufacturer comparison, so two instances are
        // equal only when all four fields match. Objects.equals then lets secret be null on either
        // side.
        if (!super.equals(obj)) {
            return false;
        }
        SharedSecretProvision that = (SharedSecretProvision) obj;
        return Objects.equals(secret, that.secret);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), secret);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SharedSecretProvision{");
        sb.append("secret='").append(secret).append('\'');
        // The base text follows the subclass part. For example, a new instance with secret x
        // prints SharedSecretProvision{secret='x'} Provision{type=null, deviceType=null,
        // manufacturer=null}.
        sb.append("} ").append(super.toString());
        return sb.toString();
    }
}
