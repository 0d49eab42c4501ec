package com.surveymonkey.surveymonkeyandroidsdk.utils;

/** Stands in for the SurveyMonkey SDK's error (refused by the registry): its description. */
public class SMError {
    private final String description;

    public SMError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
