package com.surveymonkey.surveymonkeyandroidsdk;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

/**
 * Stands in for the SurveyMonkey SDK's survey fragment (refused by the registry). The survey is a
 * web page of SurveyMonkey's servers, which can't be reached here: the fragment shows nothing and,
 * once attached, tells its activity (a {@link SMFeedbackFragmentListener}) that the response could
 * not be fetched.
 */
public class SMFeedbackFragment extends Fragment {

    public static final String TAG = "SMFeedbackFragment";
    private static final String COLLECTOR_HASH = "collector_hash";

    static SMFeedbackFragment newInstance(String collectorHash) {
        SMFeedbackFragment fragment = new SMFeedbackFragment();
        Bundle args = new Bundle();
        args.putString(COLLECTOR_HASH, collectorHash);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SMFeedbackFragmentListener) {
            ((SMFeedbackFragmentListener) context).onFetchRespondentFailure(
                    new SMError("The survey service is not reachable"));
        }
    }
}
