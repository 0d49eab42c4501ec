/*
 * Holds the views of the debug server module under a GridLayout root, handed in through the
 * constructor by the code that looks them up. Each server setting has a read-only TextView for the
 * current value with a description label, and an AutoCompleteTextView for the new value with its
 * own label. The logging spinner and the change button round out the module. No lookup or
 * inflation happens here, so the binding is only as complete as the views its creator passes in.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The debug drawer's server module (debug_retrofit_module): the current API path, auth API path
 * and base URL, an input with suggestions for each new value, the HTTP logging level spinner and
 * the button that applies the new values.
 */
public final class DebugRetrofitModuleBinding implements ViewBinding {
    public final GridLayout rootView;
    /**
     * The three AutoCompleteTextView fields are the editable inputs for the new API path, auth API
     * path and base URL.
     */
    public final AutoCompleteTextView apiPathValueAutocomplete;
    public final AutoCompleteTextView authApiPathValueAutocomplete;
    /**
     * The current* TextViews display the values in use, each paired with a description label.
     */
    public final TextView currentApiPath;
    public final TextView currentApiPathDescription;
    public final TextView currentAuthApiPath;
    public final TextView currentAuthApiPathDescription;
    public final TextView currentDescription;
    public final TextView currentUrl;
    /**
     * loggingDescription labels loggingSpinner, which holds the HTTP logging level choice.
     */
    public final TextView loggingDescription;
    public final Spinner loggingSpinner;
    public final TextView newApiPathDescription;
    public final TextView newAuthApiPathDescription;
    public final TextView newUrlDescription;
    public final Button urlChangeButton;
    public final AutoCompleteTextView urlValueAutocomplete;

    /**
     * Arguments are stored as given, with no null check, so a null view only fails when a caller
     * touches it.
     */
    public DebugRetrofitModuleBinding(GridLayout rootView, AutoCompleteTextView apiPathValueAutocomplete,
            AutoCompleteTextView authApiPathValueAutocomplete, TextView currentApiPath, TextView currentApiPathDescription,
            TextView currentAuthApiPath, TextView currentAuthApiPathDescription, TextView currentDescription,
            TextView currentUrl, TextView loggingDescription, Spinner loggingSpinner, TextView newApiPathDescription,
            TextView newAuthApiPathDescription, TextView newUrlDescription, Button urlChangeButton,
            AutoCompleteTextView urlValueAutocomplete) {
        this.rootView = rootView;
        this.apiPathValueAutocomplete = apiPathValueAutocomplete;
        this.authApiPathValueAutocomplete = authApiPathValueAutocomplete;
        this.currentApiPath = currentApiPath;
        this.currentApiPathDescription = currentApiPathDescription;
        this.currentAuthApiPath = currentAuthApiPath;
        this.currentAuthApiPathDescription = currentAuthApiPathDescription;
        this.currentDescription = currentDescription;
        this.currentUrl = currentUrl;
        this.loggingDescription = loggingDescription;
        this.loggingSpinner = loggingSpinner;
        this.newApiPathDescription = newApiPathDescription;
        this.newAuthApiPathDescription = newAuthApiPathDescription;
        this.newUrlDescription = newUrlDescription;
        this.urlChangeButton = urlChangeButton;
        this.urlValueAutocomplete = urlValueAutocomplete;
    }

    /**
     * This returns the GridLayout, but the declared type is plain View, so callers needing
     * GridLayout methods must cast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
