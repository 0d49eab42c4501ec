/*
 * Mutable holder of a TDescriptor and a password string, identical in shape to the other
 * credential classes here. Both fields start null, and neither accessor validates.
 */
package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.TDescriptor;

public class TTempPasswordSignUpCredential {
	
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
