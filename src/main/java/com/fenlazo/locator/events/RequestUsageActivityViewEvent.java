/*
 * Carries the member's names, id and graph kind from the graph card to whoever opens the usage
 * activity screen; every field is final and set once.
 */
package com.fenlazo.locator.events;

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;

/** The dashboard's graph card asks to open this member's usage activity of the graph's kind. */
public class RequestUsageActivityViewEvent {
    private final String firstName;
    private final String userId;
    private final String lastName;
    private final CompoundGraphType graphType;

    /**
     * userId sits between the two names, so swapping string arguments still compiles and silently
     * mixes the values up.
     */
    public RequestUsageActivityViewEvent(String firstName, String userId, String lastName, CompoundGraphType graphType) {
        this.firstName = firstName;
        this.userId = userId;
        this.lastName = lastName;
        this.graphType = graphType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserId() {
        return userId;
    }

    public String getLastName() {
        return lastName;
    }

    public CompoundGraphType getGraphType() {
        return graphType;
    }
}
