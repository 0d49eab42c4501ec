/*
 * Gson model with two Boolean flags, permanent and temporary, mapped to JSON keys of the same
 * names. The two flags are independent, and nothing here stops both being true or both being null.
 * Values start null and the getters return the boxed Boolean, so a null check must come before
 * unboxing. equals and hashCode compare both flags, and toString prints them one per line.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AttBlockDataState {
    @SerializedName("permanent")
    public Boolean permanent = null;

    @SerializedName("temporary")
    public Boolean temporary = null;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || AttBlockDataState.class != o.getClass())
            return false;
        AttBlockDataState attBlockDataState = (AttBlockDataState) o;
        return Objects.equals(this.permanent, attBlockDataState.permanent) &&
                Objects.equals(this.temporary, attBlockDataState.temporary);
    }

    /**
     * Returns null when the flag was never set.
     */
    public Boolean getPermanent() {
        return permanent;
    }

    public Boolean getTemporary() {
        return temporary;
    }

    @Override
    public int hashCode() {
        // Hashes both flags to match equals; for example permanent=true with temporary=null
        // differs from permanent=true with temporary=false.
        return Objects.hash(permanent, temporary);
    }

    public AttBlockDataState permanent(Boolean permanent) {
        this.permanent = permanent;
        return this;
    }

    public void setPermanent(Boolean permanent) {
        this.permanent = permanent;
    }

    public void setTemporary(Boolean temporary) {
        this.temporary = temporary;
    }

    public AttBlockDataState temporary(Boolean temporary) {
        this.temporary = temporary;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttBlockDataState {\n");

        sb.append("    permanent: ").append(toIndentedString(permanent)).append("\n");
        sb.append("    temporary: ").append(toIndentedString(temporary)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            // Null flags print as the text null.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
