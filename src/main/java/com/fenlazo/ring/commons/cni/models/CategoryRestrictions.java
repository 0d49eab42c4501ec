package com.fenlazo.ring.commons.cni.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A category with its restrictions. The restriction that stands for the whole category is the
 * display category restriction; the others are the display restrictions, which the dashboard
 * counts.
 */
public class CategoryRestrictions {

    public final Category category;
    public final List<Restriction> restrictions;
    public Restriction displayCategoryRestriction;
    public final List<Restriction> displayRestrictions = new ArrayList<>();

    public CategoryRestrictions(Category category, List<Restriction> restrictions) {
        this.category = category;
        this.restrictions = restrictions;
        updateDisplayRestrictions();
    }

    /**
     * Sorts the restrictions again into the category's own one and the others.
     */
    public void updateDisplayRestrictions() {
        displayCategoryRestriction = null;
        displayRestrictions.clear();
        for (Restriction restriction : restrictions) {
            if (restriction.isCategory()) {
                displayCategoryRestriction = restriction;
            } else {
                displayRestrictions.add(restriction);
            }
        }
    }

    /**
     * A copy whose restrictions are copies too, so that turning the copy's restrictions on or off
     * leaves these as they are.
     */
    public CategoryRestrictions copy() {
        List<Restriction> copies = new ArrayList<>(restrictions.size());
        for (Restriction restriction : restrictions) {
            copies.add(new Restriction()
                    .setId(restriction.getId())
                    .setName(restriction.getName())
                    .setDescription(restriction.getDescription())
                    .setIconUrl(restriction.getIconUrl())
                    .setCategory(restriction.isCategory())
                    .setDisplayCategories(new ArrayList<>(restriction.getDisplayCategories()))
                    .setEnabled(restriction.getEnabled())
                    .setMoreInfoOpened(restriction.getMoreInfoOpened()));
        }
        return new CategoryRestrictions(category, copies);
    }

    public Category getCategory() {
        return category;
    }

    public List<Restriction> getRestrictions() {
        return restrictions;
    }

    public Restriction getDisplayCategoryRestriction() {
        return displayCategoryRestriction;
    }

    public List<Restriction> getDisplayRestrictions() {
        return displayRestrictions;
    }

    public int getDisplayRestrictionsCount() {
        return displayRestrictions.size();
    }

    public int getEnabledDisplayRestrictionsCount() {
        int count = 0;
        for (Restriction restriction : displayRestrictions) {
            if (Boolean.TRUE.equals(restriction.getEnabled())) {
                count++;
            }
        }
        return count;
    }
}
