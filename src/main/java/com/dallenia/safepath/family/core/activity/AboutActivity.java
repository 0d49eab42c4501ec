/*
 * Shows the app's version in the about screen's title and, once on creation, loads the stored
 * legal documents on the io scheduler and observes the result on the ui scheduler. onItemsLoaded
 * takes the loaded list and wires the privacy and terms entries to click listeners over it;
 * onItemsLoadError logs a failure and shows an error dialog. Opening an entry scans the list for
 * the first document of the wanted type that has a URL and starts an ACTION_VIEW intent for it.
 * The subscription sits in disposables so onDestroy can cancel it.
 */
package com.dallenia.safepath.family.core.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * The about screen: the app's version and its legal documents (the privacy policy and the terms),
 * opened from the stored documents once they are loaded.
 */
@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity {
    /**
     * Set from outside the class: onCreate reads legalDocumentService and schedulerProvider and
     * onResume reads analytics, so each must be set before those callbacks run.
     */
    public ApiConfig retrofitManager;
    public PhoneActivityServiceContract localizationService;
    public LegalDocumentService legalDocumentService;
    public AnalyticsTracker analytics;
    public SchedulerProvider schedulerProvider;
    /**
     * Holds the document load so onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourceIds.activity_about);
        // Stays empty if the package lookup fails, so the title then shows the version text with a
        // blank name instead of the screen failing.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.e(e);
        }
        ((TextView) findViewById(ViewIdHolder.about_activity_title)).setText(getString(StringResourceIds.about_version, versionName));
        // The document entries work once the stored documents are there (onItemsLoaded).
        disposables.add(legalDocumentService.getAll().firstOrError()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new AboutActivityConsumer(this, 0), new AboutActivityConsumer(this, 1)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts a view each time the screen comes to the front, not only when it is created.
        analytics.trackScreenView("AboutPgView", null);
    }

    @Override
    public void onDestroy() {
        // Cancelling first keeps a load that finishes after destruction from reaching the
        // callbacks, which look up views on this activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setToolbar() {
        com.dallenia.safepath.family.core.helpers.ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbar.title = getString(StringResourceIds.about_activity_toolbar_title);
        toolbar.homeAsUpEnabled = true;
        toolbar.setupToolbar();
    }

    /** The stored legal documents: the privacy policy entry opens its document, the terms entry theirs. */
    public static void onItemsLoaded(AboutActivity activity, List items) {
        View privacy = activity.findViewById(R.id.about_privacy_button);
        privacy.setOnClickListener(new AboutActivityClickListener(activity, items, 0));
        // The entries are enabled only here, once their listeners hold the loaded list.
        privacy.setEnabled(true);
        View terms = activity.findViewById(R.id.about_terms_button);
        terms.setOnClickListener(new AboutActivityClickListener(activity, items, 1));
        terms.setEnabled(true);
    }

    public static void onItemsLoadError(AboutActivity activity, Throwable throwable) {
        // The throwable, including the NoSuchElementException that firstOrError raises when the
        // document stream completes without emitting, is logged and turned into the dialog's error
        // type.
        timber.log.Timber.e(throwable);
        activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
    }

    /** The privacy policy entry. */
    public static void onItemsClicked(AboutActivity activity, List items, View view) {
        openLegalDocument(activity, items, LegalDocumentType.PrivacyPolicy);
    }

    /** The terms entry. */
    public static void onItemsAlternateClicked(AboutActivity activity, List items, View view) {
        openLegalDocument(activity, items, LegalDocumentType.TermsAndConditions);
    }

    /** Opens the document of the given type in the browser, if the stored documents have one. */
    private static void openLegalDocument(AboutActivity activity, List items, LegalDocumentType type) {
        // The first document of the type with a non-null URL wins; when none matches, the click
        // does nothing. Every item must be a LegalDocument, or the cast throws ClassCastException.
        for (Object item : items) {
            LegalDocument document = (LegalDocument) item;
            if (document.getType() == type && document.getUrl() != null) {
                // Uri.parse does not validate the address, and startActivity throws
                // ActivityNotFoundException when no app can handle the intent.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.getUrl())));
                return;
            }
        }
    }
}
