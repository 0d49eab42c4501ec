package com.cydalix.finder.core.v1.api.result;

import java.io.Serializable;

/**
 * The answer to a request for a credential: how it was delivered.
 */
public class DeliveryResult implements Serializable {

    /** How the requested credential was delivered. */
    public enum ActionTaken {
        EMAIL_SENT, SMS_SENT
    }

    private ActionTaken actionTaken;

    public DeliveryResult() {
    }

    public ActionTaken getActionTaken() {
        return actionTaken;
    }
}
