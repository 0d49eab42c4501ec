package com.att.halox.common.beans;

/**
 * What follows an error that the library shows: the link it offers (if any) and who proceeds.
 */
public class HaloXErrorAction {

    private final String actionUrl;
    private final ErrorProceedAction proceedAction;

    public HaloXErrorAction(String actionUrl, ErrorProceedAction proceedAction) {
        this.actionUrl = actionUrl;
        this.proceedAction = proceedAction;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public ErrorProceedAction getProceedAction() {
        return proceedAction;
    }
}
