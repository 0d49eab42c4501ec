package com.fenlazo.locator.presentation.addfamily.contactpicker;

/** The list's header row above the contacts that start with its letter; it holds no contact. */
public class HeaderContact extends SelectableContact {
    private final String title;

    public HeaderContact(String title) {
        super(null);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
