/*
 * Base for welcome-screen actions, pairing a label string with an int destination id, both fixed
 * at construction.
 */
package com.dallenia.safepath.family.core.activity.welcome;

public abstract class WelcomeAction {
    public final int destination;

    public final String label;

    public WelcomeAction(String label, int destination) {
        this.label = label;
        this.destination = destination;
    }
}
