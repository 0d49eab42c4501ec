/*
 * Shows a survey from the SurveyMonkey SDK as a full-screen activity and reports whether it was
 * completed. startActivity puts the optional collector hash into the intent, and onCreate hands it
 * to the SDK feedback fragment. The SDK then reports back through the two listener callbacks. Each
 * callback sends one completion event to analytics and then closes the activity.
 */
package com.fenlazo.finder.android.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.util.debug.Log;
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment;
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragmentListener;
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey;
import com.surveymonkey.surveymonkeyandroidsdk.model.SMRespondent;
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import org.json.JSONObject;

/**
 * Creates Survey fragments
 */
public class SurveyFragmentActivity extends FragmentActivity implements SMFeedbackFragmentListener {

    public static final String COLLECTOR_HASH = "collectorHash";

    /**
     * When collectorHash is null no extra is put, so onCreate reads null and passes null to the
     * SDK factory.
     */
    public static void startActivity(@NonNull Activity activity, @Nullable String collectorHash) {
        final Intent intent = new Intent(activity, SurveyFragmentActivity.class);
        if(collectorHash != null) {
            intent.putExtra(COLLECTOR_HASH, collectorHash);
        }
        activity.startActivity(intent);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        final String collectorHash = getIntent().getStringExtra(COLLECTOR_HASH);

        // A restored activity already has the fragment back from the fragment manager, so adding
        // it only on first creation avoids stacking a second copy under the same tag.
        if (savedInstanceState == null) {
        	getSupportFragmentManager()
            .beginTransaction()
            .add(android.R.id.content, 
            		SurveyMonkey.newSMFeedbackFragmentInstance(collectorHash),
                    SMFeedbackFragment.TAG)
            .commit();
        }
	}

	@Override
    public void onFetchRespondentSuccess(JSONObject surveyResponse) {
        final SMRespondent result = new SMRespondent(surveyResponse);
        // Only the complete status counts as success; every other status is tracked as false and
        // shows no thanks toast.
        if(result.getCompletionStatus() == SMRespondent.SMCompletionStatus.SMCompletionStatusComplete) {
            AmplitudeTrackerFactory.getInstance().getPushSurveyCompleteTrackerBuilder().success(true).send();
            Toast.makeText(SurveyFragmentActivity.this, getString(R.string.survey_thanks_prompt), Toast.LENGTH_LONG).show();
        } else {
            AmplitudeTrackerFactory.getInstance().getPushSurveyCompleteTrackerBuilder().success(false).send();
        }
        finish();
    }

    @Override
    public void onFetchRespondentFailure(SMError error) {
        // A failed fetch is tracked the same way as an incomplete survey, and the activity still
        // finishes, as it does after a fetched response.
        AmplitudeTrackerFactory.getInstance().getPushSurveyCompleteTrackerBuilder().success(false).send();
        Log.e("Could not read the survey response " + error.getDescription());
        finish();
    }
}
