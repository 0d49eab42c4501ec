package com.fenlazo.locator.presentation.addfamily;

/** Hands the add-family screens what they were opened with: where from, and for which user. */
public class AddFamilyModule {

    private final String source;
    private final String userId;

    public AddFamilyModule(String source, String userId) {
        this.source = source;
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }
}
