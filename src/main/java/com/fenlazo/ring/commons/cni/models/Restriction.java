package com.fenlazo.ring.commons.cni.models;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One restriction of the content filters (a predefined policy): its name and text, the categories
 * it is shown under, whether it blocks a whole category, whether it is on, and whether its text is
 * opened on the customize screen.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Restriction {

    public String id;

    public String name;

    public String description;

    public String iconUrl;

    public boolean category;

    public List<String> displayCategories = new ArrayList<>();

    public Boolean enabled = false;

    public Boolean moreInfoOpened = false;

    /**
     * Whether this restriction stands for its whole category.
     */
    public boolean isCategory() {
        return category;
    }

    /**
     * A copy of this restriction with the given on state.
     */
    public Restriction withEnabled(Boolean enabled) {
        Restriction copy = new Restriction();
        copy.id = id;
        copy.name = name;
        copy.description = description;
        copy.iconUrl = iconUrl;
        copy.category = category;
        copy.displayCategories = displayCategories;
        copy.enabled = enabled;
        copy.moreInfoOpened = moreInfoOpened;
        return copy;
    }
}
