/*
 * Reports the result of a delivery: which notifications went out, plus two flags.
 */
package com.fenlazo.finder.core.lv2.dto.result;

public class DeliveryResult {

    private ActionTaken actionTaken;
    /**
     * This and resend are boxed Booleans that start null, so unboxing one directly, as in if
     * (getAuthReset()), throws NullPointerException until it is set.
     */
    private Boolean authReset;
    private Boolean resend;

    public ActionTaken getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(ActionTaken actionTaken) {
        this.actionTaken = actionTaken;
    }

    public Boolean getAuthReset() {
        return authReset;
    }

    public void setAuthReset(Boolean authReset) {
        this.authReset = authReset;
    }

    public Boolean getResend() {
        return resend;
    }

    public void setResend(Boolean resend) {
        this.resend = resend;
    }

}
