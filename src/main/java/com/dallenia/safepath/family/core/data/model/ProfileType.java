/*
 * Maps each profile kind to a lowercase string name and answers whether a kind counts as adult or
 * home.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ProfileType {

    Admin("admin"),
    Child("child"),
    Thing("thing"),
    Home("home"),
    Viewer("viewer"),
    Unmanaged("unmanaged");

    private final String name;

    ProfileType(String name) {
        this.name = name;
    }

    /**
     * Matches ignoring case, so "CHILD" gives Child; returns null when no name matches, including
     * for null input.
     */
    public static ProfileType fromString(String string) {
        for (ProfileType type : values()) {
            if (type.name.equalsIgnoreCase(string)) {
                return type;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public boolean isAdult() {
        return this == Admin || this == Viewer;
    }

    public boolean isHome() {
        return this == Home;
    }
}
