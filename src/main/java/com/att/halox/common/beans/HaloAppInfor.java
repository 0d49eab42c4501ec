package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;

/**
 * The host app as the sign-in library knows it: its client id, the language that it shows and
 * what is done when a library error is shown.
 */
public class HaloAppInfor {

    private final String client_id;
    private final CCLanguage currentLanguage;
    private final HaloXErrorAction errorAction;

    public HaloAppInfor(String client_id, CCLanguage currentLanguage, HaloXErrorAction errorAction) {
        this.client_id = client_id;
        this.currentLanguage = currentLanguage;
        this.errorAction = errorAction;
    }

    public String getClient_id() {
        return client_id;
    }

    /** The language asked for, English where the app names none. */
    public CCLanguage getCurrentLanguage() {
        return currentLanguage == null ? CCLanguage.EN : currentLanguage;
    }

    public HaloXErrorAction getErrorAction() {
        return errorAction;
    }
}
