package com.cloudinary;

import java.util.Map;

/**
 * Stands in for the Cloudinary SDK's client (cloudinary-android, refused by the registry): it
 * keeps the configuration's cloud name and hands out URL builders for it.
 */
public class Cloudinary {

    private final String cloudName;

    public Cloudinary(Map config) {
        Object name = config != null ? config.get("cloud_name") : null;
        this.cloudName = name != null ? name.toString() : null;
    }

    public Url url() {
        return new Url(cloudName);
    }
}
