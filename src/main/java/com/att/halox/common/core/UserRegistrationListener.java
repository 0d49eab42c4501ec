package com.att.halox.common.core;

import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.RegistrationUserDetails;

/**
 * Callback for a registration attempt; failures carry the policy exception.
 */
public interface UserRegistrationListener {

    /**
     * Invoked when user registration was successful.
     *
     * @param regisDetails - registration user details
     */
    void onSuccess(RegistrationUserDetails regisDetails);

    /**
     * Invoked when user registration failed
     *
     * @param regisExp - registration exception
     */
    void onFailed(RegisterationPolicyException regisExp);

}
