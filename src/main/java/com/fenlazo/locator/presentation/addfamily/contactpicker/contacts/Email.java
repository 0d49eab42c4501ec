package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

/** One e-mail address of a contact. */
public final class Email {
    private final String address;

    public Email(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
