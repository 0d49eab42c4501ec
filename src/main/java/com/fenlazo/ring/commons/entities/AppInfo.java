/*
 * Single-record app configuration holding an icon id, a Cloudinary cloud name and PubNub publish
 * and subscribe keys, all stored under one fixed primary key.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class AppInfo implements Entity, RealmModel {

    public static final String ID = "singleton";

    @PrimaryKey
    public String id;

    public String noCategoryCloudinaryIconId;

    public String cloudinaryCloudName;

    /**
     * Pubnub publish key.
     */
    public String pubnubPublishKey;

    /**
     * Pubnub subscribe key.
     */
    public String pubnubSubscribeKey;

    public AppInfo(){
        id = ID;
    }

    @Override
    public Entity setId(String id) {
        this.id = id;
        return this;
    }

}
