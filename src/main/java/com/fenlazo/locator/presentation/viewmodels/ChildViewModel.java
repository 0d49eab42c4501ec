package com.fenlazo.locator.presentation.viewmodels;

/**
 * A child of the family as a list shows it: its id, its name (null when it has none) and its phone number.
 */
public class ChildViewModel {

    public final String id;
    public final String name;
    public final String mdn;

    public ChildViewModel(String id, String name, String mdn) {
        this.id = id;
        this.name = name;
        this.mdn = mdn;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMdn() {
        return mdn;
    }
}
