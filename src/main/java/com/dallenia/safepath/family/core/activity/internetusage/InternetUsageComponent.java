package com.dallenia.safepath.family.core.activity.internetusage;

// Injector for InternetUsageActivity; the generated activity component implements it.
public interface InternetUsageComponent {
}
