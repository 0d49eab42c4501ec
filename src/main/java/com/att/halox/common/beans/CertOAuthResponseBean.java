/*
 * Holds, in final fields, the result of a certificate OAuth authorization step: the code, the
 * returned state, the token type and the scope. The status, message and error code are handed to
 * the parent constructor.
 */
package com.att.halox.common.beans;

public class CertOAuthResponseBean extends CertAuthCoreResponseBean {

    private final String code;
    private final String state;
    private final String tokenType;
    private final String scope;

    /**
     * The arguments come in a different order than the super call uses: errorCode comes before
     * status and message here but is passed last to the parent.
     */
    public CertOAuthResponseBean(String code, String state, String tokenType, String scope, String errorCode, String status, String message) {
        super(status, message, errorCode);
        this.code = code;
        this.state = state;
        this.tokenType = tokenType;
        this.scope = scope;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    public String getTokenType() {
        return tokenType;
    }


    public String getScope() {
        return scope;
    }

    /**
     * Prints only this class's four fields, none of the values given to the parent.
     */
    @Override
    public String toString() {
        return "CertOAuthResponseBean{" +
                "code='" + code + '\'' +
                ", state='" + state + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }
}
