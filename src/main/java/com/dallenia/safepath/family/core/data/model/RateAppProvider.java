/*
 * The two providers that can be chosen for prompting a user to rate the app.
 */
package com.dallenia.safepath.family.core.data.model;

public enum RateAppProvider {
    Custom,
    Apptentive;
}
