package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

/** One dated event of a contact (a birthday, an anniversary), with its date as stored. */
public final class Event {
    private final String startDate;

    public Event(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
