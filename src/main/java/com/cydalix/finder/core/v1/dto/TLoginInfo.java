package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;
import java.util.Set;

/**
 * What a sign-in tells of the account: the permissions it holds.
 */
public class TLoginInfo implements Serializable {
    private Set<TPermission> allowed;

    public TLoginInfo() {
    }

    public Set<TPermission> getAllowed() {
        return allowed;
    }
}
