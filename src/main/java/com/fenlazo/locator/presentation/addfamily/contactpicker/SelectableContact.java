package com.fenlazo.locator.presentation.addfamily.contactpicker;

import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.Contact;

/** A contact of the picker's list and whether the user ticked it. */
public class SelectableContact {
    private final Contact contact;
    private boolean selected;

    public SelectableContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
