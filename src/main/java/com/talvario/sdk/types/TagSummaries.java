package com.talvario.sdk.types;

import java.util.List;

/**
 * The user's tags, as handed to the app's callback and posted on the bus.
 */
public class TagSummaries {
    public final List<TagSummary> tagSummaries;

    public TagSummaries(List<TagSummary> tagSummaries) {
        this.tagSummaries = tagSummaries;
    }

    @Override
    public String toString() {
        return "TagSummaries " + tagSummaries;
    }
}
