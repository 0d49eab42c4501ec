/*
 * Empty class; Sonar keeps one private instance of it in Companion.
 */
package com.dallenia.maps.api;

public final class SonarCompanion {

}
