package com.att.securefamilyplus.activities;

/**
 * The type of the application's component as the Application's Hilt base sees it, before it casts
 * the component to ApplicationComponent to inject the Application's fields.
 */
public interface ActivityMarkerInterface {
}
