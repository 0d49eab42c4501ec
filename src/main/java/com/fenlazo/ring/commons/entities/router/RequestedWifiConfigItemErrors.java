package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The errors of a requested Wi-Fi configuration item; GenericJsonConverter reads it from the
 * gateway's model by JSON. It names the band and what is wrong with the values asked for it.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RequestedWifiConfigItemErrors implements Entity {
    @PrimaryKey
    public String id;

    public String band;

    public List<com.fenlazo.ring.gateway.model.RequestedWifiConfigItemErrors.BandErrorsEnum> listOfErrors = new ArrayList<>();
}
