package com.fenlazo.cni.contentfiltering.screens.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bluelinelabs.conductor.Controller;
import com.fenlazo.locator.util.BundleBuilder;

import e.p.a.e.y.x;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The survey screen: the named SurveyMonkey survey in a web view, with the custom values as the
 * survey address's parameters. The SurveyMonkey SDK's page bridge, which tells the activity (a
 * BridgeListener) of the response, is not in the build, so the page is a plain web page here.
 */
public class AppControlsSurveyMonkeyView extends Controller {
    private static final String SURVEY_NAME = "SURVEY_NAME";
    private static final String CUSTOM_VARIABLES = "CUSTOM_VARIABLES";

    public AppControlsSurveyMonkeyView(String surveyName, JSONObject customVariables) {
        this(new BundleBuilder()
                .putString(SURVEY_NAME, surveyName)
                .putString(CUSTOM_VARIABLES, customVariables == null ? null : customVariables.toString())
                .build());
    }

    public AppControlsSurveyMonkeyView(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        WebView webView = new WebView(container.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(x.a(getArgs().getString(SURVEY_NAME), customVariables()));
        return webView;
    }

    private JSONObject customVariables() {
        String variables = getArgs().getString(CUSTOM_VARIABLES);
        if (variables == null) {
            return null;
        }
        try {
            return new JSONObject(variables);
        } catch (JSONException e) {
            return null;
        }
    }
}
