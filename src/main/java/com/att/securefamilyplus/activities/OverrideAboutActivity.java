/*
 * Shows the app's version and wires the privacy, terms and libraries buttons. Each button gets a
 * listener told apart only by a number. requestLegalDocument refreshes the legal documents on the
 * io scheduler, delivers results on the ui scheduler, and keeps the subscription in a
 * CompositeDisposable that onDestroy disposes. openLegalDocument then reads the stored documents
 * and starts WebViewActivity for the first one of the requested type that has a URL.
 * onLicenseClick shows a dialog listing the libraries, and onAboutRequestComplete hides the
 * progress dialog.
 */
package com.att.securefamilyplus.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.att.securefamilyplus.R;
import com.att.securefamilyplus.helpers.webview.WebViewActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

/**
 * The about screen: the app's version, its legal documents (the privacy policy and the terms,
 * fetched and opened in the web view screen) and the libraries it is built with.
 */
@AndroidEntryPoint
public class OverrideAboutActivity extends Hilt_OverrideAboutActivity {
    public AnalyticsTracker analytics;
    public LegalDocumentService legalDocumentService;
    public SchedulerProvider schedulerProvider;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_override_about);
        // Stays empty if the package lookup fails, so the version text is still set, just with a
        // blank version name.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged; the screen carries on without a version.
            timber.log.Timber.e(e);
        }
        ((TextView) findViewById(R.id.about_version_text)).setText(getString(R.string.about_version, versionName));
        // The numbers 0, 1 and 2 are all that distinguish the three listeners; they must stay
        // paired with these three buttons.
        findViewById(R.id.about_privacy_button).setOnClickListener(new OverrideAboutClickListener(this, 0));
        findViewById(R.id.about_terms_button).setOnClickListener(new OverrideAboutClickListener(this, 1));
        findViewById(R.id.about_libraries_button).setOnClickListener(new OverrideAboutClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so each return to this screen is tracked as
        // another view.
        analytics.trackScreenView("AboutPgView", null);
    }

    @Override
    public void onDestroy() {
        // Disposing first cancels any refresh still running, so its callbacks cannot reach this
        // destroyed activity. Anything added to a disposed CompositeDisposable afterwards is
        // disposed at once.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setToolbar() {
        com.dallenia.safepath.family.core.helpers.ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbar.title = getString(R.string.about_activity_toolbar_title);
        toolbar.homeAsUpEnabled = true;
        toolbar.setupToolbar();
    }

    /** Fetches the legal documents again, then opens the one of the given type. */
    public final void requestLegalDocument(LegalDocumentType type) {
        // refresh runs on the io scheduler and its callbacks run on the ui scheduler. doFinally
        // runs after success, after an error or on dispose. Keeping the subscription in
        // disposables lets onDestroy cancel it.
        disposables.add(legalDocumentService.refresh()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new ActivityConsumer(this, 0))
                .doFinally(new ActivityCallbackAction(this, 0))
                .subscribe(new androidx.room.rxjava3.ActionRunnable(1, type, this), new ActivityConsumer(this, 1)));
    }

    public static void onPrivacyClick(OverrideAboutActivity activity, View view) {
        activity.requestLegalDocument(LegalDocumentType.PrivacyPolicy);
    }

    public static void onTermsClick(OverrideAboutActivity activity, View view) {
        activity.requestLegalDocument(LegalDocumentType.TermsAndConditions);
    }

    /** Lists the libraries that the app is built with. */
    public static void onLicenseClick(OverrideAboutActivity activity, View view) {
        // The function receives the dialog and sets its title and message from string resources;
        // the message resource holds the library list.
        activity.showDialog((kotlin.jvm.functions.Function1) dialog ->
                ((com.afollestad.materialdialogs.MaterialDialog) dialog)
                        .title(R.string.about_activity_libraries, null)
                        .message(R.string.about_activity_libraries_list, null, null));
    }

    public static void onAboutRequestComplete(OverrideAboutActivity activity) {
        // false hides the progress dialog.
        activity.showProgressDialog(false);
    }

    /** Opens the stored legal document of the given type in the web view screen, if there is one. */
    @SuppressWarnings("unchecked")
    public static void openLegalDocument(LegalDocumentType type, OverrideAboutActivity activity) {
        // blockingFirst blocks the calling thread until getAll emits. If getAll completes without
        // emitting, the empty list is used and nothing opens; if it fails, the error is thrown
        // here.
        List<LegalDocument> documents = activity.legalDocumentService.getAll().blockingFirst(Collections.emptyList());
        for (LegalDocument document : documents) {
            // The first match wins, and entries without a URL are skipped. For example, with two
            // privacy entries where the first has a null URL, the second one opens.
            if (document.getType() == type && document.getUrl() != null) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("EXTRA_DIRECT_WEBVIEW_URL", document.getUrl());
                intent.putExtra(WebViewActivity.TITLE, document.getDescription());
                activity.startActivity(intent);
                // Returning after the first start keeps a single screen from opening more than
                // once, even if more documents would match.
                return;
            }
        }
    }
}
