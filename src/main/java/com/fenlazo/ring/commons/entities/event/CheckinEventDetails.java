package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.ring.commons.entities.Location;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What a check-in says: the user's note and where the user was.
 */
@Getter
@Setter
@Accessors(chain = true)
public class CheckinEventDetails {

    public String note;

    public Location location;
}
