package com.dallenia.safepath.family.core.activity.internethistory;

// Injector for InternetHistoryActivity; the generated activity component implements it.
public interface InternetHistoryComponent {
}
