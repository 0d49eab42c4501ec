/*
 * Holds the push topic names of the events in two Realm-stored lists, high and low priority, each
 * empty on a new instance.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;




/**
 * The push topics of the events that the app publishes, by priority.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PubnubApnsConfig implements RealmModel {

    public RealmList<String> highPriorityTopics = new RealmList<>();

    public RealmList<String> lowPriorityTopics = new RealmList<>();

    /**
     * Returns the stored list itself as a List, so changes to the result change this record.
     */
    public List<String> getHighPriorityTopics() {
        return highPriorityTopics;
    }

    public List<String> getLowPriorityTopics() {
        return lowPriorityTopics;
    }
}
