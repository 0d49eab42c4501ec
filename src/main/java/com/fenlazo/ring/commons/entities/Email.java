package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An e-mail address of the account, read from the gateway's Email by EmailConverter. No field past
 * its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class Email implements Entity {
    @PrimaryKey
    public String id;
}
