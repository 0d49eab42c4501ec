/*
 * Handles RxJava subscription events for the scheduled-alerts screen, with the variant choosing
 * the role. Variants 0, 2 and 5 show the progress dialog on subscribe, 3 shows a loaded alert
 * list, 4 reports a load failure, and 1 and any other number hide the progress dialog and log the
 * error. Each branch casts its argument to the type its role expects, so each instance must be
 * attached to the matching callback or the cast throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.reflect.f0;

import timber.log.Timber;

public final class ScheduledAlertsConsumer implements Consumer {
    public final int variant;
    public final ScheduledAlertsActivity activity;

    public ScheduledAlertsConsumer(ScheduledAlertsActivity scheduledAlertsActivity, int i) {
        this.variant = i;
        this.activity = scheduledAlertsActivity;
    }

    public final void handleError(Throwable th) {
        switch (this.variant) {
            // Failure after an operation: the progress dialog opened on subscribe is closed and
            // the error is logged, with no message to the user.
            case 1:
                NullChecks.checkNotNullParameter(th, "throwable");
                this.activity.showProgressDialog(false);
                Timber.Forest.e(th);
                return;
            // Failure while loading: the list is hidden and the empty-state image and description
            // are shown, as for an empty result. Then an error dialog built from the error's type
            // is shown. The progress dialog is not touched.
            case 4:
                NullChecks.checkNotNullParameter(th, "throwable");
                Timber.Forest.e(th);
                ScheduledAlertsActivity scheduledAlertsActivity = this.activity;
                View recycleView = scheduledAlertsActivity.getBinding().recycleView;
                NullChecks.checkNotNullExpressionValue(recycleView, "recycleView");
                recycleView.setVisibility(View.GONE);
                View imageView = this.activity.getBinding().imageView;
                NullChecks.checkNotNullExpressionValue(imageView, "imageView");
                imageView.setVisibility(View.VISIBLE);
                View descriptionTextView = this.activity.getBinding().descriptionTextView;
                NullChecks.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
                descriptionTextView.setVisibility(View.VISIBLE);
                scheduledAlertsActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
            default:
                NullChecks.checkNotNullParameter(th, "throwable");
                this.activity.showProgressDialog(false);
                Timber.Forest.e(th);
                return;
        }
    }

    /**
     * All three cases do the same thing; the Disposable is only null-checked, never kept or
     * disposed.
     */
    public final void showLoading(Disposable disposable) {
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            case 2:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                showLoading((Disposable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                showLoading((Disposable) obj);
                return;
            case 3:
                List scheduledAlerts = (List) obj;
                NullChecks.checkNotNullParameter(scheduledAlerts, "scheduledAlerts");
                // Example: an empty list gives false, which hides the list and shows the
                // empty-state image and text; two alerts give true and the opposite.
                boolean z = !scheduledAlerts.isEmpty();
                ScheduledAlertsActivity scheduledAlertsActivity = this.activity;
                View recycleView = scheduledAlertsActivity.getBinding().recycleView;
                NullChecks.checkNotNullExpressionValue(recycleView, "recycleView");
                recycleView.setVisibility(z ? View.VISIBLE : View.GONE);
                View imageView = this.activity.getBinding().imageView;
                NullChecks.checkNotNullExpressionValue(imageView, "imageView");
                imageView.setVisibility(z ? View.GONE : View.VISIBLE);
                View descriptionTextView = this.activity.getBinding().descriptionTextView;
                NullChecks.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
                descriptionTextView.setVisibility(z ? View.GONE : View.VISIBLE);
                // The list is submitted even when empty, so the adapter drops stale rows.
                // ListAdapter compares the new list with the old one before updating.
                ListAdapter adapter = scheduledAlertsActivity.listAdapter;
                if (adapter != null) {
                    adapter.submitList(scheduledAlerts);
                    return;
                } else {
                    // If the activity has not assigned listAdapter yet, this throws rather than
                    // dropping the result, so the adapter must be set before this consumer runs.
                    NullChecks.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
            case 4:
                handleError((Throwable) obj);
                return;
            case 5:
                showLoading((Disposable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
