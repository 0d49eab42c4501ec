package com.surveymonkey.surveymonkeyandroidsdk;

/**
 * Stands in for the SurveyMonkey SDK (refused by the registry): it makes the feedback fragment for
 * a survey's collector.
 */
public class SurveyMonkey {

    public static SMFeedbackFragment newSMFeedbackFragmentInstance(String collectorHash) {
        return SMFeedbackFragment.newInstance(collectorHash);
    }
}
