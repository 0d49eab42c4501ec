/*
 * Holds one nested UsernamePasswordAuth value, which Gson maps to and from the JSON key
 * usernamePasswordAuth. The value can be assigned through the public field, the void setter or the
 * chaining method that returns the same instance. Equality and hashing both read only that one
 * field, so they stay consistent with each other.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VerifyAuthRequest {
    @SerializedName("usernamePasswordAuth")
    public UsernamePasswordAuth usernamePasswordAuth = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals this one.
        if (o == null || VerifyAuthRequest.class != o.getClass()) {
            return false;
        }
        return Objects.equals(this.usernamePasswordAuth, ((VerifyAuthRequest) o).usernamePasswordAuth);
    }

    public UsernamePasswordAuth getUsernamePasswordAuth() {
        return this.usernamePasswordAuth;
    }

    @Override
    public int hashCode() {
        // With the field null the hash is 31: Arrays.hashCode starts at 1, multiplies by 31 and
        // adds 0 for null.
        return Objects.hash(new Object[]{this.usernamePasswordAuth});
    }

    public void setUsernamePasswordAuth(UsernamePasswordAuth usernamePasswordAuth) {
        this.usernamePasswordAuth = usernamePasswordAuth;
    }

    @Override
    public String toString() {
        return RxSingleHelper.appendAllToString(
                RxSingleHelper.startBuilder("class VerifyAuthRequest {\n", "    usernamePasswordAuth: "),
                toIndentedString(this.usernamePasswordAuth), "\n", "}");
    }

    public VerifyAuthRequest usernamePasswordAuth(UsernamePasswordAuth usernamePasswordAuth) {
        this.usernamePasswordAuth = usernamePasswordAuth;
        return this;
    }
}
