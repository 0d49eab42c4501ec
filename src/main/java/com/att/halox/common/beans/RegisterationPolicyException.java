package com.att.halox.common.beans;

/**
 * A registration or PIN update refused by the server: its code and message, with the policy that
 * was broken and the policy's description where the server names them.
 */
public class RegisterationPolicyException extends Exception {

    private final String code;
    private final String policy;
    private final String policyDescription;

    public RegisterationPolicyException(String code, String message, String policy, String policyDescription) {
        super(message);
        this.code = code;
        this.policy = policy;
        this.policyDescription = policyDescription;
    }

    public String getCode() {
        return code;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPolicyDescription() {
        return policyDescription;
    }
}
