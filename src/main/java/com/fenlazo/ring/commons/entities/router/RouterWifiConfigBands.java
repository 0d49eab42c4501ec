package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One Wi-Fi band of the home router's configuration.
 * The screens that read its fields are not in the build yet, so it holds only its id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class RouterWifiConfigBands implements Entity {
    public String id;
}
