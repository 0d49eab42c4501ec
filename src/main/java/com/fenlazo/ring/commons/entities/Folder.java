package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.commons.entities.device.LogicalDevice;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A folder of devices: the devices assigned to one family member (named after the member), or the
 * home folder of the devices that nobody has. A dummy folder stands for no folder in streams that
 * cannot carry null.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class Folder implements Entity {

    private static final String DUMMY_FOLDER_ID = "dummy_folder";

    @PrimaryKey
    public String id;

    public String name;

    public boolean homeFolder;

    public RealmList<LogicalDevice> devices;

    public Folder() {
        devices = new RealmList<>();
    }

    public static Folder getDummyFolder() {
        return new Folder().setId(DUMMY_FOLDER_ID);
    }

    public boolean isDummyFolder() {
        return DUMMY_FOLDER_ID.equals(id);
    }

    @Override
    public Folder setId(String id) {
        this.id = id;
        return this;
    }
}
