/*
 * Shows an upsell screen whose title and description come from the launching intent, plus a footer
 * button that logs an analytics event and opens a price-plan FAQ link from client configuration.
 * onCreate inflates the layout and looks up each required child view in turn, throwing with the
 * first missing ID. Once all are found it builds the binding, sets the content view and wires the
 * footer button. onResume records a screen view, and setToolbar sets up a transparent toolbar with
 * an up arrow. Both service fields come from the superclass inject step and must be set before any
 * handler runs.
 */
package com.dallenia.safepath.family.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.databinding.TextButtonBinding2;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;

public class UpsellingActivity extends Hilt_UpsellingActivity {

    /**
     * Package-private so Hilt_UpsellingActivity.inject can assign it directly.
     */
    AnalyticsTracker analytics;
    /**
     * Assigned by the superclass inject step; footerButtonClicked casts it to
     * ClientConfigAccessor.
     */
    ApptentiveSettingsProvider clientConfigurationService;
    /**
     * Assigned in onCreate only after every required view is found; null before that.
     */
    private TextButtonBinding2 binding;

    /**
     * Static entry point so a listener holding only the activity can reach the private handler;
     * the view is not used further.
     */
    public static void onFooterButtonClick(UpsellingActivity activity, View view) {
        activity.handleFooterButtonClick(view);
    }

    private void handleFooterButtonClick(View view) {
        footerButtonClicked();
    }

    public void footerButtonClicked() {
        // Sent before the URL check, so the event is recorded even when nothing is opened.
        analytics.broadcastEvent("AccountPlanUpsellLearnMore");
        // Assumes the client configuration and its general section are non-null; only the final
        // URL is checked.
        String url = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getPagePricePlanFaqUrl();
        // TextUtils.isEmpty is true for null and "", so either case logs at debug level instead of
        // starting an activity.
        if (!TextUtils.isEmpty(url)) {
            // ACTION_VIEW lets the system choose the app; startActivity throws
            // ActivityNotFoundException if none can handle the URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            timber.log.Timber.d("pagePricePlanFaqUrl not defined", new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, not attached; the root is later cast to ConstraintLayout, so
        // the layout's root must be one.
        View view2 = getLayoutInflater().inflate(LayoutResourceIds.activity_upselling, null, false);
        // idx is updated before each lookup so that, on failure, it still holds the ID that was
        // missing.
        int idx = ViewIdHolder.description_text_view;
        TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
        if (descriptionTextView != null) {
            idx = ViewIdHolder.footer_button;
            Button footerButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
            if (footerButton != null) {
                idx = ViewIdHolder.guideline;
                // Guideline and image view are looked up only to require that they exist; neither
                // is kept in the binding.
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
                if (guideline != null) {
                    idx = ViewIdHolder.image_view;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
                    if (imageView != null) {
                        idx = ViewIdHolder.title_text_view;
                        TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
                        if (titleTextView != null) {
                            idx = ViewIdHolder.toolbar;
                            View viewtoolbar = androidx.viewbinding.ViewBindings.findChildViewById(view2, idx);
                            if (viewtoolbar != null) {
                                // The toolbar view is passed to bindToolbar and the result is not
                                // kept.
                                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(viewtoolbar);
                                ConstraintLayout layout = (ConstraintLayout) view2;
                                // The binding keeps the root, the description view, the footer
                                // button and the title view.
                                binding = new TextButtonBinding2(layout, descriptionTextView, footerButton, titleTextView);
                                setContentView(layout);
                                // A missing extra gives null here, which the visibility checks
                                // below treat like an empty string.
                                String title = getIntent().getStringExtra("EXTRA_TITLE");
                                String description = getIntent().getStringExtra("EXTRA_DESCRIPTION");
                                // A null or empty value hides the view with GONE so it takes no
                                // space; setText(null) then leaves it blank.
                                binding.messageView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                                binding.messageView.setText(title);
                                binding.titleView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                                binding.titleView.setText(description);

                                // button click listener
                                binding.button.setOnClickListener(new com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener(this, 16));
                                // Returning here skips the throw; reaching the throw means one of
                                // the nested lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // idx names the failed lookup: if footer_button is absent, idx was set to
        // ViewIdHolder.footer_button just before the null result, so its resource name appears in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(idx)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen records another view.
        analytics.trackScreenView("AccountPlanUpsellPgView", null);
    }

    @Override
    public void setToolbar() {
        // Theme, title and up arrow are set on the helper first, and setupToolbar then applies
        // them.
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_Transparent_ColorH;
        toolbarHelper.setTitleRes(StringResourceIds.upselling_toolbar_title);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }
}
