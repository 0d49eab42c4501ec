package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import android.content.Context;

/** The address book's entry point: initialize once with a context, then build queries. */
public final class Contacts {
    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }

    /** A new query over the address book; initialize must have been called. */
    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Contacts library not initialized");
        }
        return new Query(context);
    }
}
