/*
 * Base for wearable payloads: stores a data-type tag and a timestamp string, both fixed at
 * construction. Subclasses such as the account and avatar payloads pass their own tag.
 */
package com.dallenia.safepath.family.shared.data.model;

public class DataWearable {
    private String dataType;
    private String timestamp;

    public DataWearable(String dataType, String timestamp) {
        this.dataType = dataType;
        this.timestamp = timestamp;
    }

    public String getDataType() {
        return dataType;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
