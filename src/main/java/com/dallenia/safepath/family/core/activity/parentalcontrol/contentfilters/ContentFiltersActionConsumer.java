/*
 * One RxJava Consumer class serves several callbacks of the content filters screen, with
 * actionType choosing which. Types 0, 2, 4 and 8 expect a Disposable and show the progress dialog.
 * Type 5 expects a Triple of profile, categories data and price plan and populates the screen.
 * Types 1, 3, 6, 7 and any other value expect a Throwable and report it. Because the argument is
 * cast by type, each instance must be attached to a callback that emits the matching kind of
 * value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.data.model.PricePlanData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoriesData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ContentFiltersActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed per instance; it selects both the expected argument type and the reaction.
     */
    public final int actionType;
    public final ContentFiltersActivity activity;

    public ContentFiltersActionConsumer(ContentFiltersActivity contentFiltersActivity, int i) {
        this.actionType = i;
        this.activity = contentFiltersActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.actionType) {
            case 0:
                showProgress((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                showProgress((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 3:
                handleError((Throwable) obj);
                return;
            case 4:
                showProgress((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 5:
                // The Triple is read by position: first the profile, second the categories data,
                // third the price plan.
                kotlin.Triple triple = (kotlin.Triple) obj;
                NullChecks.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                Profile profile = (Profile) triple.component1();
                ParentalControlCategoriesData parentalControlCategoriesData = (ParentalControlCategoriesData) triple.component2();
                PricePlanData pricePlanData = (PricePlanData) triple.component3();
                ContentFiltersActivity contentFiltersActivity = this.activity;
                // The state is populated before setContent, so the content is built from the new
                // state; the trailing null is passed as is.
                contentFiltersActivity.getViewModel().populateState(contentFiltersActivity, contentFiltersActivity.homeBaseFlow, profile, parentalControlCategoriesData, pricePlanData, null);
                contentFiltersActivity.setContent();
                return;
            case 6:
                handleError((Throwable) obj);
                return;
            case 7:
                handleError((Throwable) obj);
                return;
            case 8:
                showProgress((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            // Any type above 8 lands here and is handled as an error.
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Only type 6 differs: it logs the throwable through Timber and passes the errorType of the
     * throwable to showErrorDialog instead of calling onError. The other cases differ only in the
     * parameter name given to the null check.
     */
    public final void handleError(Throwable throwable) {
        int i = this.actionType;
        ContentFiltersActivity contentFiltersActivity = this.activity;
        switch (i) {
            case 1:
                NullChecks.checkNotNullParameter(throwable, "it");
                contentFiltersActivity.onError(throwable);
                return;
            case 3:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                contentFiltersActivity.onError(throwable);
                return;
            case 6:
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.Forest.e(throwable);
                contentFiltersActivity.showErrorDialog(kotlin.reflect.f0.errorType(throwable));
                return;
            case 7:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                contentFiltersActivity.onError(throwable);
                return;
            default:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                contentFiltersActivity.onError(throwable);
                return;
        }
    }

    /**
     * Every branch behaves alike: it checks the Disposable, then calls showProgressDialog(true),
     * and the Disposable itself is not kept.
     */
    public final void showProgress(io.reactivex.rxjava3.disposables.Disposable cVar) {
        switch (this.actionType) {
            case 0:
                NullChecks.checkNotNullParameter(cVar, "it");
                this.activity.showProgressDialog(true);
                return;
            case 2:
                NullChecks.checkNotNullParameter(cVar, "it");
                this.activity.showProgressDialog(true);
                return;
            case 4:
                NullChecks.checkNotNullParameter(cVar, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                NullChecks.checkNotNullParameter(cVar, "it");
                this.activity.showProgressDialog(true);
                return;
        }
    }
}
