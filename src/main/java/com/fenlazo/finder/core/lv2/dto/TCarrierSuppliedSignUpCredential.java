package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.TDescriptor;

/**
 * Carrier signup credential. The password is held as a plain String field.
 */
public class TCarrierSuppliedSignUpCredential {

    private TDescriptor descriptor;
    private String password;

    /**
     * Gets the value of the descriptor property.
     *
     * @return possible object is {@link TDescriptor }
     */
    public TDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Sets the value of the descriptor property.
     *
     * @param value allowed object is {@link TDescriptor }
     */
    public void setDescriptor(TDescriptor value) {
        this.descriptor = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is {@link String }
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
