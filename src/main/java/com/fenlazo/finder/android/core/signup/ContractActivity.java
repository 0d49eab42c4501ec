/*
 * Runs the signup contract screen. onCreate injects dependencies through a ContractModule
 * subcomponent, inflates the layout, binds the views, wires two clickable spans into the fine
 * print and logs a terms view with source "signup". Each resume forwards to the ad conversion
 * manager and reports the contract-step conversion, and each pause forwards too. The scroll link
 * smoothly scrolls down past the short contract. The start button logs acceptance and routes to
 * the signup welcome screen.
 */
package com.fenlazo.finder.android.core.signup;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.injection.module.ContractModule;
import com.fenlazo.finder.android.core.routing.routers.ContractRouter;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.gavfour.android.analytics.TrackedActivity;

import javax.inject.Inject;

public class ContractActivity extends TrackedActivity {

    @BindView(R.id.privacy_policy_and_terms)
    protected TrackedTextView privacyPolicyTermsText;

    @BindView(R.id.short_contract)
    protected TrackedTextView shortContract;

    @BindView(R.id.vertical_scrollview_id)
    protected ScrollView scrollView;

    @BindView(R.id.scroll_link)
    protected TrackedTextView link;

    @Inject
    protected AdConversionManager adConversionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onResume, which dereferences adConversionManager.
        AndroidLocatorApplication.get().getApplicationComponent().plus(new ContractModule(this)).inject(this);
        setContentView(R.layout.activity_contract);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to precede setupPrivacyPolicyLinks, which uses
        // privacyPolicyTermsText.
        ButterKnife.bind(this);
        setupPrivacyPolicyLinks();
        AmplitudeTrackerFactory.getInstance().getTermsAppViewTrackerBuilder()
                .source("signup")
                .send();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adConversionManager.onResume(this);
        // Runs on every resume, after the manager's own onResume call.
        adConversionManager.reportConversion(this, AdConversionKey.SIGN_UP_CONTRACT_STEP);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adConversionManager.onPause(this);
    }

    /**
     * Sets the Privacy Policy and Terms & Conditions links.
     */
    private void setupPrivacyPolicyLinks()
    {
        final ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Logs the privacy view before navigating, with the same "signup" source as the
                // screen view.
                AmplitudeTrackerFactory.getInstance().getPrivacyViewTrackerBuilder()
                        .source("signup")
                        .send();
                // Launch privacy policy screen
                ContractRouter.getInstance().navigateToPrivacyPolicyScreen(ContractActivity.this);
            }
        };

        final ClickableSpan termsLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AmplitudeTrackerFactory.getInstance().getTermsCarrierViewTrackerBuilder()
                        .source("signup")
                        .send();

                ContractRouter.getInstance().navigateToTermsAndConditionsScreen(ContractActivity.this);
            }
        };
        // Hands the fine-print string resource and both spans to the text view, privacy first and
        // terms second.
        privacyPolicyTermsText.setupText(this, R.string.contract_fine_print, privacyLink, termsLink);
    }

    @OnClick(R.id.scroll_link)
    public void click(View view) {
        // The scroll is queued on the view's message queue rather than run inside the click
        // callback.
        scrollView.post(new Runnable() {
            public void run() {
                // The target y is the short contract height plus the link height plus a 64dp
                // margin converted to pixels and truncated, and x stays 0. For example, heights of
                // 800 and 100 with a conversion of 128.0 scroll to 1028.
                scrollView.smoothScrollTo(0, shortContract.getHeight() + link.getHeight()
                          + (int)FinderUtils.convertDpToPixel(64.0f, ContractActivity.this));
            }});
    }

    @OnClick(R.id.start_btn)
    protected void onStartTrialClick() {
        AmplitudeTrackerFactory.getInstance().getTermsAppAcceptedTrackerBuilder().send();
        ContractRouter.getInstance().navigateToSignupWelcomeScreen(this);
    }
}
