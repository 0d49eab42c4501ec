package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open the record of this user's check-in. */
public class RequestPersonLocationCheckInRecordViewEvent {
    private final User user;
    private final CheckIn checkIn;

    public RequestPersonLocationCheckInRecordViewEvent(User user, CheckIn checkIn) {
        this.user = user;
        this.checkIn = checkIn;
    }

    public User getUser() {
        return user;
    }

    public CheckIn getCheckIn() {
        return checkIn;
    }
}
