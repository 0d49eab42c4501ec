package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The security filters of a member's controls: blocking malicious and phishing sites.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class SecuritySettings implements RealmModel {

    public Boolean blockMalware;

    public Boolean blockPhishing;
}
