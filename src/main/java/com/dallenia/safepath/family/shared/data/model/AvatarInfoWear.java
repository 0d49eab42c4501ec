/*
 * Wearable payload tagged CUSTOM_AVATAR_DATA_TYPE that carries a timestamp, a udid string and an
 * image URL. All values are fixed at construction and exposed through getters only.
 */
package com.dallenia.safepath.family.shared.data.model;

public class AvatarInfoWear extends DataWearable {
    private String udid;
    private String imageUrl;

    public AvatarInfoWear(String timestamp, String udid, String imageUrl) {
        super("CUSTOM_AVATAR_DATA_TYPE", timestamp);
        this.udid = udid;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUdid() {
        return udid;
    }
}
