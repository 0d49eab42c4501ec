/*
 * Models two nullable flags, basic and premium, which Gson binds to JSON keys of the same names.
 * Because the fields are Boolean rather than boolean, a key absent from the JSON leaves null, and
 * equals and hashCode treat null as distinct from false.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VzwAccountType {
    @SerializedName("basic")
    public Boolean basic = null;
    @SerializedName("premium")
    public Boolean premium = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so that calls chain, as in new VzwAccountType().basic(true).premium(false).
     */
    public VzwAccountType basic(Boolean basic) {
        this.basic = basic;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwAccountType.class != o.getClass()) {
            return false;
        }
        VzwAccountType vzwAccountType = (VzwAccountType) o;
        // A null flag matches only another null flag, so null compared with Boolean.FALSE gives
        // false.
        if (Objects.equals(this.basic, vzwAccountType.basic) && Objects.equals(this.premium, vzwAccountType.premium)) {
            return true;
        }
        return false;
    }

    public Boolean getBasic() {
        return this.basic;
    }

    public Boolean getPremium() {
        return this.premium;
    }

    @Override
    public int hashCode() {
        // Example: with basic true and premium null the hash is 31 * (31 * 1 + 1231) + 0 = 39122,
        // using 1231 as the hash of Boolean.TRUE and 0 for null.
        return Objects.hash(new Object[]{this.basic, this.premium});
    }

    public VzwAccountType premium(Boolean premium) {
        this.premium = premium;
        return this;
    }

    public void setBasic(Boolean basic) {
        this.basic = basic;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwAccountType {\n", "    basic: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.basic), "\n", "    premium: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.premium), "\n", "}");
    }
}
