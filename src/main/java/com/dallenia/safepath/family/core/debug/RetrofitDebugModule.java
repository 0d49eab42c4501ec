/*
 * Builds a debug-drawer panel that shows the current API path, auth API path, base URL and HTTP
 * logging level, and lets each one be picked from lists read from string-array resources. The
 * constructor only stores its four collaborators. All views are made in onCreateView: it inflates
 * the layout, checks that each required child view exists, wraps them in a binding, and caches the
 * inputs and value labels in public fields. Each listener gets this module plus an integer kind,
 * so the view fields stay null until onCreateView has run to the end.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LoggingLevelSelectionListener;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.ArrayResources;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.databinding.DebugRetrofitModuleBinding;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.logging.Logger;

import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public final class RetrofitDebugModule implements io.palaima.debugdrawer.base.DebugModule {
    public final Context context;
    /**
     * Its current level picks the spinner's starting entry in onCreateView.
     */
    public final okhttp3.logging.HttpLoggingInterceptor loggingInterceptor;
    public final SafePathAndroidDatabaseManager databaseManager;
    public final Logger logger;

    /**
     * Assigned only after every required child view is found; if onCreateView throws, it stays
     * null.
     */
    public DebugRetrofitModuleBinding binding;

    /**
     * These alias views the binding also holds, kept as public fields so that listeners handed
     * this module can reach them.
     */
    public AutoCompleteTextView apiPathInput;
    public AutoCompleteTextView authApiPathInput;
    public AutoCompleteTextView baseUrlInput;
    public Spinner loggingSpinner;

    /**
     * These labels get the values ApiConfig reports at the moment the view is built.
     */
    public TextView apiPathValue;
    public TextView authApiPathValue;
    public TextView baseUrlValue;

    /**
     * Only stores the collaborators; no view or resource is touched until onCreateView.
     */
    public RetrofitDebugModule(Context context, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, SafePathAndroidDatabaseManager databaseManager, Logger logger) {
        this.context = context;
        this.loggingInterceptor = loggingInterceptor;
        this.databaseManager = databaseManager;
        this.logger = logger;
    }

    /**
     * The lifecycle hooks have no work to do; all setup happens in onCreateView.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Inflates the layout without attaching it to parent, then returns its root for the caller to
     * add. It throws NullPointerException naming the first required child view that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutResourceIds.debug_retrofit_module, parent, false);
        // Required child views are looked up in order; the first missing one is reported after the block.
        int viewId;
        // viewId is reassigned before each lookup, so after a break it still holds the id that
        // failed. For example, if the logging spinner is absent, the loop breaks there and the
        // message names the debug_retrofit_logging_spinner resource.
        lookup:
        {
            viewId = ViewIdHolder.debug_retrofit_api_path_value_autocomplete;
            AutoCompleteTextView apiPathAutocomplete = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (apiPathAutocomplete == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_auth_api_path_value_autocomplete;
            AutoCompleteTextView authApiPathAutocomplete = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (authApiPathAutocomplete == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_api_path;
            TextView currentApiPath = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentApiPath == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_api_path_description;
            TextView currentApiPathDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentApiPathDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_auth_api_path;
            TextView currentAuthApiPath = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentAuthApiPath == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_auth_api_path_description;
            TextView currentAuthApiPathDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentAuthApiPathDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_description;
            TextView currentDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_current_url;
            TextView currentUrl = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (currentUrl == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_logging_description;
            TextView loggingDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (loggingDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_logging_spinner;
            Spinner loggingSpinnerView = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (loggingSpinnerView == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_new_api_path_description;
            TextView newApiPathDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (newApiPathDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_new_auth_api_path_description;
            TextView newAuthApiPathDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (newAuthApiPathDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_new_url_description;
            TextView newUrlDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (newUrlDescription == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_url_change_button;
            Button urlChangeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (urlChangeButton == null) {
                break lookup;
            }
            viewId = ViewIdHolder.debug_retrofit_url_value_autocomplete;
            AutoCompleteTextView urlAutocomplete = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (urlAutocomplete == null) {
                break lookup;
            }

            // The root is cast to GridLayout, so the layout's root element must be a GridLayout or
            // this throws ClassCastException.
            binding = new DebugRetrofitModuleBinding((GridLayout) view, apiPathAutocomplete, authApiPathAutocomplete,
                    currentApiPath, currentApiPathDescription, currentAuthApiPath, currentAuthApiPathDescription,
                    currentDescription, currentUrl, loggingDescription, loggingSpinnerView, newApiPathDescription,
                    newAuthApiPathDescription, newUrlDescription, urlChangeButton, urlAutocomplete);
            apiPathInput = apiPathAutocomplete;
            apiPathValue = currentApiPath;
            authApiPathInput = authApiPathAutocomplete;
            authApiPathValue = currentAuthApiPath;
            baseUrlInput = urlAutocomplete;
            baseUrlValue = currentUrl;
            loggingSpinner = loggingSpinnerView;

            // The suggestions come from the api_path_list array, and setThreshold(1) makes them
            // show after one typed character.
            List<String> apiPathList = Arrays.asList(context.getResources().getStringArray(ArrayResources.api_path_list));
            ArrayAdapter<String> apiPathAdapter = new ArrayAdapter<>(context, LayoutResourceIds.debug_retrofit_dropdown_cell, apiPathList);
            apiPathAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            apiPathInput.setThreshold(1);
            apiPathInput.setAdapter(apiPathAdapter);
            // This input uses click kind 1 and item-click kind 0. The auth input uses 2 and 1, the
            // base URL input uses 3 and 2, and the change button uses click kind 0, so these
            // numbers must stay in step with the listener classes.
            apiPathInput.setOnClickListener(new RetrofitDebugClickListener(this, 1));
            apiPathInput.setOnItemClickListener(new RetrofitDebugItemClickListener(this, 0));
            ((ApplicationComponent) q.K0()).apiConfig();
            // The label shows the path ApiConfig reports at build time; nothing here updates it
            // later.
            apiPathValue.setText(ApiConfig.getApiPath());

            List<String> authApiPathList = Arrays.asList(context.getResources().getStringArray(ArrayResources.auth_api_path_list));
            ArrayAdapter<String> authApiPathAdapter = new ArrayAdapter<>(context, LayoutResourceIds.debug_retrofit_dropdown_cell, authApiPathList);
            authApiPathAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            authApiPathInput.setThreshold(1);
            authApiPathInput.setAdapter(authApiPathAdapter);
            authApiPathInput.setOnClickListener(new RetrofitDebugClickListener(this, 2));
            authApiPathInput.setOnItemClickListener(new RetrofitDebugItemClickListener(this, 1));
            ((ApplicationComponent) q.K0()).apiConfig();
            authApiPathValue.setText(ApiConfig.getAuthApiPath());

            List<String> baseUrlList = Arrays.asList(context.getResources().getStringArray(ArrayResources.base_url_list));
            ArrayAdapter<String> baseAdapter = new ArrayAdapter<>(context, LayoutResourceIds.debug_retrofit_dropdown_cell, baseUrlList);
            baseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            baseUrlInput.setThreshold(1);
            baseUrlInput.setAdapter(baseAdapter);
            baseUrlInput.setOnClickListener(new RetrofitDebugClickListener(this, 3));
            baseUrlInput.setOnItemClickListener(new RetrofitDebugItemClickListener(this, 2));
            ((ApplicationComponent) q.K0()).apiConfig();
            baseUrlValue.setText(ApiConfig.getBaseUrl());

            final List<String> loggingLevels = Arrays.asList(context.getResources().getStringArray(ArrayResources.retrofit_logging_levels));
            // The starting entry is the one whose text equals the interceptor level's enum name
            // (for example BODY), so the array entries must spell those names exactly. A name
            // missing from the array gives index -1.
            int loggingLevelIndex = loggingLevels.indexOf(loggingInterceptor.getLevel().name());
            ArrayAdapter<String> logLevelAdapter = new ArrayAdapter<>(context, LayoutResourceIds.debug_retrofit_dropdown_cell, loggingLevels);
            logLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            loggingSpinner.setAdapter(logLevelAdapter);
            loggingSpinner.setSelection(loggingLevelIndex);

            // Choosing a logging level is handled by a listener built with kind 3 and this module.
            loggingSpinner.setOnItemSelectedListener(new LoggingLevelSelectionListener(this, 3));

            binding.urlChangeButton.setOnClickListener(new RetrofitDebugClickListener(this, 0));

            // The binding's root is the same view that was inflated above.
            return binding.rootView;
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
