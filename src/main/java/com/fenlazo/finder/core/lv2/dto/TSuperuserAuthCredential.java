/*
 * Mutable holder of a TDescriptor and a password string, shaped like the other credential holders
 * in this package. Both fields start null and have unvalidated accessors.
 */
package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.TDescriptor;

public class TSuperuserAuthCredential {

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
