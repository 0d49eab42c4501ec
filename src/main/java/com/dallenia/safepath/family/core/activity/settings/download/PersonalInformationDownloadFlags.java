/*
 * Declares no fields or methods, so it carries no state or behavior.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

public final class PersonalInformationDownloadFlags {}
