/*
 * Shows the entry screen where a user can create an account, join a family or sign in. onCreate
 * injects dependencies, inflates the layout, checks that every required view exists and builds the
 * binding. It then calls initViews, which shows or hides the buttons based on the app type and the
 * client configuration. Each button click logs an analytics event and then starts another activity
 * named by a string resource. A page view is tracked on every resume, and setToolbar turns on the
 * back and home toolbar actions.
 */
package com.dallenia.safepath.family.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutIds;
import com.dallenia.safepath.family.core.ViewIds;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.AppType;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.databinding.CreateOrJoinAccountBinding;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.util.ViewClickBinder;

import javax.inject.Inject;

import kotlin.Unit;

public class CreateOrJoinAccountActivity extends BaseActivity {
    @Inject
    public ClientConfigurationService clientConfigurationService;
    @Inject
    public AnalyticsTracker analytics;
    private CreateOrJoinAccountBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so clientConfigurationService and analytics are
        // already set when the base class's setup and initViews run.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_create_or_join_account, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported
        int missingId = ViewIds.create_account;
        // The lookups are nested, so each one runs only after the one before it succeeded, and
        // missingId always holds the id of the lookup that failed.
        ConstraintLayout createAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (createAccount != null) {
            missingId = ViewIds.create_account_text;
            // The text views and the toolbar are only checked for presence; the binding keeps just
            // the root, the two containers and the sign-in text.
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) != null) {
                missingId = ViewIds.join_family;
                ConstraintLayout joinFamily = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (joinFamily != null) {
                    missingId = ViewIds.join_family_text;
                    if ((TextView) ViewBindings.findChildViewById(rootView, missingId) != null) {
                        missingId = ViewIds.sign_in;
                        TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (signIn != null) {
                            missingId = ViewIds.toolbar;
                            if ((Toolbar) ViewBindings.findChildViewById(rootView, missingId) != null) {
                                // This cast assumes the inflated layout's root is a
                                // ConstraintLayout; any other root type throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                binding = new CreateOrJoinAccountBinding(root, createAccount, joinFamily, signIn);
                                setContentView(root);
                                // initViews reads binding, so it must run after binding is
                                // assigned here.
                                initViews();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    private void initViews() {
        // For a CHILD app type, both create-account and sign-in are hidden, so only join-family
        // stays usable; every other app type shows sign-in.
        if (AppType.Companion.fromString(getString(com.dallenia.safepath.family.core.StringResourceIds.app_type)) == AppType.CHILD) {
            binding.createAccount.setVisibility(View.GONE);
            binding.signIn.setVisibility(View.GONE);
        } else {
            // Create-account is shown and clickable only when the client configuration is enabled;
            // when it is disabled, the view is hidden and no click handler is bound.
            if (clientConfigurationService.isEnabled()) {
                binding.createAccount.setVisibility(View.VISIBLE);
                // The lambda returns Unit.INSTANCE because bindClick takes a Kotlin function whose
                // return type is Unit.
                ViewClickBinder.bindClick(binding.createAccount, (view -> {
                    goToRegisterScreen();
                    return Unit.INSTANCE;
                }));
            } else {
                binding.createAccount.setVisibility(View.GONE);
            }
            binding.signIn.setVisibility(View.VISIBLE);
            ViewClickBinder.bindClick(binding.signIn, (view -> {
                goToLoginActivity();
                return Unit.INSTANCE;
            }));
        }
        // Join-family is bound in every branch, so it is clickable whatever the app type or
        // configuration.
        ViewClickBinder.bindClick(binding.joinFamily, (view -> {
            goToJoinInviteScreen();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setToolbar() {
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.create(this);
        toolbarBuilder.backEnabled = true;
        toolbarBuilder.homeEnabled = true;
        toolbarBuilder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from any screen launched here logs the page view
        // again.
        analytics.trackView("CreateOrJoinPgView", null);
    }

    public void goToRegisterScreen() {
        // The event is broadcast before the activity starts, so the click is logged even if
        // starting the activity fails.
        analytics.broadcastEvent("CreateFamilyBtn");
        startActivityFromResource(com.dallenia.safepath.family.core.R.string.CreateAccountActivity);
    }

    public void goToLoginActivity() {
        analytics.broadcastEvent("SignInFamilyBtn");
        startActivityFromResource(com.dallenia.safepath.family.core.R.string.LoginActivity);
    }

    public void goToJoinInviteScreen() {
        analytics.broadcastEvent("JoinFamilyBtn");
        startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.JoinInviteActivity);
    }
}
