package com.fenlazo.cni.contentfiltering.screens.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.fenlazo.cni.contentfiltering.screens.customize.SurveyMonkeyAppControlsWrapper;
import com.fenlazo.cni.contentfiltering.screens.customize.SurveyMonkeyAppControlsWrapper$1;
import com.fenlazo.locator.R;
import com.fenlazo.locator.util.BundleBuilder;

import e.p.a.e.y.x;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows progress while the content-filter survey is fetched, then opens it through the SurveyMonkey
 * wrapper. The host activity goes back from this screen when the survey answers (or fails).
 */
public class AppControlsSurveyMonkeyView extends Controller {

    /** The request code of the survey activity's result. */
    public static final int SURVEY_REQUEST_CODE = 7001;

    public final String surveyName;
    public final JSONObject surveyParams;
    public boolean surveyStarted;

    public AppControlsSurveyMonkeyView(String surveyName, JSONObject surveyParams) {
        this(new BundleBuilder().putString("SURVEY_NAME", surveyName)
                .putString("SURVEY_PARAMS", surveyParams != null ? surveyParams.toString() : null).build());
    }

    public AppControlsSurveyMonkeyView(Bundle args) {
        super(args);
        surveyName = args.getString("SURVEY_NAME");
        surveyParams = readParams(args.getString("SURVEY_PARAMS"));
    }

    private static JSONObject readParams(String params) {
        try {
            return params != null ? new JSONObject(params) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        return inflater.inflate(R.layout.view_state_loading, container, false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // The survey is fetched once; coming back to this screen from the survey does not open it again.
        if (surveyStarted) {
            return;
        }
        surveyStarted = true;
        SurveyMonkeyAppControlsWrapper wrapper = new SurveyMonkeyAppControlsWrapper();
        wrapper.activity = getActivity();
        wrapper.surveyName = surveyName;
        wrapper.surveyParams = surveyParams;
        wrapper.requestCode = SURVEY_REQUEST_CODE;
        new SurveyMonkeyAppControlsWrapper$1(wrapper).execute(x.a(surveyName, surveyParams));
    }
}
