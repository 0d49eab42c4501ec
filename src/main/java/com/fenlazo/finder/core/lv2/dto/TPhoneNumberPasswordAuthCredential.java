/*
 * Mutable holder pairing a TDescriptor with a password string. Both fields start null and are read
 * or replaced only through plain getters and setters, with no validation.
 */
package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.TDescriptor;

public class TPhoneNumberPasswordAuthCredential {
	
    private TDescriptor descriptor;
    private String password;

    public TDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(TDescriptor value) {
        this.descriptor = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
