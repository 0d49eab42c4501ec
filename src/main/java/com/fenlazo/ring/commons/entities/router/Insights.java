package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The traffic that the home router has seen: its hourly records, oldest first.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Insights extends ArrayList<HourlyInsight> implements Entity {
    public String id;
}
