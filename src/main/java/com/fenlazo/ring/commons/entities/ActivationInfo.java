/*
 * Holds the data bundle returned on activation (user id, token pair, app settings, groups and
 * users) and stores it as one Realm object.
 */
package com.fenlazo.ring.commons.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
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
public class ActivationInfo implements Entity, RealmModel {

    @PrimaryKey
    public String id;

    public String userId;

    public String accessToken;

    public String refreshToken;

    public AppInfo applicationInfo;

    @SerializedName("groupInfoList")
    public RealmList<GroupInfo> groupInfo;

    public RealmList<User> users;

    public ActivationInfo(){
        // A fixed primary key keeps every instance on the same key, so only one such record can
        // exist in the store.
        id = "activation_info_bundle";
        groupInfo = new RealmList<>();
        users = new RealmList<>();
    }

}
