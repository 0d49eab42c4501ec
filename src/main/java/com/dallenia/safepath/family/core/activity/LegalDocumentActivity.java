package com.dallenia.safepath.family.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.DialogDismissListener;
import com.att.securefamilyplus.databinding.TermsAndConditionsBinding;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.notification.LegalDocumentUpdate;
import com.dallenia.safepath.family.core.data.service.DeviceService4;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

import java.util.Collections;
import java.util.List;

/**
 * The updated legal document screen: the error interceptor opens it (on a 451 answer) with the
 * privacy policy or the terms that must be accepted again, in "EXTRA_LEGAL_DOCUMENT". The primary
 * button accepts the documents for the account; the secondary one opens the document in the
 * browser. Back sends the task to the background, so the document cannot be skipped.
 */
@AndroidEntryPoint
public class LegalDocumentActivity extends Hilt_LegalDocumentActivity {
    public static final String EXTRA_LEGAL_DOCUMENT = "EXTRA_LEGAL_DOCUMENT";

    public AnalyticsTracker analytics;
    public LegalDocumentService legalDocumentService;
    public EventBus eventBus;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private TermsAndConditionsBinding binding;
    private LegalDocument document;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        document = getIntent().getParcelableExtra(EXTRA_LEGAL_DOCUMENT);
        // The interceptor puts no document when the answer named none of that type: the generic
        // "updated terms" text is shown without links.
        List<LegalDocument> documents = document != null
                ? Collections.singletonList(document) : Collections.<LegalDocument>emptyList();
        binding.titleText.setText(document != null && document.getType() == LegalDocumentType.PrivacyPolicy
                ? R.string.privacy_policy_title_kid : R.string.migration_updated_terms_title);
        com.bumptech.glide.DisplayHelpers.setLegalDocumentsText(this, binding.subheaderText, R.string.migration_updated_terms_description, documents);
        binding.continueButton.setText(R.string.terms_continue);
        binding.continueButton.setOnClickListener(new LegalDocumentClickListener(this, 0));
        binding.cancelButton.setText(R.string.legal_document_open);
        binding.cancelButton.setVisibility(document != null && document.getUrl() != null ? View.VISIBLE : View.GONE);
        binding.cancelButton.setOnClickListener(new LegalDocumentClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenView("LegalDocumentPgView", null);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).setupToolbar();
    }

    @Override
    public void onBackPressed() {
        // The document has to be accepted before the app can be used again.
        moveTaskToBack(true);
    }

    /** Accept: the account's legal documents are accepted, then the screen reports and closes. */
    public static void onPrimaryButtonClick(LegalDocumentActivity activity, View view) {
        activity.analytics.broadcastEvent("LegalDocumentAcceptedBtn");
        // Disabled while the acceptance runs; the error dialog's dismissal enables it again.
        view.setEnabled(false);
        RxSchedulers.scheduleCompletable(((DeviceService4) activity.legalDocumentService).syncDevices(), activity.schedulerProvider)
                .doOnSubscribe(new LegalDocumentConsumer(activity, 0))
                .subscribe(new LegalDocumentAction(activity, 0), new LegalDocumentConsumer(activity, 1));
    }

    /** Opens the document itself in the browser. */
    public static void onSecondaryButtonClick(LegalDocumentActivity activity, View view) {
        LegalDocument document = activity.document;
        if (document == null || document.getUrl() == null) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.getUrl())));
    }

    public static void onLoadSubscribed(LegalDocumentActivity activity, Disposable disposable) {
        activity.disposables.add(disposable);
        activity.showProgressDialog(true);
    }

    /** Accepted: the stored documents are refreshed for the other screens and the screen closes. */
    public static void onLoadComplete(LegalDocumentActivity activity) {
        activity.showProgressDialog(false);
        activity.eventBus.post(new LegalDocumentUpdate());
        activity.disposables.add(RxSchedulers.scheduleCompletable(activity.legalDocumentService.refresh(), activity.schedulerProvider)
                .onErrorComplete()
                .subscribe(new LegalDocumentAction(activity, 1)));
    }

    public static void onLoadError(LegalDocumentActivity activity, Throwable throwable) {
        activity.showProgressDialog(false);
        Timber.e(throwable);
        if (com.bumptech.glide.c.Y(throwable)) {
            // Still another document to accept: the interceptor opens the screen for it.
            activity.finish();
            return;
        }
        activity.showErrorDialog(ErrorTypesKt.errorTypeOf(throwable), new DialogDismissListener(activity, 3));
    }

    /** The error dialog is dismissed: the screen stays, so the user can accept again. */
    public static void onDocumentDialogDismissed(LegalDocumentActivity activity, DialogInterface dialog) {
        activity.binding.continueButton.setEnabled(true);
    }
}
